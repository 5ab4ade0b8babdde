package listeners;

import com.tornevo.core.model.NewDownloadModel;
import download.DownloadTask;

/**
 * Callbacks implemented by PdfDownloadFragment.
 */
public interface DownloadActionListener {
    NewDownloadModel findDownloadModel(String value);
    void markEncrypted(DownloadTask download);
    void onSearchQueryChanged(String value);
    void updateEmptyState(int itemCount);
}
