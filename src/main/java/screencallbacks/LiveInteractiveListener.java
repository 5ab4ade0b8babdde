package screencallbacks;

import quizPosition.BlockListListener;

/**
 * Callbacks that LiveInteractiveViewModel sends.
 */
public interface LiveInteractiveListener extends BlockListListener {
    void setUrl(String url);
}
