package com.studio.movies.debug.analytics;

/**
 * Readable labels for analytics events.
 */
public class Label {

    /**
     * The label of a search by keyword, e.g. "Search: batman".
     */
    public static String Search_song(String keyword) {
        return "Search: " + keyword;
    }

    /**
     * The screen name of a GoToPage value; an unknown value is used as it is.
     */
    public static String goToPageName(String goToPage) {
        // Matching is exact and case-sensitive. A null value throws NullPointerException, as a
        // switch on a String does.
        switch (goToPage) {
            case "PAGE_SEARCH":
                return "Search";
            case "PAGE_DOWNLOADING":
                return "Downloading";
            case "PAGE_NOTIFICATION":
                return "Notification";
            case "PAGE_DEEPLINK":
                return "Deeplink";
            default:
                return goToPage;
        }
    }
}
