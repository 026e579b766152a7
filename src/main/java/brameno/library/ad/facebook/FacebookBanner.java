/*
 * Loads a Facebook banner into a container. The container is sized to the banner height before the
 * request, and the ad view is inserted only once it has loaded. Results go to the shared
 * MyAdListener: an immediate failure when no usable banner id is configured, then load, click and
 * error callbacks from the SDK. showAd and hideAd only toggle the container's visibility.
 */
package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.DeviceUtil;
import brameno.library.utils.Log;

public class FacebookBanner extends BaseAd {
    private AdView adView = null;
    private FrameLayout layoutAd = null;

    public FacebookBanner(Context context, MyAdListener adListener, FrameLayout layoutAd) {
        this(context, adListener, layoutAd, AdSize.BANNER_HEIGHT_50);
    }

    /**
     * The container is sized and shown before loading so the layout reserves space for the banner.
     */
    public FacebookBanner(Context context, MyAdListener adListener, FrameLayout layoutAd, AdSize adSize) {
        super("facebook", AdConstant.AdCategory.Banner, adListener);

        Facebook facebook = AdConfigure.getInstance().getFacebook();
        Log.i("[FacebookBanner]" + adSize + facebook);
        // Ids that are absent or shorter than 10 characters count as unconfigured. Failure is
        // reported synchronously, so the controller's fallback runs before this constructor
        // returns, and adView and layoutAd stay null.
        if (facebook == null || facebook.getBannerId() == null || facebook.getBannerId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }

        // adSize.getHeight() is in dp and is converted to pixels for the container's layout
        // params.
        final int height = (int) DeviceUtil.convertDpToPixel(context, adSize.getHeight());
        Log.i(facebook.getBannerId() + "     adSize height dp :" + adSize.getHeight() + "   height px : " + height);
        ViewGroup.LayoutParams params = layoutAd.getLayoutParams();
        params.height = height;
        layoutAd.setLayoutParams(params);
        layoutAd.setVisibility(View.VISIBLE);
        setLayoutAd(layoutAd);

        adView = new AdView(context, facebook.getBannerId(), adSize);
        // facebookAdListener is set by a field initialiser, so it already exists here even though
        // it is declared further down.
        adView.setAdListener(facebookAdListener);
        adView.loadAd();
    }

    /**
     * Does nothing if the constructor returned early, because layoutAd is then unset.
     */
    public void hideAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void setLayoutAd(FrameLayout layoutAd) {
        this.layoutAd = layoutAd;
    }

    public void showAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.VISIBLE);
        }
    }

    private com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {
        @Override
        public void onAdClicked(Ad ad) {
            Log.i("[onAdClicked]");
            adListener.clicked(layoutAd.getContext(), adType, adCategory);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.i("[onAdLoaded]");
            // Any earlier child is removed so the container holds only this AdView.
            layoutAd.removeAllViews();
            layoutAd.addView(adView);
            layoutAd.setVisibility(View.VISIBLE);
            adListener.adLoaded(layoutAd.getContext(), adType);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Hides the container and reports the failure, then resets the fixed banner height to
            // wrap_content so the empty space collapses.
            Log.i("[onError]" + adError.getErrorMessage());
            layoutAd.setVisibility(View.GONE);
            adListener.failed(layoutAd.getContext(), adType);
            ViewGroup.LayoutParams params = layoutAd.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutAd.setLayoutParams(params);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.i("[onLoggingImpression]");
        }
    };
}
