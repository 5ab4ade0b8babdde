/*
 * The many alias methods all funnel into four abstract ones, so an implementer writes only those
 * four and every alias the adapters call reaches them.
 */
package listeners;

import com.tornevo.core.model.NewDownloadModel;
import download.DownloadTask;

/**
 * Callbacks that DownloadAdapter (video list) and DownloadsAdapter (PDF list) send to their
 * fragment. Both lists use the same four steps under different names: look up the stored model of
 * a download, handle a finished unencrypted file, reset the search text, and report the row count.
 * The video names (VideoDownloadFragment) are abstract here; DownloadActionListener gives the PDF
 * names (PdfDownloadFragment).
 */
public interface DownloadCallback {
    NewDownloadModel findDownloadModel(String value);

    void onDownloadPrepared(DownloadTask downloadTask);

    void onQueryChanged(String newText);

    void updateCountVisibility(int count);

    default NewDownloadModel getDownloadModel(String downloadId) {
        return findDownloadModel(downloadId);
    }

    /**
     * The Object is cast to DownloadTask, so passing any other type throws ClassCastException
     * here.
     */
    default void markEncrypted(Object download) {
        onDownloadPrepared((DownloadTask) download);
    }

    default void onDownloadReady(Object download) {
        onDownloadPrepared((DownloadTask) download);
    }

    /**
     * A subinterface whose onQueryChanged calls this method must redeclare it abstract, as
     * DownloadActionListener does, or the two defaults recurse without end.
     */
    default void onSearchQueryChanged(String message) {
        onQueryChanged(message);
    }

    default void setSearchQuery(String message) {
        onQueryChanged(message);
    }

    /**
     * updateCountVisibility and updateEmptyState form the same kind of pair; a count of zero is
     * passed through unchanged.
     */
    default void updateEmptyState(int count) {
        updateCountVisibility(count);
    }

    default void updateResultCount(int count) {
        updateCountVisibility(count);
    }
}
