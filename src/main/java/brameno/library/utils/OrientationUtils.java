package brameno.library.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {

    /**
     * Keeps the screen in whatever orientation it has now.
     */
    public static void lockCurrentOrientation(Activity activity) {
        // A null activity is ignored.
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void unlockOrientation(Activity activity) {
        // Lets the system pick the orientation again.
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
