package com.studio.movies.debug;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.util.concurrent.Uninterruptibles;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.services.DownloadService;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.DownloadActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;
import com.studio.movies.debug.utils.StorageUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device for the download tests. Services run as Android runs them: one DownloadService instance gets
 * every intent while it runs (the host makes one per intent) and is destroyed once it stops itself.
 */
final class DownloadDriver {
    /** "AppMovies_" + Base64 of the Dropbox file of movix 1001 in 720p. */
    static final String FILE = "AppMovies_" + Base64.getEncoder().encodeToString("1001_720.dat".getBytes());
    /** While closed, connections to the download host wait (a slow network); while down, they fail. */
    static volatile CountDownLatch network;
    static volatile boolean networkDown;
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<DownloadService> service;
    private boolean serviceStarted;

    /** The first run on a device with free storage or none, until the database and the first scheduled check are done. */
    static DownloadDriver firstRun(boolean freeStorage) {
        DownloadDriver driver = new DownloadDriver();
        // A count of zero lets connections through at once; a test holds them by setting a latch
        // with a count.
        network = new CountDownLatch(0);
        networkDown = false;
        // Replaced before the splash, so the app's first downloads already use the wrapped
        // connections.
        newOkDownload();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (freeStorage) driver.freeStorage();
        Robolectric.buildActivity(SplashScreenActivity.class).setup().get().findViewById(R.id.btnStart).performClick();
        // The database built, plus a DownloadService that has started and then stopped itself,
        // means the first scheduled check ran to its end.
        driver.waitFor(() -> MyApplication.getDatabasePreference().isInitedLocalDB() && driver.serviceStarted && driver.service == null);
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        return driver;
    }

    void freeStorage() {
        // Total, free and available blocks, registered for both paths the app may query.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 1_000_000, 1_000_000);
        ShadowStatFs.registerStats(StorageUtil.getRootDownloadPath(), 2_000_000, 1_000_000, 1_000_000);
    }

    /** A new OkDownload, as in a new process, whose connections go through {@link #network}. */
    private static void newOkDownload() {
        // The old singleton is cleared first, as OkDownload takes only one instance.
        ReflectionHelpers.setStaticField(OkDownload.class, "singleton", null);
        DownloadConnection.Factory direct = new DownloadUrlConnection.Factory();
        OkDownload.setSingletonInstance(new OkDownload.Builder(RuntimeEnvironment.getApplication()).connectionFactory(url -> {
            DownloadConnection connection = direct.create(url);
            return (DownloadConnection) Proxy.newProxyInstance(DownloadConnection.class.getClassLoader(),
                    new Class<?>[]{DownloadConnection.class}, (proxy, method, args) -> {
                        if (method.getName().equals("execute")) {
                            // Only execute is held, for at most 30 s, after which it proceeds.
                            Uninterruptibles.awaitUninterruptibly(network, 30, TimeUnit.SECONDS);
                            // awaitUninterruptibly keeps the interrupt flag set; reading and
                            // clearing it here turns a cancel during the wait into an I/O error.
                            if (Thread.interrupted()) throw new InterruptedIOException("cancelled");
                            if (networkDown) throw new ConnectException("network is unreachable");
                        }
                        try {
                            return method.invoke(connection, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper, so callers see the connection's own
                            // exception.
                            throw e.getCause();
                        }
                    });
        }).build());
    }

    void waitFor(BooleanSupplier condition) {
        // 30 s in all.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; screen: " + texts());
            // Posted work runs first, so the services it starts are picked up. The looper then
            // moves 100 ms for delayed posts, and the sleep lets background threads progress.
            ShadowLooper.idleMainLooper();
            runServices();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Uninterruptibles.sleepUninterruptibly(20, TimeUnit.MILLISECONDS);
        }
    }

    private void runServices() {
        Intent intent;
        // Drains every pending service intent on each pass.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = ReflectionHelpers.loadClass(getClass().getClassLoader(), intent.getComponent().getClassName());
            if (type == DownloadService.class) {
                // A single instance gets every intent while it runs, as on a device.
                if (service == null) service = Robolectric.buildService(DownloadService.class, intent).create();
                serviceStarted = true;
                // Every start uses flags 0 and start id 1.
                service.withIntent(intent).startCommand(0, 1);
            } else if (IntentService.class.isAssignableFrom(type)) {
                // An IntentService handles its one intent and is destroyed at once.
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
            } else {
                Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
            }
        }
        // Destroyed only after it stopped itself; the null makes the next intent create a fresh
        // instance, and firstRun waits for that null.
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
    }

    Activity detail(String movixId) {
        return Robolectric.buildActivity(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("Movix_ID", movixId)).setup().get();
    }

    /** Play, then Download in the player selector: returns that button, its menu of resolutions shown. */
    View openDownloads(Activity detail) {
        detail.findViewById(R.id.play).performClick();
        Dialog[] selector = new Dialog[1];
        waitFor(() -> (selector[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.download) != null).findFirst().orElse(null)) != null);
        View download = selector[0].findViewById(R.id.download);
        tap(download);
        return download;
    }

    Activity downloadsScreen() {
        ActivityHelper.openDownload(app);
        return Robolectric.buildActivity(DownloadActivity.class, nextStarted(DownloadActivity.class)).setup().get();
    }

    /** The next activity of that class the app asked for (others, e.g. the main screen, are passed over). */
    Intent nextStarted(Class<? extends Activity> type) {
        Intent intent;
        // The intents passed over are consumed; null when none match.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    static List<String> files() {
        // The download directory must exist; otherwise list() gives null and this throws.
        return Arrays.asList(new File(StorageUtil.getRootDownloadPath()).list());
    }

    static File file(String extension) {
        return new File(StorageUtil.getRootDownloadPath(), FILE + extension);
    }

    static void tap(View view) {
        view.performClick();
        // Runs the work the click posted.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the item of the popup menu on screen whose title holds the text. */
    static void clickMenu(String title) {
        List<View> roots = roots();
        // Windows are listed in the order they were added, so this searches from the topmost down.
        for (int r = roots.size() - 1; r >= 0; r--) {
            ListView list = find(roots.get(r), ListView.class);
            for (int p = 0; list != null && p < list.getAdapter().getCount(); p++) {
                if (String.valueOf(((MenuItem) list.getAdapter().getItem(p)).getTitle()).contains(title)) {
                    // A fresh row view is built for the click, with the position also used as the
                    // id.
                    list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title + " in " + texts());
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, and the root itself counts; the first match wins.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a window on screen (activity, dialog, snackbar, popup) shows a text holding this one. */
    static boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.contains(text));
    }

    static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collect(root, texts);
        return texts;
    }

    private static List<View> roots() {
        // The root of every attached window, including dialogs and popups. It is copied so that
        // windows opening while it is read do not disturb the walk.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped here, unlike in DetailScreenTest.texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
