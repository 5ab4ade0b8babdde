/*
 * Maps TelegramListener's loaded and unavailable callbacks onto two methods, so an implementer
 * only writes onTelegramModelsLoaded and showEmptyState.
 */
package listener;

import java.util.List;

/**
 * Callbacks implemented by TelegramFragment2 and TestSeriesTelegramFragment.
 */
public interface TestSeriesCallback extends screencallbacks.TelegramListener {
    /**
     * The list is raw, so its element type is unchecked and implementers cast the items
     * themselves.
     */
    void onTelegramModelsLoaded(List list);
    void showEmptyState();

    /** TelegramViewModel's answer: the telegram links arrived. */
    @Override
    default void onTelegramLoaded(List telegrams) {
        onTelegramModelsLoaded(telegrams);
    }

    /** TelegramViewModel's answer: no telegram links. */
    @Override
    default void onTelegramUnavailable() {
        showEmptyState();
    }
}
