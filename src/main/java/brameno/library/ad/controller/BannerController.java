/*
 * Shows a banner-style ad inside a FrameLayout supplied by the caller, choosing between an AdMob
 * banner and one of three Facebook formats. Construction stores the size flag and the container.
 * If the shared configuration enables banners, it then asks the base class to start the
 * first-priority network, and a failure reported through the inherited listener moves on to the
 * next network. Each wrapper that gets created is kept in its own field, and showAd, hideAd and
 * onDestroy act on whichever of them exist. Several can be live after fallbacks, all sharing the
 * same container.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.AdSize;

import brameno.library.ad.admob.AdMobBanner;
import brameno.library.ad.facebook.FacebookBanner;
import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.facebook.FacebookNativeBanner;
import brameno.library.ad.model.AdConfigure;
import brameno.library.utils.DeviceUtil;

@Deprecated
public class BannerController extends BaseAdController {

    private FrameLayout layoutAd = null;
    private AdMobBanner admobBanner = null;
    private FacebookBanner facebookBanner = null;
    private FacebookNative facebookNative = null;
    private FacebookNativeBanner facebookNativeBanner = null;
    private boolean showBigBanner = false;

    public BannerController(Context context, FrameLayout layoutAd, boolean showBigBanner) {
        this(context, layoutAd, showBigBanner, null);
    }

    /**
     * The setters must run before showAdIfBannerEnabled, because the init methods it reaches read
     * showBigBanner and layoutAd. With the order reversed, the first network would see the default
     * false flag and a null container.
     */
    public BannerController(Context context, FrameLayout layoutAd, boolean showBigBanner, @Nullable MaterialDialog dialog) {
        super(context, dialog);
        setShowBigBanner(showBigBanner);
        setLayoutAd(layoutAd);
        showAdIfBannerEnabled();
    }


    @Override
    protected void initAdMob() {
        // The big variant uses AdMob's 300x250 medium rectangle. Otherwise AdMobBanner picks its
        // own default size.
        if (showBigBanner) {
            admobBanner = new AdMobBanner(adListener, layoutAd, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        } else {
            admobBanner = new AdMobBanner(adListener, layoutAd);
        }
    }

    @Override
    protected void initFacebook() {
        // Big banners always use a native ad rendered 250 dp tall, and the configured banner type
        // is ignored.
        if (showBigBanner) {
            //big Banner
            facebookNative = new FacebookNative(context, layoutAd, adListener, 250);
        } else {
            String bannerType = AdConfigure.getInstance().getFacebook().getShowBannerType();
            // An empty or unknown type falls back to the standard banner. Only "native" and
            // "nativeBanner" select the other formats.
            if (TextUtils.isEmpty(bannerType)) {
                initFacebookBanner();
            } else {
                switch (bannerType) {
                    case "banner":
                        initFacebookBanner();
                        break;
                    case "native":
                        facebookNative = new FacebookNative(context, layoutAd, adListener, 250);
                        break;
                    case "nativeBanner":
                        facebookNativeBanner = new FacebookNativeBanner(context, layoutAd, adListener);
                        break;
                    default:
                        initFacebookBanner();
                        break;
                }
            }
        }
    }

    /**
     * No InMobi or StartApp banner is built here. The base fallback loop stops after calling
     * either of these hooks, so a fallback that lands on one of them ends with no ad.
     */
    @Override
    protected void initInMobi() {

    }

    @Override
    protected void initStartApp() {

    }

    /**
     * Tablets get the 90 dp-tall Facebook banner. Other devices get the 50 dp default from
     * FacebookBanner's shorter constructor.
     */
    private void initFacebookBanner() {
        if (DeviceUtil.isTablet(layoutAd.getContext())) {
            facebookBanner = new FacebookBanner(context, adListener, layoutAd, AdSize.BANNER_HEIGHT_90);
        } else {
            facebookBanner = new FacebookBanner(context, adListener, layoutAd);
        }
    }

    /**
     * Each wrapper only changes the visibility of the shared container and releases nothing, so
     * showAd can bring the same ad back.
     */
    public void hideAd() {
        if (admobBanner != null) {
            admobBanner.hideAd();
        }
        if (facebookBanner != null) {
            facebookBanner.hideAd();
        }
        if (facebookNative != null) {
            facebookNative.hideAd();
        }
        if (facebookNativeBanner != null) {
            facebookNativeBanner.hideAd();
        }
    }

    /**
     * Releases each created network's ad object. onPause and onResume below do nothing for
     * banners.
     */
    @Override
    public void onDestroy() {
        if (facebookBanner != null)
            facebookBanner.onDestroy();
        if (facebookNative != null)
            facebookNative.onDestroy();
        if (facebookNativeBanner != null)
            facebookNativeBanner.onDestroy();
        if (admobBanner != null)
            admobBanner.onDestroy();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Releases the banners loaded so far, then starts again from the first priority, and only if
     * banners are still enabled in the configuration.
     */
    public void reload() {
        onDestroy();
        showAdIfBannerEnabled();
    }

    /**
     * Affects only wrappers created afterwards, for example by reload or a fallback. Existing
     * wrappers keep the container they were given.
     */
    public void setLayoutAd(FrameLayout layoutAd) {
        this.layoutAd = layoutAd;
    }

    public void setShowBigBanner(boolean showBigBanner) {
        this.showBigBanner = showBigBanner;
    }

    /**
     * The Facebook wrappers already make the container visible on load. This mainly restores the
     * ad after hideAd, or runs when forceShowAd triggers it from the base listener.
     */
    @Override
    public void showAd() {
        if (admobBanner != null) {
            admobBanner.showAd();
        }
        if (facebookBanner != null) {
            facebookBanner.showAd();
        }
        if (facebookNative != null) {
            facebookNative.showAd();
        }
        if (facebookNativeBanner != null) {
            facebookNativeBanner.showAd();
        }
    }

    /**
     * Convenience form for a small banner with no dialog.
     */
    public BannerController(Context context, FrameLayout layoutAd) {
        this(context, layoutAd, false);
    }

    /**
     * This is checked on every start, so a configuration that disables banners blocks both the
     * first load and reload.
     */
    private void showAdIfBannerEnabled() {
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {
            checkPriorityToShowAd();
        }
    }
}
