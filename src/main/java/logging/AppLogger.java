/*
 * Static methods that each write one line with the caller's location at a fixed level, adding the
 * word "screen" or "request" in the two INFO methods.
 */
package logging;

import android.util.Log;

/** Logcat logger for screens and requests; every line names its caller through {@link DebugLog}. */
public final class AppLogger {

    private AppLogger() {
    }

    /**
     * Depth 2 skips write and this method, so the line names the code that called AppLogger.
     */
    public static void d() {
        DebugLog.write(Log.DEBUG, null, 2);
    }

    public static void e() {
        DebugLog.write(Log.ERROR, null, 2);
    }

    public static void log() {
        DebugLog.write(Log.DEBUG, null, 2);
    }

    public static void logScreen() {
        DebugLog.write(Log.INFO, "screen", 2);
    }

    public static void logRequest() {
        DebugLog.write(Log.INFO, "request", 2);
    }
}
