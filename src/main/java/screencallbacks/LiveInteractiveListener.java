package screencallbacks;

import screencallbacks.BlockListListener;

/**
 * Callbacks that LiveInteractiveViewModel sends.
 */
public interface LiveInteractiveListener extends BlockListListener {
    void setUrl(String url);
}
