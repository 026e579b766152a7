/*
 * Stores the latest push notification payload in the context file "RESULT_PUSH" and copies its
 * movies into the database helper. saveResultPushMovix reads the stored PushResult, overwrites its
 * title and description, merges in the new movies, writes the file, and then passes the same
 * movies to MovixDatabaseHelper. Every method is synchronized on the class, so the
 * read-modify-write in saveResultPushMovix cannot overlap another call to these methods.
 */
package com.studio.movies.debug.dao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.studio.movies.debug.dao.model.PushResult;
import com.studio.movies.debug.helper.MovixDatabaseHelper;
import com.studio.movies.debug.network.model.PushNotification;

import brameno.library.utils.FileManager;

public class PushResultDAO {
    private static synchronized void saveResultPush(final Context context, final PushResult pushResult) {
        FileManager.writeTextToFileInContext(context, "RESULT_PUSH", pushResult.toJson());
    }

    public static synchronized PushResult getResultPush(final Context context) {
        final String fileRead = FileManager.readTextFileInContext(context, "RESULT_PUSH");
        PushResult pushResult = null;
        // An empty file or any parse exception falls through to a new empty PushResult, so callers
        // never get null.
        if (TextUtils.isEmpty(fileRead) == false) {
            try {
                pushResult = new Gson().fromJson(fileRead, PushResult.class);
            } catch (Exception ignored) {
            }
        }
        return pushResult != null ? pushResult : new PushResult();
    }

    public static synchronized void saveResultPushMovix(final Context context, final PushNotification pushNotification) {
        final PushResult push = getResultPush(context);
        push.setTitleMovies(pushNotification.getTitle());
        push.setDescMovies(pushNotification.getMsg());
        push.addMovies(pushNotification.getMovies());
        saveResultPush(context, push);
        MovixDatabaseHelper.saveOrUpdateMovix(pushNotification.getMovies());
    }
}
