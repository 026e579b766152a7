/*
 * String names for the app's pages, kept as constants so that every caller passes and compares the
 * same literal text.
 */
package com.studio.movies.debug.constant;

public class Page {
    /**
     * MAIN_FRAGMENT holds a spaced phrase, unlike the other values, which each repeat their own
     * upper-case name.
     */
    public static final String MAIN_FRAGMENT = "Main Fragment";
    public static final String VIDEO = "VIDEO";
    public static final String MUSIC = "MUSIC";
    public static final String ALBUM = "ALBUM";
    public static final String PLAY_LIST = "PLAY_LIST";
    public static final String DOWNLOAD = "DOWNLOAD";
    public static final String SETTING = "SETTING";
    public static final String PLAYER = "PLAYER";
    public static final String PAGE_MENU = "PAGE_MENU";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String SEARCH = "SEARCH";

}
