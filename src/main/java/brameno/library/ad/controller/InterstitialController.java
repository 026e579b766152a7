/*
 * Loads a full-screen ad for an activity, using AdMob or Facebook as chosen by the base-class
 * priority logic. The ad is shown either on demand through showAd or automatically on its first
 * load when forceShowAd is set. Construction starts loading only when the configuration enables
 * interstitials.
 */
package brameno.library.ad.controller;

import android.os.Bundle;

import brameno.library.ad.admob.AdMobInterstitial;
import brameno.library.ad.facebook.FacebookInterstitial;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.Log;

public class InterstitialController extends BaseAdController {

    private AdMobInterstitial admobInterstitial = null;
    private FacebookInterstitial facebookInterstitial = null;

    public static InterstitialController newInstance(BaseFragmentActivity baseFragmentActivity) {
        return new InterstitialController(baseFragmentActivity, false);
    }

    public static InterstitialController newInstance(BaseFragmentActivity baseFragmentActivity, boolean forceShowAd) {
        return new InterstitialController(baseFragmentActivity, forceShowAd);
    }

    /**
     * forceShowAd must be stored before checkPriorityToShowAd, because once that call runs a
     * network may report its load to the listener, which reads the flag.
     */
    public InterstitialController(BaseFragmentActivity baseFragmentActivity, boolean forceShowAd) {
        super(baseFragmentActivity);
        setBaseFragmentActivity(baseFragmentActivity);
        setForceShowAd(forceShowAd);
        Log.i("forceShowAd : " + forceShowAd);
        if (AdConfigure.getInstance().isShowAdTypeInterstitial()) {
            checkPriorityToShowAd();
        }
    }

    @Override
    protected void initAdMob() {
        admobInterstitial = new AdMobInterstitial(baseFragmentActivity, adListener);
    }

    @Override
    protected void initFacebook() {
        facebookInterstitial = new FacebookInterstitial(baseFragmentActivity, adListener);
    }

    @Override
    protected void initInMobi() {

    }

    @Override
    protected void initStartApp() {

    }

    /**
     * Only the Facebook interstitial is released here.
     */
    @Override
    public void onDestroy() {
        if (facebookInterstitial != null)
            facebookInterstitial.onDestroy();
    }

    @Override
    public void onPause() {

    }

    public void onRestoreInstanceState(Bundle instanceState) {
    }

    @Override
    public void onResume() {

    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Picks the wrapper by the network name that adListener.getAdType() returns. Other names do
     * nothing, and the Facebook wrapper also shows nothing until its ad has loaded.
     */
    @Override
    public void showAd() {
        String adType = adListener.getAdType();
        switch (adType) {
            case "admob":
                if (admobInterstitial != null)
                    admobInterstitial.displayInterstitial();
                break;
            case "facebook":
                if (facebookInterstitial != null)
                    facebookInterstitial.displayInterstitial();
                break;
        }
    }
}
