/*
 * Shows an interstitial ad after a delay through a Handler, if AdUtil.isShowAd accepts the
 * configured percentage and a controller exists; onDestroy cancels a pending show.
 */
package com.studio.movies.debug.base;

import android.os.Handler;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.studio.movies.debug.network.model.Config;

import brameno.library.ad.util.AdUtil;

public abstract class BasePlayerActivity extends BaseActivity implements BGASwipeBackHelper.Delegate {

    private Handler handler = new Handler();
    private Runnable interstitialRunnable = () -> {
        if (AdUtil.isShowAd(Config.getInstance().getAdConfigure().getPercentShowInterstitial())) {
            if (getInterstitialController() != null) {
                getInterstitialController().showAd();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacks(interstitialRunnable);
    }

    // Interstitial Ad
    public void showInterstitial(int timerDelay) {
        // Only the latest request fires: showInterstitial(5000) followed by showInterstitial(2000)
        // one second later gives a single ad at about three seconds.
        handler.removeCallbacks(interstitialRunnable);
        handler.postDelayed(interstitialRunnable, timerDelay);
    }
}
