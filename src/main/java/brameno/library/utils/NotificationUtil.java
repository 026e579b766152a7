package brameno.library.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    /**
     * False when the app's notifications are blocked, or (Android O and later) when the given
     * channel is turned off. A null channel checks the app-level setting only.
     */
    public static boolean isNotificationEnabled(Context context, NotificationChannel channel) {
        // The app-level switch is checked first; blocked means false for every channel.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false;
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user may have changed the channel since the object was built, so read it back.
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Null when the channel has not been created yet; then the given object's importance
            // is used.
            final NotificationChannel current = manager.getNotificationChannel(channel.getId());
            final int importance = current != null ? current.getImportance() : channel.getImportance();
            // Any importance above NONE counts as enabled.
            return importance != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }
}
