package com.studio.movies.debug;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: the desktop JVM has none of Fresco's Android native libraries, and Robolectric's
 * application has no native library folder, so SoLoader's set-up is skipped and every native
 * library reports itself missing, as on a device that lacks them.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName, int loadFlags) {
        // Thrown for every name, so no native code is ever loaded.
        throw new UnsatisfiedLinkError("no native library " + shortName + " on this host");
    }
}
