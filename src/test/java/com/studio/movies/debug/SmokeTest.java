package com.studio.movies.debug;

import android.app.Activity;

import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class SmokeTest {
    @Test
    public void firstRun() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        final Activity[] main = new Activity[1];
        AppHost.waitUntil(() -> (main[0] = AppHost.followStartedActivity(splash)) != null, 30000);
        assertTrue(main[0] instanceof MainActivity);
    }
}
