package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface QrScanListener extends BlockListListener {
    void redirectToMyCourses();
    void showFailedMessage(String message);
}
