package com.facebook.ads.config;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Plays a movie file already on the device.
 */
public class FileDataSourceFactoryUtils {

    public static DataSource.Factory createFileDataSourceFactory(@Nullable TransferListener listener) {
        // The listener may be null, and then file transfers are reported to no one.
        return new FileDataSource.Factory().setListener(listener);
    }
}
