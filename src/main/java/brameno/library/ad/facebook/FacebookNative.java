/*
 * Loads a Facebook native ad and renders it with the SDK's stock template into a container at a
 * fixed height. The configured native id is checked first. Only then are the size, container and
 * context stored and the load started, so the SDK callbacks always find them set. On load, the ad
 * is rendered before the shared listener hears of it; on error, the container is hidden and the
 * failure reported.
 */
package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

public class FacebookNative extends BaseAd {
    private Context adContext = null;
    private NativeAd nativeAd = null;
    /**
     * Height of the rendered ad in dp, which is 250 unless the caller passes another value.
     */
    private int adSize = 250;
    private FrameLayout layoutAd = null;

    public FacebookNative(Context context, FrameLayout layoutAd, MyAdListener adListener) {
        this(context, layoutAd, adListener, 250);
    }

    public FacebookNative(Context context, FrameLayout layoutAd, MyAdListener adListener, int adSize) {
        super("facebook", AdConstant.AdCategory.Native, adListener);

        Facebook facebook = AdConfigure.getInstance().getFacebook();
        Log.i("[FacebookNative]" + adSize + facebook);
        // Same id check as the other Facebook wrappers. Failure is reported at once and nothing is
        // stored, so hideAd and showAd do nothing.
        if (facebook == null || facebook.getNativeId() == null || facebook.getNativeId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }
        Log.i(facebook.getNativeId());
        setAdSize(adSize);
        setLayoutAd(layoutAd);

        setContext(context);
        nativeAd = new NativeAd(context, facebook.getNativeId());
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    public void hideAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        if (nativeAd != null)
            nativeAd.destroy();
    }

    private void renderNativeAd() {
        // The dp size is converted to pixels for the template height, while the width always fills
        // the container.
        int height = (int) ViewUtils.dpToPx(adContext, adSize);

        View adView = NativeAdView.render(adContext, nativeAd);

        // Old content is cleared first so repeated loads do not stack templates.
        layoutAd.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        layoutAd.addView(adView, layoutParams);
        layoutAd.setVisibility(View.VISIBLE);
    }

    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    public void setContext(Context adContext) {
        this.adContext = adContext;
    }

    public void setLayoutAd(FrameLayout layoutAd) {
        this.layoutAd = layoutAd;
    }

    public void showAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.VISIBLE);
        }
    }

    private NativeAdListener nativeAdListener = new NativeAdListener() {
        @Override
        public void onAdClicked(Ad ad) {
            Log.i("[onAdClicked]");
            adListener.clicked(adContext, adType, adCategory);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.i("[onAdLoaded]");
            // Rendering before adLoaded means a forced showAd triggered by the listener finds the
            // template already in place.
            renderNativeAd();
            adListener.adLoaded(adContext, adType);
        }

        @Override
        public void onError(Ad ad, AdError error) {
            Log.i("[onError]" + error.getErrorMessage());
            // layoutAd is non-null here because this listener is attached only after the container
            // is stored.
            layoutAd.setVisibility(View.GONE);
            adListener.failed(adContext, adType);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.i("[onLoggingImpression]");
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            Log.i("[onMediaDownloaded]");
        }
    };
}
