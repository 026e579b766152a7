/*
 * Two push type codes and two notification ids, each group restricted by its own IntDef annotation
 * and kept only in source.
 */
package com.studio.movies.debug.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * push type: 5 or 2
 * num = 5: 20000
 * num = 2: 30000
 */

public interface PushType {
    /**
     * Nothing in the interface maps a push type to its id; each pair is linked only by its name
     * suffix.
     */
    int NOTIFICATION_ID_MOVIES = 30000;
    int PUSH_TYPE_MOVIES = 2;

    int NOTIFICATION_ID_SMART = 20000;
    int PUSH_TYPE_SMART = 5;

    @IntDef({PUSH_TYPE_MOVIES, PUSH_TYPE_SMART})
    @Retention(RetentionPolicy.SOURCE)
    @interface PushTypeDef {
    }

    @IntDef({NOTIFICATION_ID_MOVIES, NOTIFICATION_ID_SMART})
    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationIdDef {
    }
}
