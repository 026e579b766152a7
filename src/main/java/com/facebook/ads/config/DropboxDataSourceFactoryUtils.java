package com.facebook.ads.config;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Map;

import brameno.library.base.MyApplication;

/**
 * Streams a "DropEncrypt" player from Dropbox: every read of the player's url becomes the same
 * content download request DropPlayUtil makes for a saved download.
 */
public class DropboxDataSourceFactoryUtils {

    /**
     * @param key  the Dropbox access token (FilePlayer.getDecryptedKey())
     * @param repo the player's repo, see DropUtils.getParam
     */
    public static DataSource.Factory createOkHttpDataSourceFactory(String key, String repo) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(MyApplication.mContext, null))
                .setAllowCrossProtocolRedirects(true);
        // Built once. Every request from this factory goes to this endpoint, and only the headers
        // differ.
        final String contentUrl = DbxRequestUtil.buildUri(DbxHost.DEFAULT.getContent(), "2/files/download");
        // Runs for each opened DataSpec. buildUpon keeps position and length, so a seek becomes a
        // range read of the same Dropbox file.
        return new ResolvingDataSource.Factory(http, dataSpec -> {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + key);
            // The player's uri names only the file. It travels in this JSON header, not in the
            // request URL.
            headers.put("Dropbox-API-Arg", MyApplication.getGson().toJson(DropUtils.getParam(dataSpec.uri.toString(), repo)));
            return dataSpec.buildUpon()
                    .setUri(contentUrl)
                    .build()
                    .withAdditionalHeaders(headers);
        });
    }
}
