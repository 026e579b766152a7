package com.studio.movies.debug;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.studio.movies.debug.dao.PushResultDAO;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.services.MyFirebaseMessagingService;
import com.studio.movies.debug.work.NotificationWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;
import brameno.library.realm.RealmDAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as Firebase delivers them to the app's messaging service. */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    /**
     * Builds a movies push. forceShow decides whether it is posted during delivery or left to
     * NotificationWork. The title goes into the JSON unescaped, so it must contain no quotes or
     * backslashes.
     */
    static String moviesPush(boolean forceShow, String id, String title) {
        return "{\"type\":2,\"title\":\"New tonight\",\"msg\":\"<b>" + title + "</b> is out\",\"forceShow\":" + forceShow
                + ",\"movies\":[{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"year\":2019,\"quality\":\"HD\"}]}";
    }

    /** A data message as Firebase hands it to the app's messaging service. */
    static void deliver(String key, String json) {
        // Each call builds and creates a fresh service, so no instance state carries from one
        // delivery to the next.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("1234567890@gcm.googleapis.com").addData(key, json).build());
    }

    static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void moviesPushIsShownAndSaved() {
        // its picture comes from the server (Fresco can't decode it on this host: posted without it)
        deliver("message", moviesPush(true, "1001", "The Glass Harbor").replace("\"HD\"",
                "\"HD\",\"posterImages\":\"" + System.getProperty("internal.url") + "img/1001-poster.png\""));
        // Posting waits for the picture fetch to fail, so this polls instead of asserting straight
        // away.
        AppHost.waitUntil(() -> posted().size() == 1, 20000);
        Notification notification = posted().get(0);
        assertEquals("com.bodiama.media.movies", notification.getChannelId());
        assertEquals("New tonight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("<b>The Glass Harbor</b> is out", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.layout.notification_movix_small, notification.contentView.getLayoutId());
        // One push is kept twice: as the last push result, and as a search row under its movie id.
        assertEquals("The Glass Harbor", PushResultDAO.getResultPush(RuntimeEnvironment.getApplication()).getMovies().get(0).getTitle());
        assertEquals("The Glass Harbor", title("1001"));
    }

    @Test
    public void smartPushShowsItsTargetMessage() {
        deliver("default", "{\"type\":5,\"forceShow\":true,\"targetMessage\":{\"activated\":true,\"informationBanner\":"
                + "{\"title\":\"Weekend offer\",\"message\":\"No ads this weekend\"}}}");
        // Asserted straight after delivery, with no wait, so this push must be posted within
        // onMessageReceived.
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("com.studio.movies.debug.smart", notification.getChannelId());
        assertEquals("Weekend offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("No ads this weekend", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushNotForcedIsScheduledAndShownByWork() throws Exception {
        deliver("message", moviesPush(false, "1002", "Redline Run"));
        // A push that is not forced only enqueues one NotificationWork, tagged with its class
        // name; the worker posts it later.
        assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(NotificationWork.class.getName()).get().size());
        AppHost.waitUntil(() -> posted().size() == 1, 20000);
        assertEquals("<b>Redline Run</b> is out", posted().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void nothingShownWhenDisabledOrUnreadable() {
        // The setting is read at delivery time, so turning it back on afterwards does not bring
        // this push back.
        MyApplication.getSettingApp().setEnabledNotification(false);
        deliver("message", moviesPush(true, "1001", "The Glass Harbor"));
        MyApplication.getSettingApp().setEnabledNotification(true);
        // Malformed JSON and a type the app does not handle must both be dropped without throwing.
        deliver("message", "{not json");
        deliver("message", "{\"type\":7,\"forceShow\":true}");
        // Runs pending main-thread work, so a late post would still show up in the count.
        ShadowLooper.idleMainLooper();
        assertEquals(0, posted().size());
        // The dropped pushes save no movies either.
        assertTrue(PushResultDAO.getResultPush(RuntimeEnvironment.getApplication()).getMovies().isEmpty());
    }

    @Test
    public void newTokenIsSavedAndRegistered() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-42");
        // The flag clears only once the token is handled. The token is then read back from the
        // cached settings.
        AppHost.waitUntil(() -> !MyApplication.getSettingApp().isOnNewToken(), 20000);
        assertEquals("token-42", SettingApp.getSettingApp(RuntimeEnvironment.getApplication()).getDeviceToken());
    }

    private static String title(String id) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm row = dao.findById(id);
        dao.close();
        // Null when no row was saved under the id.
        return row == null ? null : row.getMovix().getTitle();
    }
}
