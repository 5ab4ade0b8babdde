/*
 * Static shortcuts to DebugLog.write with depth 2, so each line names Logger's caller. The
 * overloads that take a message add it after the location, and the bare ones log only the
 * location.
 */
package logging;

import android.util.Log;

/** Logcat logger; every line names its caller through {@link DebugLog}. */
public final class Logger {

    private Logger() {
    }

    public static void log() {
        DebugLog.write(Log.DEBUG, null, 2);
    }

    public static void log(String message) {
        DebugLog.write(Log.DEBUG, message, 2);
    }

    public static void debug() {
        DebugLog.write(Log.DEBUG, null, 2);
    }

    public static void debug(String message) {
        DebugLog.write(Log.DEBUG, message, 2);
    }

    public static void error(String message) {
        DebugLog.write(Log.ERROR, message, 2);
    }
}
