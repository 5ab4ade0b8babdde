package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface SignUpListener extends BlockListListener {
    void dismissProgressBar();
    void profileUpdated(String message);
}
