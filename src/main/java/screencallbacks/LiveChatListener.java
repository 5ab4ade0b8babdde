/*
 * Pushes the live chat and the admin's pinned messages, each as a list that accepts any subtype of
 * its model.
 */
package screencallbacks;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import java.util.List;

/**
 * Callbacks that FirebaseViewModel sends to LivePlayer1Activity, LivePlayer2Activity and WebViewPlayerActivityLiveNew.
 */
public interface LiveChatListener {
    void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> list);
    void setLiveChat(List<? extends LiveChatModel> list);
}
