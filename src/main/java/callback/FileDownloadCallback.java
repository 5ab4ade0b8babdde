/*
 * Reports progress as a count out of a total, a ready file with its URL, or an IOException.
 */
package callback;

import java.io.File;
import java.io.IOException;

/**
 * Callbacks implemented by ActivityCallback.
 */
public interface FileDownloadCallback {
    void onFileError(IOException exception);
    void onFileReady(File file, String url);
    void onProgressUpdate(int progress, int total);
}
