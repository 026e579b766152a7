/*
 * String constants naming search modes, with one key used to carry a mode. A StringDef restricts
 * annotated parameters to the mode values and is kept only in source.
 */
package com.studio.movies.debug.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SearchType {
    /**
     * EXTRA is a key rather than a mode and is absent from the StringDef, so it is rejected where
     * a mode is expected.
     */
    String EXTRA = "SEARCH_TYPE_EXTRA";
    String SEARCH_SUGGEST_MOVIES = "SEARCH_SUGGEST_MOVIES";
    String SEARCH_RECENT_WATCH = "SEARCH_RECENT_WATCH";
    String SEARCH_FAVORITE = "SEARCH_FAVORITE";
    String SEARCH_MOST_WANT = "SEARCH_MOST_WANT";
    String SEARCH_LAST_UPDATED = "SEARCH_LAST_UPDATED";

    /**
     * SEARCH_BY_GENRE names the genre mode in general, while the six entries below name particular
     * genres.
     */
    String SEARCH_BY_GENRE = "SEARCH_BY_GENRE";
    String SEARCH_GENRE_ACTION = "SEARCH_GENRE_ACTION";
    String SEARCH_GENRE_COMEDY = "SEARCH_GENRE_COMEDY";
    String SEARCH_GENRE_SCI_FI = "SEARCH_GENRE_SCI_FI";
    String SEARCH_GENRE_CRIME = "SEARCH_GENRE_CRIME";
    String SEARCH_GENRE_HORROR = "SEARCH_GENRE_HORROR";
    String SEARCH_GENRE_ANIMATION = "SEARCH_GENRE_ANIMATION";

    /**
     * SEARCH_NORMAL and SEARCH_RELATED_MOVIES stand apart from the list and genre modes above.
     */
    String SEARCH_NORMAL = "SEARCH_NORMAL";
    String SEARCH_RELATED_MOVIES = "SEARCH_RELATED_MOVIES";

    /**
     * Lists fourteen allowed values, every constant except EXTRA, so a new mode must be added here
     * as well.
     */
    @StringDef({SEARCH_SUGGEST_MOVIES, SEARCH_RECENT_WATCH, SEARCH_FAVORITE, SEARCH_MOST_WANT, SEARCH_LAST_UPDATED,
            SEARCH_BY_GENRE, SEARCH_GENRE_ACTION, SEARCH_GENRE_COMEDY, SEARCH_GENRE_SCI_FI, SEARCH_GENRE_CRIME,
            SEARCH_GENRE_HORROR, SEARCH_GENRE_ANIMATION, SEARCH_NORMAL, SEARCH_RELATED_MOVIES
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchTypeDef {
    }
}
