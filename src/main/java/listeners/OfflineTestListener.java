package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that TestSeriesViewModel sends.
 */
public interface OfflineTestListener extends BlockListListener {
    void postedSuccessfully();
}
