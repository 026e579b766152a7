package com.facebook.ads.internal;

public class MobileInternal {

    static {
        System.loadLibrary("internal-jni");
    }

    public static native String data();

    public static native String url();

    public static native String store();

    public static native String api();
}
