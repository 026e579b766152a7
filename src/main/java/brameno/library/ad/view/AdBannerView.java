/*
 * A FrameLayout that hosts one banner or native ad from AdMob or Facebook, chosen by the global
 * AdConfigure priorities. loadAd and loadSingleAd first release earlier ads through onDestroy,
 * store size and type, then start a network, loadAd optionally after a random delay posted on the
 * handler. Each network wrapper receives adListener and this view. When a load fails and singleAd
 * is unset, the listener walks the priority list and starts the first known network that
 * getFailedAdType() has no entry for. showAd, hideAd and onDestroy forward to every wrapper still
 * held.
 */
package brameno.library.ad.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeBannerAdView;

import java.util.List;

import brameno.library.R;
import brameno.library.ad.admob.AdMobBanner;
import brameno.library.ad.admob.AdMobNativeTemplate;
import brameno.library.ad.facebook.FacebookBanner;
import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.facebook.FacebookNativeBanner;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.DeviceUtil;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class AdBannerView extends FrameLayout {
    /**
     * Null until setSizeAndType runs; the init methods switch on adSize and bannerType, and a
     * switch on a null enum throws NullPointerException, so a load must set them first.
     */
    private AdConstant.AdSize adSize = null;
    private AdConstant.BannerType bannerType = null;
    /**
     * Set by loadSingleAd and never cleared in this class, so a later loadAd on the same view also
     * skips the fallback.
     */
    private boolean singleAd = false;

    /**
     * Each load replaces only the wrapper for the chosen network and type; the other fields keep
     * their earlier objects, which showAd, hideAd and onDestroy still reach.
     */
    private AdMobBanner admobBanner = null;
    private AdMobNativeTemplate admobNativeTemplate = null;

    private FacebookBanner facebookBanner = null;
    private FacebookNative facebookNative = null;
    private FacebookNativeBanner facebookNativeBanner = null;

    /**
     * Bound to the looper of the thread that built the view; delayedLoader is one fixed instance
     * so removeCallbacks can cancel a pending delayed load.
     */
    private Handler handler = new Handler();
    private Runnable delayedLoader = () -> loadFirstPriorityAd();

    private MyAdListener adListener = new MyAdListener() {

        @Override
        public void failed(Context context, String adType){
            super.failed(context, adType);

            // loadSingleAd sets this flag, so a failure ends the attempt without trying other
            // networks.
            if(singleAd) return;

            // Fall back to the next network in priority order that has not failed yet
            List<String> priorities = AdConfigure.getInstance().getPriorities();
            if(priorities != null && priorities.size() > 0){
                for (String next : priorities) {
                    Log.i("Check next priority : " + next);
                    // Names with a failure entry and unknown names are skipped, and the loop stops
                    // at the first usable one; with priorities [admob, facebook] and admob failed,
                    // Facebook loads next.
                    if (getFailedAdType().get(next) == null) {
                        if (next.equals("admob")) {
                            initAdMob();
                            break;
                        } else if (next.equals("facebook")) {
                            initFacebook();
                            break;
                        } else if (next.equals("inmobi")) {
                            initInMobi();
                            break;
                        } else if (next.equals("startapp")) {
                            initStartApp();
                            break;
                        }
                    }
                }
            }
        }

    };

    /**
     * Create the native Ad view
     */
    public AdBannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * An empty first priority falls back to Facebook. Only "facebook", "admob" and "inmobi" are
     * accepted here, so any other name, including "startapp", starts no request.
     */
    private void loadFirstPriorityAd() {

        String firstPriority = AdConfigure.getInstance().getFirstPriority();

        /*
        Suppose that developer missing config first ad type, so it will not show nothing.
        Then switch to facebook network
         */
        if (TextUtils.isEmpty(firstPriority)) {
            initFacebook();
        } else {

            // Exact, case-sensitive match; "Facebook" starts nothing.
            switch (firstPriority) {
                case "facebook":
                    initFacebook();
                    break;
                case "admob":
                    initAdMob();
                    break;
                case "inmobi":
                    initInMobi();
                    break;
            }
        }
    }

    private void setSizeAndType(@NonNull AdConstant.AdSize size, @NonNull AdConstant.BannerType type) {
        this.adSize = size;
        this.bannerType = type;
    }

    private void initAdMob() {
        Log.i("initAdMob");

        // Native and NativeBanner both use the AdMob native template, and adSize alone picks its
        // layout.
        switch (bannerType) {
            case Banner:
                initAdMobBanner();
                break;
            case Native:
            case NativeBanner:
                initAdMobNativeTemplate();
                break;
        }
    }

    private void initAdMobBanner() {
        switch (adSize) {
            case Size_Small:
                admobBanner = new AdMobBanner(adListener, this, com.google.android.gms.ads.AdSize.BANNER);
                break;
            case Size_Medium:
                // Medium is the only size that depends on the device: LEADERBOARD on tablets,
                // LARGE_BANNER otherwise.
                if (DeviceUtil.isTablet(getContext())) {
                    admobBanner = new AdMobBanner(adListener, this, com.google.android.gms.ads.AdSize.LEADERBOARD);
                } else {
                    admobBanner = new AdMobBanner(adListener, this, com.google.android.gms.ads.AdSize.LARGE_BANNER);
                }
                break;
            case Size_Large:
                admobBanner = new AdMobBanner(adListener, this, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                break;
        }
    }

    private void initFacebookBanner() {
        switch (adSize) {
            case Size_Small:
                facebookBanner = new FacebookBanner(getContext(), adListener, this, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                break;
            case Size_Medium:
                facebookBanner = new FacebookBanner(getContext(), adListener, this, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                break;
            case Size_Large:
                facebookBanner = new FacebookBanner(getContext(), adListener, this, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                break;
        }
    }

    private void initFacebook() {
        Log.i("initFacebook");

        // Unlike initAdMob, each banner type has its own Facebook format, and any other type falls
        // back to a plain banner.
        switch (bannerType) {
            case Banner:
                initFacebookBanner();
                break;
            case Native:
                initFacebookNative();
                break;
            case NativeBanner:
                initFacebookNativeBanner();
                break;
            default:
                initFacebookBanner();
                break;
        }
    }

    private void initInMobi() {
        Log.i("initInMobi");
    }

    protected void initStartApp() {
        Log.i("initStartApp");
    }

    private void initAdMobNativeTemplate() {
        // Small uses gnt_template_120, while Medium and Large share gnt_template_350.
        switch (adSize) {
            case Size_Small:
                admobNativeTemplate = new AdMobNativeTemplate(adListener, this, R.layout.gnt_template_120);
                break;
            case Size_Medium:
            case Size_Large:
                admobNativeTemplate = new AdMobNativeTemplate(adListener, this, R.layout.gnt_template_350);
                break;
        }
    }

    private void initFacebookNativeBanner() {
        switch (adSize) {
            case Size_Small:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener, NativeBannerAdView.Type.HEIGHT_50);
                break;
            case Size_Medium:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener, NativeBannerAdView.Type.HEIGHT_100);
                break;
            case Size_Large:
                facebookNativeBanner = new FacebookNativeBanner(getContext(), this, adListener, NativeBannerAdView.Type.HEIGHT_120);
                break;
        }
    }

    private void initFacebookNative() {
        switch (adSize) {
            case Size_Small:
                // The last argument rises with size: 250, 350 and 450 for Small, Medium and Large.
                facebookNative = new FacebookNative(getContext(), this, adListener, 250);
                break;
            case Size_Medium:
                facebookNative = new FacebookNative(getContext(), this, adListener, 350);
                break;
            case Size_Large:
                facebookNative = new FacebookNative(getContext(), this, adListener, 450);
                break;
        }

    }

    /**
     * Outside edit mode the view starts GONE with a black_75 background. In the layout editor a
     * centered "Native Ad" label is shown instead, so the slot is visible without loading ads.
     */
    private void initView() {
        if (!isInEditMode()) {
            setVisibility(View.GONE);
            setBackgroundResource(R.color.black_75);
        } else {
            TextView textView = new TextView(getContext());
            textView.setText("Native Ad");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textView.setGravity(Gravity.CENTER);
            addView(textView);
            setBackgroundResource(R.color.transparentBlack50);
        }
    }

    /**
     * Used by reload; it reuses the stored size and type and never delays.
     */
    private void loadIfEnabled() {
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {
            loadFirstPriorityAd();
        }
    }

    public String getCurrentAdType() {
        return adListener.getAdType();
    }

    public void hideAd() {
        if (admobBanner != null) admobBanner.hideAd();
        if (facebookBanner != null) facebookBanner.hideAd();
        if (facebookNative != null) facebookNative.hideAd();
        if (facebookNativeBanner != null) facebookNativeBanner.hideAd();
        if (admobNativeTemplate != null) admobNativeTemplate.hideAd();
    }

    public boolean isAdLoaded() {
        return adListener.isAdLoaded();
    }

    public void loadAd(@NonNull AdConstant.AdSize size, @NonNull AdConstant.BannerType type, boolean isRandomDelay) {

        // The size and type are stored even when banner ads are turned off, so a later reload has
        // them. Ads loaded before are released first.
        onDestroy();
        setSizeAndType(size, type);

        // When banner ads are off nothing is requested, though the size and type were already
        // stored above.
        if (AdConfigure.getInstance().isShowAdTypeBanner()) {

            if (isRandomDelay) {
                // Load after a random delay of up to 500 ms.
                int delay = Utils.getRandomNumber(500);
                Log.d("Delay load ad : " + delay);
                // Because every load and onDestroy remove delayedLoader first, a newer load
                // cancels a delayed one that has not fired yet.
                handler.postDelayed(delayedLoader, delay);
            } else {
                loadFirstPriorityAd();
            }
        }
    }

    /*
    Loads an ad from the given network only, without falling back to other networks on failure.
     */
    public void loadSingleAd(@NonNull AdConstant.AdSize size, @NonNull AdConstant.BannerType type, String networkName) {
        onDestroy();
        setSizeAndType(size, type);
        singleAd = true;

        // Ignores isShowAdTypeBanner and the priority list. Any other name starts nothing, and a
        // null name throws NullPointerException from the String switch.
        switch (networkName) {
            case "admob":
                initAdMob();
                break;
            case "inmobi":
                initInMobi();
                break;
            case "facebook":
                initFacebook();
                break;
        }
    }

    public void onDestroy() {
        // Cancelling the pending callback first keeps a delayed load from starting after the view
        // is released.
        handler.removeCallbacks(delayedLoader);

        if (facebookBanner != null) facebookBanner.onDestroy();
        if (facebookNative != null) facebookNative.onDestroy();
        if (facebookNativeBanner != null) facebookNativeBanner.onDestroy();

        if (admobBanner != null) admobBanner.onDestroy();
        if (admobNativeTemplate != null) admobNativeTemplate.onDestroy();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Needs an earlier loadAd or loadSingleAd; if adSize and bannerType are still null and banner
     * ads are enabled, the init switches throw.
     */
    public void reload() {
        onDestroy();
        loadIfEnabled();
    }

    /**
     * Calls every wrapper still held, not only the one for the current network.
     */
    public void showAd() {
        if (admobBanner != null) admobBanner.showAd();
        if (facebookBanner != null) facebookBanner.showAd();
        if (facebookNative != null) facebookNative.showAd();
        if (facebookNativeBanner != null) facebookNativeBanner.showAd();
        if (admobNativeTemplate != null) admobNativeTemplate.showAd();
    }

}
