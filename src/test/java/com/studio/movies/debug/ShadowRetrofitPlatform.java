package com.studio.movies.debug;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Host part: Retrofit takes the platform from the VM's name, and on Android (Dalvik) it answers
 * its callbacks on the main thread. Robolectric runs on a desktop VM, so this gives Retrofit the
 * Android platform's callback executor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        // Every callback is posted to the main looper, so a test sees a response only when it runs
        // that looper.
        return new Handler(Looper.getMainLooper())::post;
    }
}
