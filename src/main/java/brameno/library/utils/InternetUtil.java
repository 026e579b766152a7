package brameno.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class InternetUtil {

    private static final String MSG_NO_INTERNET = "No internet connection. Please check your network and try again.";

    /**
     * True only when the active network is connected, not merely connecting.
     */
    public static boolean isOnline(Context context) {
        final NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is mobile data.
     */
    public static boolean isOnlineMobile(Context context) {
        final NetworkInfo info = getActiveNetworkInfo(context);
        // Wi-Fi and other connection types give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Type name of the active connection ("WIFI", "MOBILE", ...), or "NONE".
     */
    public static String getNetworkType(Context context) {
        final NetworkInfo info = getActiveNetworkInfo(context);
        // Type name as the platform reports it.
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }

    /**
     * The message is fixed English, not a localized resource.
     */
    public static void showNoInternet(Context context) {
        Toast.makeText(context, MSG_NO_INTERNET, Toast.LENGTH_LONG).show();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
