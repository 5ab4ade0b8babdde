package callback;

import com.tornevo.core.model.TelegramModel;
import java.util.List;

/**
 * Callbacks implemented by TelegramFragment.
 */
public interface TelegramDataListener {
    void onTelegramsFailed();
    void onTelegramsLoaded(List<TelegramModel> telegramModelList);
}
