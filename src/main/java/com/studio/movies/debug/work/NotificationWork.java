package com.studio.movies.debug.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.studio.movies.debug.helper.NotificationHelper;
import com.studio.movies.debug.network.model.PushNotification;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

/**
 * Shows a push notification, now or, when scheduled, once the device is online (its picture is
 * loaded from the network).
 */
public class NotificationWork extends Worker {

    /**
     * WorkManager limits input Data to 10 KB, so building the request throws for a push JSON
     * larger than that.
     */
    private static final String KEY_PUSH = "push";

    public NotificationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Nothing is shown while the user has turned notifications off in the settings.
     */
    public static void showNotification(Context context, PushNotification pushNotification) {
        // Checked when the notification is shown, not when it is scheduled, so a setting changed
        // while the work waits still applies.
        if (!MyApplication.getSettingApp().isEnabledNotification()) {
            Log.i("Notifications are disabled, push dropped : " + pushNotification.getTitle());
            return;
        }
        NotificationHelper.show(context, pushNotification);
    }

    public static void schedule(Context context, PushNotification pushNotification) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWork.class)
                .setConstraints(constraints)
                .setInputData(new Data.Builder().putString(KEY_PUSH, pushNotification.toJson()).build())
                .build();
        // A plain enqueue: each push gets its own request, and none replaces another.
        WorkManager.getInstance(context).enqueue(request);
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString(KEY_PUSH);
        // A missing key gives a null string, which Gson turns into null; the work then fails and
        // is not retried.
        PushNotification pushNotification = MyApplication.getGson().fromJson(json, PushNotification.class);
        if (pushNotification == null) {
            return Result.failure();
        }
        showNotification(getApplicationContext(), pushNotification);
        return Result.success();
    }
}
