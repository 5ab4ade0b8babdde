/*
 * Two callbacks: one carrying a Throwable, one carrying an int position.
 */
package callback;

/**
 * Callbacks implemented by OmrCallbacks.
 */
public interface ErrorListener {
    void onError(Throwable error);
    void onProgress(int position);
}
