package listeners;

import com.tornevo.core.model.NewDownloadModel;

/**
 * Callbacks implemented by PdfDownloadFragment.
 */
public interface DownloadActionListener {
    NewDownloadModel findDownloadModel(String value);
    void markEncrypted(a_2 download);
    void onSearchQueryChanged(String value);
    void updateEmptyState(int itemCount);
}
