/*
 * Reports progress as a count out of a total, for example 3 out of 10.
 */
package listener;

/**
 * Callbacks used by DeferredCallRunnable.
 */
public interface ProgressUpdateListener {
    void onProgressUpdate(int progress, int total);
}
