package brameno.library.dialog;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;

/**
 * Tells the user that notifications are blocked and offers to open the system settings where they
 * can be turned back on.
 */
public class DialogAskPermissionNotificationToEnable {

    /**
     * channel may be null, and then the app-level notification page is opened instead of a channel
     * page.
     */
    public static void showDialog(@NonNull Context context, @Nullable NotificationChannel channel) {
        // Only the settings button has a handler here. The close button gets no action of its own.
        BaseMaterialDialogBuilder.newInstance(context)
                .title(R.string.notification)
                .content(R.string.ask_enable_notification)
                .positiveText(R.string.settings)
                .negativeText(R.string.close)
                .onPositive((dialog, which) -> context.startActivity(getSettingsIntent(context, channel)))
                .show();
    }

    /**
     * The channel's own settings page when the app's notifications are on but the channel is
     * blocked (Android O and later), otherwise the app's notification page, or before O the app's
     * details page.
     */
    private static Intent getSettingsIntent(Context context, @Nullable NotificationChannel channel) {
        final String packageName = context.getPackageName();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the app-wide switch is off, enabling the channel alone would still show nothing,
            // so the app page is used even when a channel is given.
            if (channel != null && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                // The channel page needs both the channel id and the package extra added below.
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
            } else {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            }
            // Both Android O and later actions read the target app from this extra, not from a
            // URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            // Before Android O, the page is addressed by a URI of the form "package:" followed by
            // the package name.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        }
        // The caller may be a service or the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
