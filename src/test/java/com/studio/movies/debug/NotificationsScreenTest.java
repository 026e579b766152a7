package com.studio.movies.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.NotificationActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import brameno.library.base.MyApplication;

import static com.studio.movies.debug.PushNotificationTest.deliver;
import static com.studio.movies.debug.PushNotificationTest.posted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Notifications page: reached by tapping a push, listing the pushed movies. */
@RunWith(AppTestRunner.class)
public class NotificationsScreenTest {

    /**
     * Builds a type 2 push with forceShow set, where each id becomes a movie titled "Film <id>".
     * For example, push("7", "8") gives [{"id":"7","title":"Film 7"},{"id":"8","title":"Film 8"}].
     * With no ids, the movies array is empty.
     */
    private static String push(String... ids) {
        StringBuilder movies = new StringBuilder();
        for (String id : ids) {
            // A comma goes only before the second and later entries, so the JSON array stays
            // valid.
            movies.append(movies.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\",\"title\":\"Film ").append(id).append("\"}");
        }
        return "{\"type\":2,\"title\":\"New\",\"msg\":\"New films\",\"forceShow\":true,\"movies\":[" + movies + "]}";
    }

    private static Activity follow(Activity from) {
        Activity[] next = new Activity[1];
        // Polls for up to 30 s. The one-slot array carries the result out, because a lambda can
        // only capture effectively final locals.
        AppHost.waitUntil(() -> (next[0] = AppHost.followStartedActivity(from)) != null, 30000);
        return next[0];
    }

    private static RecyclerView list(Activity page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static String title(RecyclerView list, int position) {
        // findViewByPosition is null for rows not laid out, so only visible positions can be read.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.title)).getText().toString();
    }

    private static Activity openPage() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityHelper.openNotification(app);
        // openNotification only records the start request. The recorded intent is built into a
        // real activity here.
        return Robolectric.buildActivity(NotificationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** A returning user taps the posted notification: the app starts, then the main screen opens the page. */
    private static Activity tapNotification() {
        // Marks the splash as already passed, so the launch moves on to the main screen rather
        // than stopping at the start button.
        MyApplication.getSettingApp().setSplashScreenReady(true).saveToCache(RuntimeEnvironment.getApplication());
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        Activity main = follow(Robolectric.buildActivity(SplashScreenActivity.class, tap).setup().get());
        assertTrue(main instanceof MainActivity);
        // Second hop: the main screen forwards to the page the tap's intent asked for.
        return follow(main);
    }

    @Test
    public void tappingPushOpensNotificationsPageAndMovieDetail() {
        Application app = RuntimeEnvironment.getApplication();
        deliver("message", push("7001"));
        Activity page = tapNotification();
        assertTrue(page instanceof NotificationActivity);
        assertTrue(title(list(page), 0).contains("Film 7001"));
        list(page).getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the movie id under "Movix_ID".
        assertEquals("7001", detail.getStringExtra("Movix_ID"));
    }

    @Test
    public void tappingSmartPushActsOnItsBanner() {
        // A type 5 push whose banner has app category open_notification lands on the same page as
        // a movie push.
        deliver("default", "{\"type\":5,\"forceShow\":true,\"targetMessage\":{\"informationBanner\":{\"title\":\"Missed these?\","
                + "\"message\":\"Your pushed films\",\"actionType\":\"app\",\"appCategory\":\"open_notification\"}}}");
        assertTrue(tapNotification() instanceof NotificationActivity);
    }

    @Test
    public void listIsNewestFirstAtMostTwenty() {
        String[] first = new String[20];
        for (int i = 0; i < 20; i++) first[i] = "m" + (i + 1);
        deliver("message", push(first));
        // The second push repeats m5, leaving 21 distinct ids. m5 moves up to the newest push
        // rather than showing twice, and the cap of 20 drops one from the oldest end.
        deliver("default", push("1001", "m5"));
        RecyclerView list = list(openPage());
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(title(list, 0).contains("Film 1001"));
        assertTrue(title(list, 1).contains("Film m5"));
        // Within one push the payload order is kept, so m1 follows the newer push's entries.
        assertTrue(title(list, 2).contains("Film m1"));
    }

    @Test
    public void noPushShowsNoData() {
        Activity page = openPage();
        TextView noData = page.findViewById(R.id.noData);
        // With no push stored, only the empty-state text shows.
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(page.getString(R.string.no_notification), noData.getText().toString());
    }
}
