// Stand-in for Firebase Performance Monitoring (not the real library): written from this app's
// callers. No traces are recorded here, so the connection is handed back as it came.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the given URLConnection; callers cast the result back. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
