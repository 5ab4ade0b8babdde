/*
 * Sends both message-tap callbacks to playAudioMessage, the one method an implementer has to
 * provide.
 */
package listener;

import android.view.View;
import com.tornevo.core.model.AUUIChatModel;

/**
 * Callbacks that ChatMessageClickListener and ClickActionListener send to AudioMessageBinder.
 */
public interface ChatMessageListener {
    /** A tap on a chat message; every caller's tap lands in playAudioMessage. */
    default void onMessageClick(View view, AUUIChatModel message) {
        playAudioMessage(view, message);
    }
    /**
     * Same as onMessageClick: either callback name reaches playAudioMessage, so callers wired to
     * either one behave the same.
     */
    default void onMessageClicked(View view, AUUIChatModel message) {
        playAudioMessage(view, message);
    }
    void playAudioMessage(View messageView, AUUIChatModel message);
}
