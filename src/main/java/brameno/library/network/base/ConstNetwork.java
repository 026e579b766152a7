package brameno.library.network.base;

import com.facebook.ads.internal.MobileInternal;

/**
 * BASE_URL is read each time getRetrofit runs, so a change affects only later calls.
 */
public class ConstNetwork {
    /**
     * Server base URL. MyApplication.onCreate sets it again from getBaseUrl().
     */
    public static String BASE_URL = MobileInternal.url();
}
