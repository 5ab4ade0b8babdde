package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that TestSeriesViewModel sends.
 */
public interface OfflineTestListener extends BlockListListener {
    void postedSuccessfully();
}
