/*
 * Starts the ad SDKs and reports the installed Google Play services version. initAdConfig
 * initializes the Mobile Ads SDK with the configured AdMob app id, then StartApp, then initInMobi.
 * Each step is in its own try, so a failure is logged and the next step still runs.
 */
package brameno.library.ad.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.startapp.StartAppUtil;
import brameno.library.utils.Log;

public class AdConfigUtil {

    public static int getGMSVersionCode(final Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Google Play services not installed
        }
        // Stays 0 when the Google Play services package is not installed, so callers can read 0 as
        // absent.
        return versionCode;
    }

    public static void initAdConfig(Activity act) {
        // Initialize the Mobile Ads SDK.
        try {
            MobileAds.initialize(act.getApplicationContext(), AdConfigure.getInstance().getAdmob().getAdmobAppId());
        } catch (Throwable e) {
            Log.e(e);
        }

        // Init StartApp
        try {
            StartAppUtil.init(act, AdConfigure.getInstance().getStartApp());
        } catch (Throwable e) {
            Log.e(e);
        }

        // Init Other Service
        try {
            initInMobi(act);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    public static void initInMobi(Context context) throws Throwable {
    }
}
