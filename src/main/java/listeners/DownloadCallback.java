package listeners;

import com.tornevo.core.model.NewDownloadModel;
import download.DownloadTask;

/**
 * Callbacks that DownloadAdapter and DownloadsAdapter send to VideoDownloadFragment.
 */
public interface DownloadCallback {
    NewDownloadModel findDownloadModel(String value);
    NewDownloadModel getDownloadModel(String downloadId);
    void markEncrypted(Object download);
    void onDownloadPrepared(DownloadTask downloadTask);
    void onDownloadReady(Object download);
    void onQueryChanged(String newText);
    void onSearchQueryChanged(String message);
    void setSearchQuery(String message);
    void updateCountVisibility(int i);
    void updateEmptyState(int count);
    void updateResultCount(int count);
}
