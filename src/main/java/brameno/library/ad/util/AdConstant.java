package brameno.library.ad.util;

/**
 * Names shared by the ad classes. The network names themselves are the lowercase strings
 * "admob", "facebook", "inmobi" and "startapp" used in the configured priorities.
 */
public class AdConstant {

    /**
     * Kind of ad unit, reported with clicks and closes.
     */
    public enum AdCategory {
        /**
         * Passed to listeners as they are; a log line reads, for example, "[clicked] facebook
         * Banner".
         */
        Banner,
        Interstitial,
        Native,
        RewardedVideo
    }

    /**
     * Size of a placed banner or native ad.
     */
    public enum AdSize {
        Size_Small,
        Size_Medium,
        Size_Large
    }

    /**
     * Format of a placed ad.
     */
    public enum BannerType {
        Banner,
        Native,
        NativeBanner
    }
}
