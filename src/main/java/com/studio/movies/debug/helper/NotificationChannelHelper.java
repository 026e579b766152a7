/*
 * Builds and registers three notification channels, available on API 26 and up: one for finished
 * downloads, one for ongoing downloads and one for movie pushes. Each public getter constructs a
 * channel with a fixed id, name and importance, registers it through the system
 * NotificationManager and returns it. Every call registers the channel again. On the platform,
 * re-registering an existing id does not reset settings the user has changed, such as importance.
 */
package com.studio.movies.debug.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationChannelHelper {


    //Create channel on android O
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context, NotificationChannel channel) {
        // The system NotificationManager comes from the given context. Channel creation exists
        // only from API 26, which is why every caller carries the same RequiresApi guard.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloaded(Context context) {
        String channelId = "com.bodiama.media.downloaded";
        String channelName = "Downloaded";
        // IMPORTANCE_LOW posts download notices without sound or a heads-up peek.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(false);  //hide dot on icon
        channel.enableVibration(false);  //Disable vibrate
        channel.enableLights(false);  //Disable lights
        // VISIBILITY_PUBLIC shows the full notification content on the lock screen, not a redacted
        // version.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        createChannel(context, channel);
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelDownloading(Context context) {
        String channelId = "com.bodiama.media.downloading";
        String channelName = "Downloading";
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(false);  //hide dot on icon
        channel.enableVibration(false);  //Disable vibrate
        channel.enableLights(false);  //Disable lights
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        createChannel(context, channel);
        return channel;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelMovix(Context context) {
        String channelId = "com.bodiama.media.movies";
        String channelName = "Movies";
        // IMPORTANCE_HIGH lets movie pushes make sound and peek as heads-up notifications. Unlike
        // the two download channels, this one keeps the badge and leaves vibration and lights at
        // their defaults.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        createChannel(context, channel);
        return channel;
    }
}
