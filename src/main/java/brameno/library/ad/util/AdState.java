package brameno.library.ad.util;

/**
 * Last event a MyAdListener heard: UNKNOWN until a network reports.
 */
public enum AdState {
    /**
     * Starting value: no request has been made and no network has reported.
     */
    UNKNOWN,
    LOADING,
    LOADED,
    FAILED,
    /**
     * CLICKED and CLOSED overwrite LOADED; isAdLoaded still tells whether an ad is loaded.
     */
    CLICKED,
    CLOSED
}
