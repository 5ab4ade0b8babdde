/*
 * Both methods restate the parent's with the same signatures, so each needs only one
 * implementation.
 */
package listeners;

/**
 * Callbacks implemented by QRScannerActivity; it is also the QrScanListener DashboardViewModel calls.
 */
public interface QrScannerListener extends QrScanListener {
    void redirectToMyCourses();
    void showFailedMessage(String msg);
}
