package brameno.library.ad.admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

/**
 * An AdMob interstitial that reloads itself after each dismissal.
 */
public class AdMobInterstitial extends BaseAd {
    /**
     * Stays null when the id is missing; displayInterstitial and requestNewAd then do nothing of
     * their own.
     */
    private InterstitialAd interstitialAd = null;

    public AdMobInterstitial(final Context context, MyAdListener adListener) {
        super("admob", AdConstant.AdCategory.Interstitial, adListener);

        AdMob admob = AdConfigure.getInstance().getAdmob();
        Log.i("[AdMobInterstitial]" + admob);
        // An id shorter than 10 characters counts as missing.
        if (admob == null || admob.getInterstitialId() == null || admob.getInterstitialId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(admob.getInterstitialId());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("[onAdLoaded]");
                // A loaded ad is not shown here; the caller decides when to call
                // displayInterstitial.
                adListener.adLoaded(context, adType);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("[onAdFailedToLoad]" + errorCode);
                adListener.failed(context, adType);
            }

            @Override
            public void onAdClicked() {
                Log.i("[onAdClicked]");
                adListener.clicked(context, adType, adCategory);
            }

            @Override
            public void onAdClosed() {
                adListener.closed(context, adType, adCategory);
                // Preloads the next ad so a later displayInterstitial has one ready.
                requestNewAd();
            }
        });
        // The first ad loads at construction.
        requestNewAd();
    }

    public void displayInterstitial() {
        // Does nothing until an ad has loaded.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void requestNewAd() {
        super.requestNewAd();
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
