package brameno.library.firebase;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

/**
 * Events and screens sent to Firebase Analytics. Failures (e.g. Firebase not initialised) are
 * logged, never thrown.
 */
public class FirebaseAnalyticsUtil {

    /**
     * Longer names and values are cut here rather than sent at full length.
     */
    private static final int MAX_EVENT_NAME = 40;
    private static final int MAX_PARAM_VALUE = 100;

    /**
     * Logs the category as the event (e.g. "Home screen" -> "Home_screen") with the action and
     * label as its parameters.
     */
    public static void logEvent(String category, String action, String label) {
        try {
            final Bundle params = new Bundle();
            // A null action or label stays null, since truncate passes null through.
            params.putString("action", truncate(action, MAX_PARAM_VALUE));
            params.putString("label", truncate(label, MAX_PARAM_VALUE));
            FirebaseAnalytics.getInstance(MyApplication.mContext).logEvent(toEventName(category), params);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    public static void logScreenView(Activity activity, String screenName) {
        try {
            // Null keeps the activity's own class name as the screen class.
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    // Event names allow letters, digits and underscores, start with a letter, up to 40 chars.
    private static String toEventName(String category) {
        // String.valueOf turns a null category into "null". Each run of other characters becomes
        // one underscore, e.g. "Home / Detail" -> "Home_Detail".
        String name = String.valueOf(category).trim().replaceAll("[^A-Za-z0-9_]+", "_");
        // E.g. "2nd screen" -> "event_2nd_screen". The prefix is added before truncating, so the
        // 40-char limit still holds.
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) name = "event_" + name;
        return truncate(name, MAX_EVENT_NAME);
    }

    /**
     * Cuts to max chars. Null stays null.
     */
    private static String truncate(String value, int max) {
        return value != null && value.length() > max ? value.substring(0, max) : value;
    }
}
