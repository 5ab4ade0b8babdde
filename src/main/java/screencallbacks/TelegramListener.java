package screencallbacks;

import java.util.List;

/**
 * Callbacks that TelegramViewModel sends.
 */
public interface TelegramListener extends BlockListListener {
    void onTelegramLoaded(List telegrams);
    void onTelegramUnavailable();
}
