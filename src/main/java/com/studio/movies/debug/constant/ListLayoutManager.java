/*
 * Integer constants for list direction and layout kind, with one IntDef annotation per set so that
 * lint checks which values a marked parameter accepts.
 */
package com.studio.movies.debug.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ListLayoutManager {

    int HORIZONTAL = 0;
    int VERTICAL = 1;

    /**
     * These values overlap the direction values, since VERTICAL and GRID_LAYOUT_MANAGER are both
     * 1, so only the annotation on a parameter tells the two sets apart.
     */
    int GRID_LAYOUT_MANAGER = 1;
    int LINEAR_LAYOUT_MANAGER = 2;

    @IntDef({HORIZONTAL, VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    @interface DirectionDef {
    }

    @IntDef({GRID_LAYOUT_MANAGER, LINEAR_LAYOUT_MANAGER})
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutManagerDef {
    }
}
