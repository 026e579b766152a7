package com.studio.movies.debug;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android does around the app and Robolectric leaves to the test: runs started services and
 * follows started activities, while the main looper keeps turning.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Process-wide state that a new process starts without: the app's caches, its database, events. */
    public static void newProcess() throws ReflectiveOperationException {
        // Static state of these classes is reset, so each test starts as a fresh process would.
        String[] classes = {"brameno.library.base.MyApplication", "com.studio.movies.debug.base.MyApplication",
                "brameno.library.ad.model.AdConfigure", "com.studio.movies.debug.dao.BillingUser",
                "com.studio.movies.debug.dao.ConfigAppSetting", "com.studio.movies.debug.network.model.Config",
                "brameno.library.ui.equalizer.EqualizerHelper", "org.greenrobot.eventbus.EventBus",
                "brameno.library.network.base.BaseNetwork"};
        for (String name : classes) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static non-final object fields are set to null, while primitives and enums keep
                // their values. Static final collections cannot be replaced, so they are emptied
                // instead.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()
                        && !field.getType().isEnum()) {
                    field.setAccessible(true);
                    field.set(null, null);
                } else if (Modifier.isStatic(modifiers) && Collection.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
        // Realm keeps its stores in this static map; clearing it lets the next open start anew.
        Field stores = Class.forName("io.realm.RealmStore").getDeclaredField("STORES");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
    }

    /** The providers that Android creates at start (from the libraries' manifests): Firebase, WorkManager. */
    public static void installProviders() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Lets FirebaseInitProvider set up the default app again instead of finding the one from
        // the last test.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // the device is online on a validated network, as the constraint tracker of WorkManager asks
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager keeps its instance statically, and initialize throws once one is set, so
        // both the delegate and the default instance are cleared first.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // the app runs in its default process, whatever name Robolectric gives it
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
    }

    /** What the local server received so far: "METHOD /path {decoded request}" each. */
    @SuppressWarnings("unchecked")
    public static List<String> serverRecords() {
        // The records come from a Supplier stored in the system properties, so each call reads
        // them anew.
        return ((Supplier<List<String>>) System.getProperties().get("server.records")).get();
    }

    /** Runs every service started so far, as the system would. */
    public static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Services started while another one runs are picked up by the same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // bindings to other apps' services (the store) are theirs to answer
            if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) continue;
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    // An IntentService is run through to the end: created, given the intent and
                    // destroyed. Other services get one onStartCommand and stay alive.
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
                } else {
                    Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                // A started service whose class is not on the classpath fails the test.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Turns the main looper and runs started services until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            // The time is checked before each round, so the condition is tested at least once, and
            // a round may run past the timeout.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs what is due now, then runs started services, then moves the clock 100 ms so
            // delayed posts come due.
            ShadowLooper.idleMainLooper();
            runServices();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                // A real sleep gives background threads time to work.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that {@code from} asked for, or null. */
    public static Activity followStartedActivity(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Activities started from the application context are recorded on the application, not on
        // the activity.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup brings the activity up through create, start and resume, and makes it visible.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
