/*
 * saveFile receives the downloaded response; the rest comes from the shared callbacks.
 */
package screencallbacks;

import network.DownloadedResponse;

/**
 * Callbacks that DashboardViewModel sends to PdfWebViewActivity.
 */
public interface PdfViewerCallback extends BaseScreenCallback {
    void saveFile(DownloadedResponse body);
}
