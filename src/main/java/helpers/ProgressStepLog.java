/*
 * Writes named steps to logcat under one tag, each followed by the caller's location taken from a
 * fresh stack trace. Every public method passes a fixed label and priority to step.
 */
package helpers;

import android.util.Log;

/**
 * Trace of the loading/progress steps of a screen (begin, show, update, dismiss ...). Each call
 * writes one logcat line naming the step and the calling class, method and line; the screens
 * own their dialogs themselves.
 */
public final class ProgressStepLog {

    private static final String TAG = "ProgressDialog";

    private ProgressStepLog() {
    }

    private static void step(int priority, String step) {
        // A full stack trace is built on each call, so these lines cost more than a plain log
        // line.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // frames: step, the public method, its caller
        String where = stack.length > 2
                ? stack[2].getClassName() + "." + stack[2].getMethodName() + ":" + stack[2].getLineNumber()
                : "";
        // With a stack too short to have a caller, the location is empty and only the step name is
        // logged.
        Log.println(priority, TAG, step + " " + where);
    }

    public static void log() {
        // Each public method must call step directly. Any extra method in between would shift the
        // frames and log the wrong caller.
        step(Log.DEBUG, "log");
    }

    public static void logStep() {
        // This logs the same line as log, just as onError logs the same line as logError.
        step(Log.DEBUG, "log");
    }

    public static void trace() {
        step(Log.VERBOSE, "trace");
    }

    public static void logError() {
        step(Log.ERROR, "error");
    }

    public static void onError() {
        step(Log.ERROR, "error");
    }

    public static void begin() {
        step(Log.DEBUG, "begin");
    }

    public static void prepare() {
        step(Log.DEBUG, "prepare");
    }

    public static void show() {
        step(Log.DEBUG, "show");
    }

    public static void update() {
        step(Log.DEBUG, "update");
    }

    public static void refresh() {
        step(Log.DEBUG, "refresh");
    }

    public static void onPageLoad() {
        step(Log.DEBUG, "page loaded");
    }

    public static void hide() {
        step(Log.DEBUG, "hide");
    }

    public static void dismiss() {
        step(Log.DEBUG, "dismiss");
    }

    public static void reset() {
        step(Log.DEBUG, "reset");
    }
}
