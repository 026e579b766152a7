// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry here serves. It
// shows and loads no ads, so any load would be a "no fill".
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String devId, String appId, boolean returnAdsEnabled) {
    }
}
