/*
 * Stores the callback it was built with and does no threading itself.
 */
package results;

import java.io.Serializable;

/**
 * Holds the callback that a result (a code and its data) is delivered to on another thread
 * (ActionRunnable's default case).
 */
public final class ResultHolder {
    /** Receives a result code and the data that came with it. */
    public interface Callback {
        void onResult(int code, Serializable data);
    }

    public final Callback callback;

    public ResultHolder(Callback callback) {
        this.callback = callback;
    }
}
