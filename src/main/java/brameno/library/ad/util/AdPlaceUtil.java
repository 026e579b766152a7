/*
 * Maps an AdPlace's adSize and adType strings to AdConstant enums and loads the matching ad into
 * an AdBannerView. Each public loader picks one placement from AdPlaces and gives its own
 * defaults. loadPlacedAd resolves the size and type, falling back to those defaults, then starts a
 * load with no random delay.
 */
package brameno.library.ad.util;

import android.text.TextUtils;

import brameno.library.ad.model.AdPlace;
import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.view.AdBannerView;

import lombok.NonNull;

public class AdPlaceUtil {
    /**
     * Returns defaultAdSize when place is null, when its adSize is null or empty, or when the
     * string matches none of the three names; matching is exact, so "size_large" yields the
     * default.
     */
    private static AdConstant.AdSize resolveAdSize(AdPlace place, @NonNull AdConstant.AdSize defaultAdSize) {
        if (defaultAdSize == null) {
            throw new NullPointerException("defaultAdSize is marked non-null but is null");
        }

        if (place == null) {
            return defaultAdSize;
        }
        if (TextUtils.isEmpty(place.getAdSize())) {
            return defaultAdSize;
        }
        switch (place.getAdSize()) {
            case "Size_Medium":
                return AdConstant.AdSize.Size_Medium;
            case "Size_Large":
                return AdConstant.AdSize.Size_Large;
            case "Size_Small":
                return AdConstant.AdSize.Size_Small;
            default:
                return defaultAdSize;
        }
    }

    /**
     * Same fallback rule as resolveAdSize, applied to adType; for example "Native" gives Native,
     * while "Interstitial" gives defaultBannerType.
     */
    private static AdConstant.BannerType resolveBannerType(AdPlace place, @NonNull AdConstant.BannerType defaultBannerType) {
        if (defaultBannerType == null) {
            throw new NullPointerException("defaultBannerType is marked non-null but is null");
        }

        if (place == null) {
            return defaultBannerType;
        }

        if (TextUtils.isEmpty(place.getAdType())) {
            return defaultBannerType;
        }

        switch (place.getAdType()) {
            case "Banner":
                return AdConstant.BannerType.Banner;
            case "Native":
                return AdConstant.BannerType.Native;
            case "NativeBanner":
                return AdConstant.BannerType.NativeBanner;
            default:
                return defaultBannerType;
        }
    }

    private static void loadPlacedAd(AdBannerView adBannerView, AdPlace place, AdConstant.AdSize defaultAdSize, AdConstant.BannerType defaultBannerType) {
        AdConstant.AdSize adSize = resolveAdSize(place, defaultAdSize);
        AdConstant.BannerType bannerType = resolveBannerType(place, defaultBannerType);
        // false means no random delay, so the view loads its first-priority network at once if
        // banner ads are enabled.
        adBannerView.loadAd(adSize, bannerType, false);
    }

    /**
     * A dialog slot with no config gets Size_Large NativeBanner, and a null adPlaces counts as a
     * missing placement.
     */
    public static void loadAdInDialog(AdBannerView adBannerView, AdPlaces adPlaces) {
        loadPlacedAd(adBannerView,
                adPlaces == null ? null : adPlaces.getBannerInDialog(),
                AdConstant.AdSize.Size_Large,
                AdConstant.BannerType.NativeBanner);
    }

    /**
     * A bottom slot with no config gets Size_Small Banner.
     */
    public static void loadBottomAd(AdBannerView adBannerView, AdPlaces adPlaces) {
        loadPlacedAd(adBannerView,
                adPlaces == null ? null : adPlaces.getBannerBottomScreen(),
                AdConstant.AdSize.Size_Small,
                AdConstant.BannerType.Banner);
    }
}
