/*
 * Holds one extra key, EXTRA_GO_TO_PAGE, and the page values that can be stored under it.
 */
package com.studio.movies.debug.constant;

public class GoToPage {
    public static final String EXTRA_GO_TO_PAGE = "EXTRA_GO_TO_PAGE";
    public static final String PAGE_SEARCH = "PAGE_SEARCH";
    public static final String PAGE_DOWNLOADING = "PAGE_DOWNLOADING";
    public static final String PAGE_NOTIFICATION = "PAGE_NOTIFICATION";

    /**
     * PAGE_DEEPLINK is another page value, while EXTRA_DEEPLINK is a second key, not a page.
     */
    public static final String PAGE_DEEPLINK = "PAGE_DEEPLINK";
    public static final String EXTRA_DEEPLINK = "EXTRA_DEEPLINK";
}
