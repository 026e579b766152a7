/*
 * Switch tile for the app's notification setting, stored in SettingApp. From Android O it checks
 * the movie notification channel. If notifications are blocked at construction, the stored setting
 * is forced off and saved, so the switch starts off. Turning it on while blocked shows a dialog
 * asking to enable notifications and flips it back; other changes are saved and logged.
 */
package com.studio.movies.debug.ui.tiles;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.R;
import com.studio.movies.debug.helper.NotificationChannelHelper;

import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogAskPermissionNotificationToEnable;
import brameno.library.model.SettingApp;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.SwitchTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;
import brameno.library.utils.NotificationUtil;

public class NotificationMoviesTile extends QuickTile {

    /**
     * Stays null below Android O, where channels do not exist, and is passed as null then.
     */
    private NotificationChannel notificationChannel = null;

    /**
     * Taken during field initialisation, before the constructor body uses it.
     */
    private SettingApp settingApp = MyApplication.getSettingApp();

    public NotificationMoviesTile(@NonNull Context context, TileListener listener) {
        super(context, listener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannelHelper.getNotificationChannelMovix(getContext());
        }

        // The stored value is only forced off here, never forced on; enabled system notifications
        // keep the user's choice.
        if (!NotificationUtil.isNotificationEnabled(getContext(), notificationChannel)) {
            settingApp.setEnabledNotification(false);
            settingApp.saveToCache(context);
        }


        titleRes = R.string.notification;
        summaryRes = R.string.enable_disable_notification;
        iconRes = R.drawable.ic_notifications_black_24dp;

        tileView = new SwitchTileView(context) {
            @Override
            protected void onCheckChanged(boolean isChecked) {
                super.onCheckChanged(isChecked);
                // On while blocked: the dialog is shown and the setting is left unchanged.
                if (isChecked && !NotificationUtil.isNotificationEnabled(getContext(), notificationChannel)) {
                    DialogAskPermissionNotificationToEnable.showDialog(getContext(), notificationChannel);
                    setChecked(false);
                } else {
                    // Both saving and logging happen only on this branch, each time the switch
                    // changes.
                    settingApp.setEnabledNotification(isChecked);
                    settingApp.saveToCache(context);

                    Answers.getInstance().logCustom(new CustomEvent("Setting")
                            .putCustomAttribute("Notification", isChecked ? "ON" : "OFF"));
                }
            }

            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                Log.i("onBindActionView");


                // The switch is expected as the first child of the action layout; otherwise its
                // state is left as is.
                View child = layout.getChildAt(0);
                if (child instanceof SwitchCompat) {
                    boolean enabledNoti = settingApp.isEnabledNotification();
                    ((SwitchCompat) child).setChecked(enabledNoti);
                }
            }
        };
    }
}
