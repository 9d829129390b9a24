package utility;

import android.util.Log;

/**
 * Writes the app's log lines to android.util.Log under the caller's tag. The level is the app's own
 * (1 for errors, higher for more detail) and is kept at the start of each line.
 */
public class AndroidLogger {

    public static void log(int level, String tag, String message) {
        Log.d(tag, level + ": " + message);
    }

    public static void error(int level, String tag, String message) {
        Log.e(tag, level + ": " + message);
    }

    public static void error(int level, String tag, String message, Exception e) {
        Log.e(tag, level + ": " + message, e);
    }
}
