package brameno.library.utils;

import brameno.logger.BuildConfig;

/**
 * Logging tagged with the calling class. Debug and info lines print only in debug mode; errors
 * always print, with the stack trace when a Throwable is passed.
 */
public class Log {

    public static void d(Object message) {
        // The caller still builds the message even when nothing prints.
        if (BuildConfig.DEBUG_MODE) {
            android.util.Log.d(callerTag(), String.valueOf(message));
        }
    }

    public static void i(Object message) {
        if (BuildConfig.DEBUG_MODE) {
            android.util.Log.i(callerTag(), String.valueOf(message));
        }
    }

    public static void e(Object message) {
        if (message instanceof Throwable) {
            // A Throwable is printed with its stack trace.
            android.util.Log.e(callerTag(), String.valueOf(message), (Throwable) message);
        } else {
            android.util.Log.e(callerTag(), String.valueOf(message));
        }
    }

    // Frame 0 is callerTag, 1 the Log method, 2 its caller.
    private static String callerTag() {
        final StackTraceElement[] stack = new Throwable().getStackTrace();
        // Fallback tag when the stack is too shallow.
        if (stack.length < 3) return "Log";
        final String className = stack[2].getClassName();
        // Simple class name plus line, e.g. "FileManager:108".
        return className.substring(className.lastIndexOf('.') + 1) + ":" + stack[2].getLineNumber();
    }
}
