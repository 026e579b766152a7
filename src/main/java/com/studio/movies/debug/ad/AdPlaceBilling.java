package com.studio.movies.debug.ad;

import android.view.View;

import com.studio.movies.debug.dao.BillingUser;

import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.ad.view.AdBannerView;

/**
 * Ad placement that respects the "disabled ad" purchase.
 */
public class AdPlaceBilling {

    /**
     * A user who bought "disabled ad" gets no banner: it is hidden instead of loaded.
     */
    public static void loadBottomAd(AdBannerView adBannerView, AdPlaces adPlaces) {
        // Checked on every load, so a purchase made meanwhile takes effect at the next load.
        if (BillingUser.getInstance().isDisabledAd()) {
            adBannerView.hideAd();
            // The banner is set to GONE as well as hidden, so it takes no space in the layout.
            adBannerView.setVisibility(View.GONE);
        } else {
            AdPlaceUtil.loadBottomAd(adBannerView, adPlaces);
        }
    }
}
