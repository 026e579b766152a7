// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry here serves. There
// is no splash ad to turn off: the call only records it.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    private static boolean splashDisabled = false;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
