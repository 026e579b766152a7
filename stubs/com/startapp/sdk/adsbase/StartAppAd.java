// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry here serves. There
// is no splash ad to turn off.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableSplash() {
    }
}
