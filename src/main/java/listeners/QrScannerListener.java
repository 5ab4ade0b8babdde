package listeners;

/**
 * Callbacks implemented by QRScannerActivity.
 */
public interface QrScannerListener {
    void redirectToMyCourses();
    void showFailedMessage(String msg);
}
