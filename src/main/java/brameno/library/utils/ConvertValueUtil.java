package brameno.library.utils;

import java.text.DecimalFormat;
import java.util.Locale;

public class ConvertValueUtil {

    private static final double MB = 1024 * 1024;
    private static final double GB = MB * 1024;

    /**
     * Byte count as megabytes, or gigabytes from 1 GB up, e.g. "734.50 MB", "1.25 GB".
     */
    public static String convertByteToMbGb(long bytes) {
        if (bytes >= GB) {
            return String.format(Locale.US, "%.2f GB", bytes / GB);
        }
        return String.format(Locale.US, "%.2f MB", bytes / MB);
    }

    /**
     * Download progress as "done/total", e.g. "12.00 MB/1.25 GB".
     */
    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        return convertByteToMbGb(currentBytes) + "/" + convertByteToMbGb(totalBytes);
    }

    public static String convertNumberFormat(String pattern, long value) {
        return new DecimalFormat(pattern).format(value);
    }
}
