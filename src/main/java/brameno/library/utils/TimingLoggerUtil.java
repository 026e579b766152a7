package brameno.library.utils;

import android.util.TimingLogger;

public class TimingLoggerUtil {

    /**
     * Splits are recorded and dumped only when this tag is loggable at VERBOSE.
     */
    public static final String TAG = "TimingLogger";

    public static TimingLogger newInstance(String label) {
        // Each call starts a new timer; use addSplit, then dumpToLog.
        return new TimingLogger(TAG, label);
    }
}
