package listener;

import java.util.List;

/**
 * Callbacks implemented by TelegramFragment2 and TestSeriesTelegramFragment.
 */
public interface TestSeriesCallback {
    void onTelegramModelsLoaded(List list);
    void showEmptyState();
}
