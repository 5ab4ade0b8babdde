/*
 * Loads a folder course chat room with its earlier messages, one pinned message and whether only
 * admins may post; it is not a BaseScreenCallback.
 */
package screencallbacks;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import java.util.List;

/**
 * Callbacks that FolderCourseChatRoomViewModel sends.
 */
public interface FolderChatListener {
    void onlyAdminCanMessage(boolean onlyAdmin);
    void setChatRoom(FolderCourseChatRoomModel chatRoom);
    void setPinnedMessage(FolderCourseChatModel message);
    void setPreviousMessages(List<FolderCourseChatModel> messages);
}
