/*
 * Finds the caller by creating a Throwable and reading its stack trace, then writes one logcat
 * line under the tag DebugLog with the caller's class, method and line number, plus an optional
 * word. Each public method passes a fixed level and word to at, which adds one stack frame.
 * AppLogger, Logger and the Kotlin extensions call write directly with depth 2 instead.
 */
package logging;

import android.util.Log;

/**
 * The app's debug trace. Each call writes one logcat line naming the calling class, method and
 * line, at the level its name gives; nothing leaves the device.
 */
public final class DebugLog {

    /**
     * The only instance the private constructor allows; the logging methods are static and never
     * need it.
     */
    public static final DebugLog instance = new DebugLog();

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    /** Writes the message, prefixed with the caller found {@code depth} frames above this call. */
    static void write(int priority, String message, int depth) {
        // Index 0 is write itself, so stack[depth] is the frame that many calls above this method.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String where = "";
        // If the stack has no more than depth frames, where stays empty and the line holds only
        // the message, or an empty string when there is no message.
        if (stack.length > depth) {
            StackTraceElement caller = stack[depth];
            where = caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber();
        }
        Log.println(priority, TAG, message == null ? where : where + " " + message);
    }

    /**
     * Every public method reaches write only through this helper, so each caller is exactly three
     * frames up. Adding another layer in between would shift depth 3 off the caller.
     */
    private static void at(int priority, String step) {
        // frames: write, at, the DebugLog method, its caller
        write(priority, step, 3);
    }

    public static void log() {
        at(Log.DEBUG, null);
    }

    public static void a() {
        at(Log.DEBUG, null);
    }

    public static void b() {
        at(Log.DEBUG, null);
    }

    public static void debug() {
        at(Log.DEBUG, null);
    }

    public static void logDebug() {
        at(Log.DEBUG, null);
    }

    public static void print() {
        at(Log.DEBUG, null);
    }

    public static void trace() {
        at(Log.VERBOSE, null);
    }

    public static void info() {
        at(Log.INFO, null);
    }

    public static void logInfo() {
        at(Log.INFO, null);
    }

    public static void logEvent() {
        at(Log.INFO, "event");
    }

    public static void logStep() {
        at(Log.DEBUG, "step");
    }

    public static void logFlow() {
        at(Log.DEBUG, "flow");
    }

    public static void logSkipped() {
        at(Log.DEBUG, "skipped");
    }

    public static void logCancelled() {
        at(Log.DEBUG, "cancelled");
    }

    public static void reset() {
        at(Log.DEBUG, "reset");
    }

    public static void clear() {
        at(Log.DEBUG, "clear");
    }

    public static void hideProgress() {
        at(Log.DEBUG, "progress hidden");
    }

    public static void logWarning() {
        at(Log.WARN, null);
    }

    public static void error() {
        at(Log.ERROR, null);
    }

    public static void logError() {
        at(Log.ERROR, null);
    }

    public static void traceError() {
        at(Log.ERROR, null);
    }
}
