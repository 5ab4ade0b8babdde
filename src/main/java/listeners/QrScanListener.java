package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface QrScanListener extends BlockListListener {
    void redirectToMyCourses();
    void showFailedMessage(String message);
}
