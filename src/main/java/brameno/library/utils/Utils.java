package brameno.library.utils;

import android.content.Context;

import java.util.Random;

/**
 * Older entry points kept as delegates to FileManager.
 */
public class Utils {

    private static final Random random = new Random();

    /**
     * Reads a file from the app's files directory; "" when it is missing.
     */
    public static String readTextFileInContext(Context context, String fileName) {
        // Same rules as FileManager: "" also when the file is unreadable.
        return FileManager.readTextFileInContext(context, fileName);
    }

    public static boolean writeTextToFileInContext(Context context, String fileName, String text) {
        return FileManager.writeTextToFileInContext(context, fileName, text);
    }

    public static boolean deleteFileInContext(Context context, String fileName) {
        return FileManager.deleteFileInContext(context, fileName);
    }

    /**
     * A random number from 0 (inclusive) to max (exclusive).
     */
    public static int getRandomNumber(int max) {
        // Shared Random; max must be above 0, otherwise nextInt throws IllegalArgumentException.
        return random.nextInt(max);
    }
}
