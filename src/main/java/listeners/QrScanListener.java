/*
 * After a scan, the screen is either sent on to its courses or shown a failure text.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface QrScanListener extends BaseScreenCallback {
    void redirectToMyCourses();
    void showFailedMessage(String message);
}
