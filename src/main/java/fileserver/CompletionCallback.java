/*
 * Receives whether a copy succeeded, along with the task result.
 */
package fileserver;

public interface CompletionCallback {
    void onComplete(boolean success, download.DownloadTask result);
}
