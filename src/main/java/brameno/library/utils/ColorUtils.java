package brameno.library.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

    /**
     * Returns the color string ready for Color.parseColor ("#" added when missing), or
     * defaultColor when it is empty or not a valid color.
     */
    public static String getColor(String color, String defaultColor) {
        if (TextUtils.isEmpty(color)) return defaultColor;
        final String value = color.trim().startsWith("#") ? color.trim() : "#" + color.trim();
        try {
            Color.parseColor(value);
            return value;
        } catch (IllegalArgumentException e) {
            Log.e("Invalid color : " + color);
            return defaultColor;
        }
    }
}
