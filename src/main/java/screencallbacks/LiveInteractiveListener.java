/*
 * Gets one URL string, besides the shared screen callbacks.
 */
package screencallbacks;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that LiveInteractiveViewModel sends.
 */
public interface LiveInteractiveListener extends BaseScreenCallback {
    void setUrl(String url);
}
