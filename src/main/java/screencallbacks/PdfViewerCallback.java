package screencallbacks;

import network.DownloadedResponse;

/**
 * Callbacks that DashboardViewModel sends to PdfWebViewActivity.
 */
public interface PdfViewerCallback extends BlockListListener {
    void saveFile(DownloadedResponse body);
}
