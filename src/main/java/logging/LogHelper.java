/*
 * Logs a message followed by the value it is about.
 */
package logging;

import android.util.Log;

public final class LogHelper {

    public static void logWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
