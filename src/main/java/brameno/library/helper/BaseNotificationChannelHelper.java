/*
 * Builds and registers a high-importance notification channel whose id is the app's package name
 * plus ".smart" and whose name comes from a string resource. Both values are read from
 * MyApplication.mContext when the class loads, so that context must already be set before any
 * member here is first used.
 */
package brameno.library.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import brameno.library.R;
import brameno.library.base.MyApplication;

public class BaseNotificationChannelHelper {
    private static final String channelSmartId = MyApplication.mContext.getPackageName() + ".smart";
    public static final String CHANNEL_SMART_NAME = MyApplication.mContext.getString(R.string.channel_smart);

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context, NotificationChannel notificationChannel) {
        // Registering a channel whose id already exists does not add a duplicate on Android, so
        // repeated calls to the method below are allowed.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannelSmart(Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(channelSmartId, CHANNEL_SMART_NAME, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        createNotificationChannel(context, notificationChannel);
        return notificationChannel;
    }
}
