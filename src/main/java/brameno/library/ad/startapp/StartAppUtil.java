package brameno.library.ad.startapp;

import android.app.Activity;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import brameno.library.ad.model.StartApp;
import brameno.library.utils.Log;

public class StartAppUtil {

    /**
     * Starts the StartApp SDK when an app id is configured. Return ads (shown when the user comes
     * back to the app) follow isShowBackFullScreen, and the SDK's own splash ad is always off.
     */
    public static void init(Activity activity, StartApp startApp) {
        // With no config or an empty id the SDK is not started, and no failure is reported.
        if (startApp == null || TextUtils.isEmpty(startApp.getStartAppId())) {
            Log.i("StartApp not configured");
            return;
        }
        StartAppSDK.init(activity, startApp.getStartAppDev(), startApp.getStartAppId(), startApp.isShowBackFullScreen());
        // Called after init, so the splash stays off on every start of the SDK.
        StartAppAd.disableSplash();
    }
}
