/*
 * A single no-argument callback, raised once a post has succeeded.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that TestSeriesViewModel sends.
 */
public interface OfflineTestListener extends BaseScreenCallback {
    void postedSuccessfully();
}
