/*
 * Logs each answer as one line under the tag Downloads, appending the result's string form; a null
 * result prints as null.
 */
package results;

import android.util.Log;

/**
 * The answers the download screens pass to CardRowBinding.enqueue: kind 9 is the queued-request
 * callback, any other kind the error callback. The screens act on neither, so both only log.
 */
public final class ResultCallback implements download.ResultCallback {
    /**
     * Set once; only 9 picks the debug line, and every other value picks the warning.
     */
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 9) {
            Log.d("Downloads", "queued " + result);
        } else {
            Log.w("Downloads", "not queued: " + result);
        }
    }
}
