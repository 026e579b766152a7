package brameno.library.eventbus;

import android.app.Activity;

import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdUtil;

/**
 * Asks the current screen to show its interstitial ad.
 */
public class ShowInterstitialAdEventBus {

    /**
     * Shows the ad with the configured percentage chance, if the screen is alive and has a
     * controller.
     */
    public static void checkToShowAd(Activity activity, InterstitialController interstitialController) {
        // A finishing screen is skipped so no ad opens over it. The percentage chance is drawn
        // only when both earlier checks pass.
        if (interstitialController != null && !activity.isFinishing()
                && AdUtil.isShowAd(AdConfigure.getInstance().getPercentShowInterstitial())) {
            interstitialController.showAd();
        }
    }
}
