package com.studio.movies.debug.utils;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.studio.movies.debug.dao.ConfigAppSetting;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

/**
 * Sets up OkDownload for the download service.
 */
public class DownloadConfigUtil {

    private static boolean initialized = false;

    /**
     * Builds the OkDownload instance on the application context (unless OkDownload has already
     * built one itself) and applies the parallel download limit of the app settings.
     */
    public static synchronized void init() {
        // Only the first call sets the instance. The parallel limit is applied on every call, so a
        // changed setting takes effect at the next init.
        if (!initialized) {
            try {
                OkDownload.setSingletonInstance(new OkDownload.Builder(MyApplication.mContext).build());
            } catch (IllegalArgumentException e) {
                Log.i("OkDownload already set up : " + e.getMessage());
            }
            initialized = true;
        }
        DownloadDispatcher.setMaxParallelRunningCount(ConfigAppSetting.getInstance().getMaxParallelDownloadRunning());
    }
}
