/*
 * Shows a Facebook Audience Network native banner inside a caller-supplied FrameLayout and reports
 * load, failure and click events to a MyAdListener. The constructor reads the native banner
 * placement id from the shared AdConfigure, stores size, container and context, then starts the
 * load. The anonymous listener reacts to the SDK callbacks: on load it renders the ad into the
 * container before telling the listener, and on error it hides the container. If the placement id
 * is rejected, no request is made and the container field stays null.
 */
package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class FacebookNativeBanner extends BaseAd {
    private Context appContext = null;
    private NativeBannerAdView.Type adSize = null;
    private FrameLayout layoutAd = null;
    private NativeBannerAd nativeBannerAd = null;
    /**
     * Reads layoutAd, appContext and adType when callbacks fire, so these must be set before
     * loadAd is called, as the constructor does.
     */
    private NativeAdListener nativeAdListener =
            new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                    Log.i("[onMediaDownloaded]");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.i("[onError]" + adError.getErrorMessage());
                    layoutAd.setVisibility(View.GONE);
                    // adListener and adType are inherited, not declared here; the container is
                    // hidden first so a failed slot takes no space.
                    adListener.failed(appContext, adType);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready
                    Log.i("[onAdLoaded]");
                    // Rendering comes before adLoaded so the view is already in the container when
                    // the listener is told.
                    renderAd();
                    adListener.adLoaded(appContext, adType);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.i("[onAdClicked]");
                    adListener.clicked(appContext, adType, adCategory);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.i("[onLoggingImpression]");
                }
            };

    /**
     * Uses the 50-pixel-high banner layout when no size is given.
     */
    public FacebookNativeBanner(Context appContext, FrameLayout layout, MyAdListener listener) {
        this(appContext, layout, listener, NativeBannerAdView.Type.HEIGHT_50);
    }

    public FacebookNativeBanner(Context appContext, FrameLayout layoutAd, MyAdListener listener, @NonNull NativeBannerAdView.Type adSize) {
        // Runs before the validity check, so adType is available even on the early-failure path
        // below.
        super("facebook", AdConstant.AdCategory.Native, listener);

        Facebook facebook = AdConfigure.getInstance().getFacebook();

        Log.i("[FacebookNative]" + adSize+facebook);
        // Placement ids shorter than 10 characters are treated as missing
        if (facebook == null || facebook.getNativeBannerId() == null || facebook.getNativeBannerId().length() < 10) {
            // On this path the setters are never called, so hideAd, showAd and onDestroy later do
            // nothing because their fields are null. An id such as "123456789" (9 characters) ends
            // up here.
            listener.failed(appContext,adType);
            return;
        }
        Log.i(facebook.getNativeBannerId());

        // The fields must be set before loadAd, since the SDK callbacks use them.
        this.setAdSize(adSize);
        this.setLayoutAd(layoutAd);
        this.setContext(appContext);

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(appContext, facebook.getNativeBannerId());
        nativeBannerAd.setAdListener(nativeAdListener);
        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Called only from onAdLoaded, once nativeBannerAd holds a loaded ad.
     */
    private void renderAd() {
        // Create a native ad view
        View adView = NativeBannerAdView.render(this.appContext, nativeBannerAd, adSize);

        // Add the native ad view to the ad layout
        LinearLayout.LayoutParams layoutAdMainParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Makes the container wrap the rendered banner's size instead of keeping its earlier
        // layout size.
        layoutAd.setLayoutParams(layoutAdMainParams);
        // Clears earlier children so a repeat load replaces the banner rather than stacking a
        // second one.
        layoutAd.removeAllViews();
        layoutAd.addView(adView);
        layoutAd.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the SDK ad; it is safe to call when the constructor returned early because the ad
     * is then null.
     */
    public void onDestroy() {
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
    }

    public void setAdSize(NativeBannerAdView.Type adSize) {
        this.adSize = adSize;
    }

    public void setContext(Context appContext) {
        this.appContext = appContext;
    }

    public void setLayoutAd(FrameLayout layoutAd) {
        this.layoutAd = layoutAd;
    }

    public void showAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.VISIBLE);
        }
    }
}
