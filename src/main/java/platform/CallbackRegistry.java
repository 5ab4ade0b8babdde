/*
 * Keeps one callback per request code in a map behind a shared instance; register stores an entry
 * or overwrites one.
 */
package platform;

import java.util.HashMap;
import java.util.Map;

import callbacks.RequestCodeCallback;

/**
 * The callbacks that answer other apps' results, kept under the request code they were started
 * with. One registry is shared by the whole app.
 */
public final class CallbackRegistry {
    public static final CallbackRegistry shared = new CallbackRegistry();

    /**
     * A plain HashMap, so every access must lock this registry as register does.
     */
    private final Map<Integer, RequestCodeCallback> callbacks = new HashMap<>();

    /** A later callback for the same request code replaces the earlier one. */
    public synchronized void register(int requestCode, RequestCodeCallback callback) {
        callbacks.put(requestCode, callback);
    }
}
