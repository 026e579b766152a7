package brameno.library.ad.controller;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.ad.admob.AdMobBanner;
import brameno.library.ad.facebook.FacebookNative;
import brameno.library.utils.Log;

/**
 * A 250 dp high ad (AdMob medium rectangle or Facebook native) inside a dialog's layout. It starts
 * loading at once from the first configured priority; the owner decides whether ads belong in
 * the dialog. The dialog is shown once an ad has loaded.
 */
public class BigBannerController extends BaseAdController {

    private final FrameLayout layoutAd;
    private AdMobBanner admobBanner = null;
    private FacebookNative facebookNative = null;

    public BigBannerController(Context context, FrameLayout layoutAd, @Nullable MaterialDialog dialog) {
        super(context, dialog);
        this.layoutAd = layoutAd;
        // Runs in the constructor and can call initAdMob or initFacebook at once, so layoutAd must
        // be assigned before it.
        checkPriorityToShowAd();
    }

    @Override
    protected void initAdMob() {
        // The AdMob medium rectangle is 300 x 250 dp, which matches the 250 dp Facebook native
        // below.
        admobBanner = new AdMobBanner(adListener, layoutAd, com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
    }

    @Override
    protected void initFacebook() {
        // 250 is the ad height in dp.
        facebookNative = new FacebookNative(context, layoutAd, adListener, 250);
    }

    /**
     * No big banner on this network: reported as failed so the next priority is tried.
     */
    @Override
    protected void initInMobi() {
        Log.i("No big banner for inmobi");
        adListener.failed(context, "inmobi");
    }

    @Override
    protected void initStartApp() {
        Log.i("No big banner for startapp");
        adListener.failed(context, "startapp");
    }

    @Override
    public void onDestroy() {
        // Either ad is null when its network was never tried.
        if (admobBanner != null) admobBanner.onDestroy();
        if (facebookNative != null) facebookNative.onDestroy();
    }

    @Override
    public void onPause() {
        // Of the two ads, only the AdMob banner is paused and resumed here.
        if (admobBanner != null) admobBanner.onPause();
    }

    @Override
    public void onResume() {
        if (admobBanner != null) admobBanner.onResume();
    }

    @Override
    public void showAd() {
        if (admobBanner != null) admobBanner.showAd();
        if (facebookNative != null) facebookNative.showAd();
    }
}
