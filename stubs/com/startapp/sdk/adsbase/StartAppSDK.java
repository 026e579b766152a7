// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry here serves. It only
// records the settings it was started with; it shows and loads no ads, so any load would be a
// "no fill".
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppSDK {

    private static String appId = null;
    private static boolean returnAdsEnabled = false;

    public static void init(Activity activity, String devId, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAdsEnabled = returnAdsEnabled;
    }
}
