package brameno.library.network.model;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.annotations.SerializedName;

import brameno.library.helper.BaseNotificationChannelHelper;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Messages the server targets at this install, part of the config.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TargetMessage extends BaseGson {
    @SerializedName("activated")
    private boolean activated = false;
    /** Null once the user has closed or used the banner. */
    @SerializedName("informationBanner")
    private TargetInformationBanner informationBanner = null;

    /**
     * Shows the information banner as a notification on the smart channel; a tap opens the app,
     * whose main screen acts on the banner.
     */
    public void showNotificationSmartNotification(Context context) {
        // No banner means no notification.
        if (informationBanner == null) return;
        // Below Android O there are no channels and this id is ignored. From O the smart channel's
        // id is used.
        String channelId = context.getPackageName() + ".smart";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = BaseNotificationChannelHelper.getNotificationChannelSmart(context).getId();
        }
        // Requires a launcher activity, since the launch intent is null without one.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The banner goes as a Serializable extra, which BaseGson implements.
        intent.putExtra("InformationBanner", informationBanner);
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer banner replaces the extras of an
        // earlier pending tap. Android 12 and up require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(informationBanner.getTitle())
                .setContentText(informationBanner.getMessage())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // The same banner values give the same id and replace the notification. Different values
        // add a new one.
        NotificationManagerCompat.from(context).notify(informationBanner.hashCode(), notification);
    }
}
