/*
 * Sign-up screens hide their progress bar and show the profile update message.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface SignUpListener extends BaseScreenCallback {
    void dismissProgressBar();
    void profileUpdated(String message);
}
