package brameno.library.utils;

import android.content.Context;

/**
 * Key/value settings kept in the app's private SharedPreferences.
 */
public class SessionStore {

    private static final String PREFS_NAME = "SessionStore";

    public static String getString(String key, String defValue, Context context) {
        // Returns defValue when the key is absent; a non-string value stored under the key throws
        // ClassCastException.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
