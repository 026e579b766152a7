package com.fabric.legacy;

import brameno.library.utils.Log;

/**
 * The app's crash log. Fabric is gone, so a caught exception is written to the error log.
 */
public class MyCrashlytics {

    /**
     * Static, so callers need no instance. The throwable goes to Log.e as it is.
     */
    public static void logException(Throwable throwable) {
        Log.e(throwable);
    }
}
