/*
 * A single-method callback. The result has no fixed type, so each caller casts it as its call
 * needs.
 */
package download;

/**
 * Receives the answer of an AppDownloadManager call on the main thread: the queued request or the
 * error of enqueue, the list of downloads of loadByRequestCode.
 */
public interface ResultCallback {
    void onResult(Object result);
}
