/*
 * Writes the outcome of a request nobody waits for to the Android log under one tag, prefixing
 * each line with the kind number given at construction.
 */
package network;

import android.util.Log;

/**
 * The callback of requests whose answer nobody waits for (kind 26: the Paytm checksum, kind 29:
 * the watch-time update). It only writes the outcome to the log. It is raw so it fits a call of
 * any body type.
 */
@SuppressWarnings("rawtypes")
public final class LoggingApiCallback implements ApiCallback {
    public final int kind;

    public LoggingApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        // Every answer is logged at debug level with its status code, whether or not that code is
        // a 2xx one.
        Log.d("MessageTypeCompanion", "request " + kind + " answered " + response.raw.code);
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        // Failures go at warning level with the throwable's stack trace.
        Log.w("MessageTypeCompanion", "request " + kind + " failed", throwable);
    }
}
