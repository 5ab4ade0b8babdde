/*
 * Gives the PDF names of the download steps: the overrides below forward to PDF methods, so a PDF
 * screen writes only those four.
 */
package listeners;

import com.tornevo.core.model.NewDownloadModel;
import download.DownloadTask;

/**
 * Callbacks implemented by PdfDownloadFragment: the PDF-list names of the DownloadCallback steps.
 */
public interface DownloadActionListener extends DownloadCallback {
    NewDownloadModel findDownloadModel(String value);
    void markEncrypted(DownloadTask download);
    /**
     * Redeclared abstract to replace the parent's forwarding default; without that, this method
     * and onQueryChanged would call each other until the stack overflows.
     */
    void onSearchQueryChanged(String value);
    void updateEmptyState(int itemCount);

    /** The video-list names of the same steps, mapped onto the PDF names above. */
    @Override
    default void onDownloadPrepared(DownloadTask downloadTask) {
        markEncrypted(downloadTask);
    }

    @Override
    default void onQueryChanged(String newText) {
        onSearchQueryChanged(newText);
    }

    @Override
    default void updateCountVisibility(int count) {
        updateEmptyState(count);
    }
}
