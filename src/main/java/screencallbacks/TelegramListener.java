/*
 * Telegram list loaded, or reported unavailable, as the two possible outcomes.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks that TelegramViewModel sends.
 */
public interface TelegramListener extends BaseScreenCallback {
    void onTelegramLoaded(List telegrams);
    void onTelegramUnavailable();
}
