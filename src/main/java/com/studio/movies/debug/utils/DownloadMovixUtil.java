package com.studio.movies.debug.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import de.mateware.snacky.Snacky;

/**
 * Short messages of the download flow.
 */
public class DownloadMovixUtil {

    /**
     * A null view shows nothing.
     */
    public static void showSnackbarMsg(View view, @StringRes int msg) {
        if (view == null) {
            return;
        }
        Snacky.builder()
                .setView(view)
                .info()
                .setText(msg)
                .setDuration(Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Shown on the activity's content; nothing is shown once the activity is gone.
     */
    public static void showSnackbarMsg(Activity activity, @StringRes int msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // android.R.id.content is the root of the activity's content, so the snackbar is laid over
        // all of its views.
        showSnackbarMsg(activity.findViewById(android.R.id.content), msg);
    }
}
