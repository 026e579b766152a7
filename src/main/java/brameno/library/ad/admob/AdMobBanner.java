package brameno.library.ad.admob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

/**
 * An AdMob banner placed in a FrameLayout once it has loaded.
 */
public class AdMobBanner extends BaseAd {
    /**
     * Stays null when the id is missing; every method below checks it.
     */
    private AdView adView = null;
    private FrameLayout layoutAd = null;

    public AdMobBanner(MyAdListener adListener, FrameLayout layoutAd) {
        // Uses the standard banner size.
        this(adListener, layoutAd, AdSize.BANNER);
    }

    public AdMobBanner(MyAdListener adListener, FrameLayout layoutAd, AdSize adSize) {
        super("admob", AdConstant.AdCategory.Banner, adListener);

        // Taken before the id check because the failure callback needs it.
        final Context context = layoutAd.getContext();
        AdMob admob = AdConfigure.getInstance().getAdmob();
        Log.i("[AdMobBanner]" + adSize + admob);
        // Same rule as the Facebook ads: an id shorter than 10 characters counts as missing and
        // the failure is reported at once, leaving every other call a no-op.
        if (admob == null || admob.getBannerId() == null || admob.getBannerId().length() < 10) {
            adListener.failed(context, adType);
            return;
        }
        // Kept only when an ad will load, so hideAd and showAd do nothing otherwise.
        this.layoutAd = layoutAd;

        adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(admob.getBannerId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("[onAdLoaded]");
                // Replaces whatever an earlier load left in the container.
                layoutAd.removeAllViews();
                layoutAd.addView(adView);
                // The container becomes visible only once an ad is in it.
                layoutAd.setVisibility(View.VISIBLE);
                adListener.adLoaded(context, adType);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("[onAdFailedToLoad]" + errorCode);
                // A failed load hides the container.
                layoutAd.setVisibility(View.GONE);
                adListener.failed(context, adType);
            }

            @Override
            public void onAdClicked() {
                Log.i("[onAdClicked]");
                adListener.clicked(context, adType, adCategory);
            }
        });
        requestNewAd();
    }

    @Override
    public void requestNewAd() {
        super.requestNewAd();
        // Without an AdView, only the base class's part runs.
        if (adView != null) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void hideAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.GONE);
        }
    }

    /**
     * The owner forwards its own onDestroy, onPause and onResume to these methods.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void showAd() {
        if (layoutAd != null) {
            layoutAd.setVisibility(View.VISIBLE);
        }
    }
}
