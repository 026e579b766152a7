// Stand-in for PRDownloader's com.downloader.PRDownloader, not served: the app only initialises it, so it keeps the
// context and configuration (no download calls are made).
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private static Context context;
    private static PRDownloaderConfig config;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PRDownloader.config = config;
    }
}
