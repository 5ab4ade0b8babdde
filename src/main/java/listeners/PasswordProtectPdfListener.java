/*
 * The PDF viewer adds wait dialogs, file saving, and USB and mirroring checks to the
 * PdfViewerCallback methods.
 */
package listeners;

import network.DownloadedResponse;

/**
 * Callbacks implemented by PdfViewerActivity.
 */
public interface PasswordProtectPdfListener extends screencallbacks.PdfViewerCallback {
    void checkMirroring();
    void connectUsb();
    void dismissPleaseWaitDialog();
    void endUsd();
    void saveFile(DownloadedResponse body);
    void showPleaseWaitDialog();
}
