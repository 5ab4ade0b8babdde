package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface SignUpListener extends BlockListListener {
    void dismissProgressBar();
    void profileUpdated(String message);
}
