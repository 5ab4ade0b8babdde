// Stand-in for the Firebase Realtime Database client (not the real library): written from this
// app's callers. Placeholders that the in-memory tree (LocalTree) replaces when they are written:
// the current time, or the stored number plus a step.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {
    /** Written as the time of the write, in milliseconds. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(LocalTree.SERVER_VALUE, "timestamp");

    private ServerValue() {
    }

    public static Object increment(long delta) {
        return Collections.singletonMap(LocalTree.SERVER_VALUE, Collections.singletonMap("increment", delta));
    }

    public static Object increment(double delta) {
        return Collections.singletonMap(LocalTree.SERVER_VALUE, Collections.singletonMap("increment", delta));
    }
}
