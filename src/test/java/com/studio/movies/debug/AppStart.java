package com.studio.movies.debug;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): runs the app as Android would, under Robolectric, against the local server:
 * the application, the launcher (pressing Start on a first run), then the main screen once the
 * local database is built. Prints each screen's visible texts and saves the main screen as a PNG.
 * Not a test: it asserts nothing.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the splash has laid out its texts before they
        // are printed.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print("Splash screen", splash);
        // Start is needed only on a first run; once the splash is marked ready, the app moves on
        // without it.
        if (!MyApplication.getSettingApp().isSplashScreenReady()) {
            splash.findViewById(R.id.btnStart).performClick();
        }
        // A one-element array lets the lambda hand out the activity it followed, which a plain
        // local could not.
        Activity[] main = new Activity[1];
        AppHost.waitUntil(() -> (main[0] = AppHost.followStartedActivity(splash)) != null, 60000);
        AppHost.waitUntil(() -> MyApplication.getDatabasePreference().isInitedLocalDB(), 60000);
        // Runs the work posted to the main looper over two seconds of looper time, so rows filled
        // after the database is built are drawn.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        print("Main screen", main[0]);
        View root = main[0].getWindow().getDecorView();
        // The decor view has a size only after layout; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the run.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + png.getAbsolutePath());
        System.out.println("The server received:");
        for (String record : AppHost.serverRecords()) System.out.println("  " + record);
    }

    private static void print(String title, Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ") ===");
        for (String text : texts) System.out.println("  " + text);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped and newlines flattened, so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
