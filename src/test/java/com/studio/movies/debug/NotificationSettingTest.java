package com.studio.movies.debug;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.movies.debug.ui.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification tile of the settings screen. */
@RunWith(AppTestRunner.class)
public class NotificationSettingTest {

    /** The tile row whose title is the given text. */
    private static View tile(View view, String title) {
        // Depth-first search that matches a TextView's full text exactly. When several views share
        // the title, the first one in child order wins.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tile(((ViewGroup) view).getChildAt(i), title);
                // A matching TextView is taken to sit two levels below its clickable row, so its
                // grandparent is returned. A result that is not a TextView was already lifted and
                // passes up unchanged.
                if (found != null) return found instanceof TextView ? (View) found.getParent().getParent() : found;
            }
        }
        // Null when no view shows the title, so the caller's performClick throws.
        return null;
    }

    private static View notificationTile(Activity settings) {
        return tile(settings.getWindow().getDecorView(), settings.getString(R.string.notification));
    }

    @Test
    public void tileTurnsMovieNotificationsOffAndOn() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no channel blocked, the setting starts on.
        assertTrue(MyApplication.getSettingApp().isEnabledNotification());
        notificationTile(settings).performClick();
        // This read goes through SettingApp.getSettingApp with the activity, not through
        // MyApplication.
        assertFalse(SettingApp.getSettingApp(settings).isEnabledNotification());
        notificationTile(settings).performClick();
        assertTrue(SettingApp.getSettingApp(settings).isEnabledNotification());
    }

    @Test
    public void blockedChannelSendsUserToSystemSetting() {
        // the user has turned the app's movie channel off in the system settings
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("com.bodiama.media.movies", "Movies", NotificationManager.IMPORTANCE_NONE));
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The channel was blocked before the screen opened, so the setting already reads off.
        assertFalse(MyApplication.getSettingApp().isEnabledNotification());
        notificationTile(settings).performClick();
        // While the channel is blocked, a tap does not turn the setting on. It raises a dialog
        // instead.
        assertFalse(MyApplication.getSettingApp().isEnabledNotification());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The positive button opens the system page for that exact channel, not the app's general
        // notification page.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("com.bodiama.media.movies", intent.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }
}
