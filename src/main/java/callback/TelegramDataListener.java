/*
 * Bridges TelegramListener to two named callbacks: the default bodies forward the loaded list and
 * the unavailable signal, so an implementer writes only onTelegramsLoaded and onTelegramsFailed.
 * The raw list is passed on unchecked.
 */
package callback;

import com.tornevo.core.model.TelegramModel;
import java.util.List;

/**
 * Callbacks implemented by TelegramFragment.
 */
public interface TelegramDataListener extends screencallbacks.TelegramListener {
    void onTelegramsFailed();
    void onTelegramsLoaded(List<TelegramModel> telegramModelList);

    /** TelegramViewModel's answer: the telegram links arrived. */
    @Override
    default void onTelegramLoaded(List telegrams) {
        onTelegramsLoaded(telegrams);
    }

    /** TelegramViewModel's answer: no telegram links. */
    @Override
    default void onTelegramUnavailable() {
        onTelegramsFailed();
    }
}
