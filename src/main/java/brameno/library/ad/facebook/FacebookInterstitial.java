/*
 * Loads a Facebook full-screen ad and keeps one ready: after each dismissal it reports the close
 * and requests the next ad. Load, click, error and close events go to the shared MyAdListener
 * under the type "facebook". displayInterstitial shows the ad only once it has finished loading.
 */
package brameno.library.ad.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class FacebookInterstitial extends BaseAd {
    private InterstitialAd interstitialAd = null;
    private Context adContext = null;

    public FacebookInterstitial(Context context, MyAdListener adListener) {
        super("facebook", AdConstant.AdCategory.Interstitial, adListener);

        Facebook facebook = AdConfigure.getInstance().getFacebook();
        Log.i("[startInterstitial]" + facebook);
        // Missing or too-short ids report failure with the constructor's context and leave
        // interstitialAd null, so every later call on this object does nothing.
        if (facebook == null || facebook.getInterstitialId() == null || facebook.getInterstitialId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }
        Log.i(facebook.getInterstitialId());
        // adContext is stored before loading because every SDK callback reports with it.
        setContext(context);
        interstitialAd = new InterstitialAd(context, facebook.getInterstitialId());
        interstitialAd.setAdListener(interstitialAdListener);
        requestNewAd();
    }

    public void displayInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void onDestroy() {
        if (interstitialAd != null)
            interstitialAd.destroy();
    }

    @Override
    public void requestNewAd() {
        // The base request step runs first, then the SDK load. With no ad object, only the base
        // step happens.
        super.requestNewAd();
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public void setContext(Context adContext) {
        this.adContext = adContext;
    }

    private InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onAdClicked(Ad ad) {
            Log.i("[onAdClicked]");
            adListener.clicked(adContext, adType, adCategory);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.i("[onAdLoaded]");
            adListener.adLoaded(adContext, adType);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.i("[onError]" + adError.getErrorMessage());
            adListener.failed(adContext, adType);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            adListener.closed(adContext, adType, adCategory);
            requestNewAd();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.i("[onLoggingImpression]");
        }
    };
}
