package listener;

import android.view.View;
import com.tornevo.core.model.AUUIChatModel;

/**
 * Callbacks that ChatMessageClickListener and ClickActionListener send to AudioMessageBinder.
 */
public interface ChatMessageListener {
    void onMessageClick(View view, AUUIChatModel message);
    void onMessageClicked(View view, AUUIChatModel message);
    void playAudioMessage(View messageView, AUUIChatModel message);
}
