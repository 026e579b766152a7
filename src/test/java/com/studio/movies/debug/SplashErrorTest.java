package com.studio.movies.debug;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.services.TaskConfigIntentService;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.network.base.ConstNetwork;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash when the app can't go on: maintenance, a server down or failing, no internet. */
@RunWith(AppTestRunner.class)
public class SplashErrorTest {

    /** Presses Start and waits for the error text; the splash stays. */
    private static TextView startUntilError(SplashScreenActivity splash) {
        splash.findViewById(R.id.btnStart).performClick();
        TextView error = splash.findViewById(R.id.txtError);
        // The error text is set after the request fails, asynchronously, so this polls.
        AppHost.waitUntil(() -> error.getVisibility() == View.VISIBLE, 20000);
        // Two seconds of main-looper time, so any delayed start of the next screen has run before
        // the check that none happened.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(AppHost.followStartedActivity(splash));
        return error;
    }

    @Test
    public void unsupportedDeviceShowsMaintenance() {
        // A fingerprint the app rejects, which ends on the maintenance text.
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15/test:user/test-keys");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(splash.getString(R.string.maintenanceDescription), startUntilError(splash).getText().toString());
        // The splash is not marked ready, so the next start asks again.
        assertFalse(MyApplication.getSettingApp().isSplashScreenReady());
    }

    @Test
    public void acceptedSplashOnAnUnsupportedDeviceStaysOnMaintenance() {
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15/test:user/test-keys");
        // Saved as already accepted, so the splash goes on without Start being pressed.
        MyApplication.getSettingApp().setSplashScreenReady(true).saveToCache(RuntimeEnvironment.getApplication());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().start().postCreate(null).resume().get();
        EventBus.getDefault().post(ConfigDataEventBus.newInstance(EnumEventBus.SUCCESS)); // the config, in within the splash's delay
        // Checked without waiting: the event sets the text during post.
        assertEquals(splash.getString(R.string.maintenanceDescription), ((TextView) splash.findViewById(R.id.txtError)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        assertNull(AppHost.followStartedActivity(splash));
    }

    @Test
    public void serverDownShowsErrorAndStartWorksAgain() {
        String baseUrl = ConstNetwork.BASE_URL;
        // No server answers on this local port. The original URL is kept so it can be restored.
        ConstNetwork.BASE_URL = "http://127.0.0.1:1/";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(splash.getString(R.string.request_error), startUntilError(splash).getText().toString());
        // After the failure, Start and the terms button are usable again.
        assertTrue(splash.findViewById(R.id.btnStart).isClickable());
        assertTrue(splash.findViewById(R.id.btnTermsService).isEnabled());

        // Restored before the retry; the same splash must then reach the next screen.
        ConstNetwork.BASE_URL = baseUrl;
        splash.findViewById(R.id.btnStart).performClick();
        AppHost.waitUntil(() -> AppHost.followStartedActivity(splash) != null, 30000);
    }

    @Test
    public void serverErrorShowsRequestError() {
        // A path on the server that does not exist, so the request reaches the server but fails
        // there.
        ConstNetwork.BASE_URL = ConstNetwork.BASE_URL + "missing/";
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(splash.getString(R.string.request_error), startUntilError(splash).getText().toString());
        assertFalse(MyApplication.getSettingApp().isSplashScreenReady());
    }

    @Test
    public void offlineShowsNoInternet() {
        // With no active network, the check fails before any request is made.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No internet connection"));
        assertTrue(splash.findViewById(R.id.btnStart).isClickable());
        Intent service;
        // Drains every started service; the config service must not be among them.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertNotEquals(TaskConfigIntentService.class.getName(), service.getComponent().getClassName());
        }
    }
}
