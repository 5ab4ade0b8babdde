/*
 * Reports progress as a count out of a total, a completed file with a string value, or an
 * IOException on failure.
 */
package callbacks;

import java.io.File;
import java.io.IOException;

/**
 * Callbacks implemented by PdfViewerCallback.
 */
public interface FileDownloadListener {
    void onDownloadComplete(File file, String value);
    void onDownloadFailed(IOException exception);
    void onProgressUpdate(int progress, int total);
}
