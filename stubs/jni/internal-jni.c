/* Stand-in for the app's missing native library "internal-jni" (com.facebook.ads.internal.MobileInternal).
 * Its real values are hidden and are not recovered here: each native method returns a JVM system
 * property (or, when unset, an environment variable) that the start and the tests set, pointing the
 * app at the local server in stubs/server. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value == NULL && getenv(variable) != NULL) {
        value = (*env)->NewStringUTF(env, getenv(variable));
    }
    return value;
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_url(JNIEnv *env, jclass cls) {
    return setting(env, "internal.url", "INTERNAL_URL");
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_api(JNIEnv *env, jclass cls) {
    return setting(env, "internal.api", "INTERNAL_API");
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_data(JNIEnv *env, jclass cls) {
    return setting(env, "internal.data", "INTERNAL_DATA");
}

JNIEXPORT jstring JNICALL Java_com_facebook_ads_internal_MobileInternal_store(JNIEnv *env, jclass cls) {
    return setting(env, "internal.store", "INTERNAL_STORE");
}
