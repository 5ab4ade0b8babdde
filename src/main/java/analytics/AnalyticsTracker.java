/*
 * Wraps one Firebase Analytics handle per tracker and forwards each event name with its parameter
 * bundle; it also exposes the shared debug log and writes a fixed logcat trace line.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends named app events (buy-now and view-details clicks) to Firebase Analytics.
 */
public final class AnalyticsTracker {

    /** The app's trace logger, reachable here as {@code AnalyticsTracker.DebugLog}. */
    public static final logging.DebugLog DebugLog = logging.DebugLog.instance;

    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        // getInstance returns the process-wide Firebase Analytics object, so all trackers share
        // it.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /** Records one event; the bundle carries its parameters (id, type, title ...). */
    public void logEvent(Bundle params, String eventName) {
        // Firebase takes the name first and the bundle second, the reverse of this method's
        // parameter order.
        this.firebaseAnalytics.logEvent(eventName, params);
    }

    /** Writes a trace line for an analytics step to logcat. */
    public static void log() {
        Log.d("AnalyticsTracker", "analytics step");
    }
}
