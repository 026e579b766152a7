package brameno.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class MyBase64Utils {

    /**
     * Standard Base64 text to the UTF-8 string it encodes.
     */
    public static String decode(String base64) {
        // Malformed Base64 input makes the decode throw IllegalArgumentException.
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
