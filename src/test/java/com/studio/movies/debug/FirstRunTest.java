package com.studio.movies.debug;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmObject;

import brameno.library.model.SettingApp;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.fragments.WebViewDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash as a new and a returning user meet it, and a deep link to a movie. */
@RunWith(AppTestRunner.class)
public class FirstRunTest {

    private static MainActivity waitForMain(Activity splash) {
        Activity[] main = new Activity[1];
        // The one-element array lets the lambda hand back the activity it found; the wait allows
        // 30 s.
        AppHost.waitUntil(() -> (main[0] = AppHost.followStartedActivity(splash)) != null, 30000);
        assertTrue(main[0] instanceof MainActivity);
        return (MainActivity) main[0];
    }

    /** Start on a first run: config, the local database from its zip, the main screen. */
    static MainActivity firstRun() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TextView start = splash.findViewById(R.id.btnStart);
        start.performClick();
        // Start stops being clickable at once, so a second tap cannot begin another load.
        assertFalse("Start shows its progress", start.isClickable());
        MainActivity main = waitForMain(splash);
        // Main can open before the local database import finishes; waiting here lets callers rely
        // on the data.
        AppHost.waitUntil(() -> MyApplication.getDatabasePreference().isInitedLocalDB(), 30000);
        return main;
    }

    @Test
    public void firstRunLoadsConfigAndDatabaseThenOpensMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnTermsService).performClick();
        // Commits the dialog now so that it can be found by its tag.
        splash.getSupportFragmentManager().executePendingTransactions();
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("WebViewDialogFragment") instanceof WebViewDialogFragment);

        firstRun();
        // The database name comes from the fetched config.
        assertEquals("movix_20261201.zip", MyApplication.getDatabasePreference().getDbName());
        assertTrue(SettingApp.getSettingApp(RuntimeEnvironment.getApplication()).isSplashScreenReady());
    }

    @Test
    public void returningUserOpensMainWithoutStart() {
        // Saving the ready flag to the cache makes the splash skip Start.
        MyApplication.getSettingApp().setSplashScreenReady(true).saveToCache(RuntimeEnvironment.getApplication());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitForMain(splash);
        // the config is refreshed in the background
        AppHost.waitUntil(() -> !Config.getInstance().getApp().getDb().isEmpty(), 20000);
    }

    @Test
    public void deepLinkFetchesAMovieTheDatabaseLacksAndOpensItsDetail() {
        firstRun();
        // a movie added on the server after the database zip
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        // Removing 1003 stands for a movie missing from the zip, so the link must fetch it from
        // the server.
        dao.getRealm().executeTransaction(r -> RealmObject.deleteFromRealm(dao.findById("1003")));
        dao.close();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://movies.example.com/movie/1003"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        Activity main = waitForMain(splash);
        Intent[] detail = new Intent[1];
        AppHost.waitUntil(() -> (detail[0] = shadowOf(main).getNextStartedActivity()) != null, 10000);
        assertEquals(DetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("1003", detail[0].getStringExtra("Movix_ID"));
        // The server did receive a getMovix call for 1003.
        assertTrue(AppHost.serverRecords().stream().anyMatch(r -> r.contains("getMovix") && r.contains("\"1003\"")));
    }
}
