package brameno.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class ApplicationUtil {

    private static final String URL_MARKET = "market://details?id=";
    private static final String URL_PLAY_STORE = "https://play.google.com/store/apps/details?id=";

    public static boolean isInstalledPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the package's launcher activity, or opens its store page when it has none.
     */
    public static void launchApp(Context context, String packageName) {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            openPlaystore(context, packageName);
            return;
        }
        startActivity(context, intent);
    }

    /**
     * Opens this app's store page.
     */
    public static void openPlaystore(Context context) {
        openPlaystore(context, context.getPackageName());
    }

    /**
     * Opens the package's page in the Play Store app, or in the browser when the store is
     * missing.
     */
    public static void openPlaystore(Context context, String packageName) {
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(URL_MARKET + packageName)));
        } catch (ActivityNotFoundException e) {
            openWebBrowser(context, URL_PLAY_STORE + packageName);
        }
    }

    public static void openWebBrowser(Context context, String url) {
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e(e);
        }
    }

    public static String getUrlMarketOfApp(Context context) {
        return URL_PLAY_STORE + context.getPackageName();
    }

    public static String getApplicationName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The app's version name, or "" when it can't be read.
     */
    public static String getVersionApp(Context context) {
        try {
            final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app is meant for real devices: emulators (generic builds, SDK images, goldfish/ranchu
     * hardware, Genymotion) are not supported.
     */
    public static boolean isDeviceSupported(Context context) {
        final boolean emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
        return !emulator;
    }

    public static boolean isOnline(Context context) {
        return InternetUtil.isOnline(context);
    }

    public static boolean isOnlineMobile(Context context) {
        return InternetUtil.isOnlineMobile(context);
    }

    /**
     * Whether some activity can handle an intent with this action.
     */
    public static boolean checkIntentHandleByActivity(Context context, String action) {
        return new Intent(action).resolveActivity(context.getPackageManager()) != null;
    }

    public static void openInternalStorageSetting(Context context) {
        try {
            startActivity(context, new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            Log.e(e);
        }
    }

    /**
     * Opens the system settings page of this app, where its permissions are granted.
     */
    public static void openSystemPermission(Context context) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        try {
            startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
            Log.e(e);
        }
    }

    public static void enableFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showKeyboard(Context context, View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the soft keyboard of the activity's window; a null activity is ignored.
     */
    public static void dismissKeyboard(Activity activity) {
        if (activity == null) return;
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Contexts other than activities need a new task to start an activity.
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
