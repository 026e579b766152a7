// Stand-in for PRDownloader's com.downloader.PRDownloader, not served: the app only initialises it (no download calls
// are made), so there is nothing to keep.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
    }
}
