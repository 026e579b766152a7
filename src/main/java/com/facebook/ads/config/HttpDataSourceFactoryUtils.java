package com.facebook.ads.config;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Streams a "DriveEncrypt" player, a Google Drive file link whose URL already carries its key.
 */
public class HttpDataSourceFactoryUtils {

    /**
     * Drive answers file links with redirects to another host, so those are followed.
     */
    public static DataSource.Factory createFileDataSourceFactory(Context context) {
        // Only the user agent and redirect policy are set. No headers are added, so the URL itself
        // must carry any access it needs.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, null))
                .setAllowCrossProtocolRedirects(true);
    }
}
