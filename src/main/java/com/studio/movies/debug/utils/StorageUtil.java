package com.studio.movies.debug.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import brameno.library.base.MyApplication;

/**
 * Where downloaded movies are kept.
 */
public class StorageUtil {

    /**
     * The app's movies folder on external storage (its internal files folder when there is no
     * external storage), created if missing.
     */
    public static String getRootDownloadPath() {
        Context context = MyApplication.mContext;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // getExternalFilesDir returns null while external storage is not available.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        if (!dir.isDirectory()) {
            // Also creates the missing parent folders.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
