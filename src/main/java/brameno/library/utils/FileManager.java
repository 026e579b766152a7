package brameno.library.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

/**
 * Text files in the app's private files directory, addressed by plain file name.
 */
public class FileManager {

    /**
     * Returns the file's UTF-8 text, or "" when the file is missing or unreadable.
     */
    public static String readTextFileInContext(Context context, String fileName) {
        final File file = new File(context.getFilesDir(), fileName);
        // A missing path or a directory gives "" without logging.
        if (!file.isFile()) return "";
        try {
            return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(e);
            return "";
        }
    }

    /**
     * Replaces the file's content with the text; returns false when writing fails.
     */
    public static boolean writeTextToFileInContext(Context context, String fileName, String text) {
        try {
            // Overwrites the whole file rather than appending.
            FileUtils.writeStringToFile(new File(context.getFilesDir(), fileName), text, StandardCharsets.UTF_8);
            return true;
        } catch (IOException e) {
            Log.e(e);
            return false;
        }
    }

    public static boolean deleteFileInContext(Context context, String fileName) {
        // False when no file was deleted, including when it did not exist.
        return context.deleteFile(fileName);
    }
}
