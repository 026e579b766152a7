package brameno.library.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {

    /**
     * Parses HTML into styled text; null reads as empty text.
     */
    public static Spanned getSpanned(String html) {
        final String source = html == null ? "" : html;
        // Legacy mode on N and later parses like the single-argument call on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
