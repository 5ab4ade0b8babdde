package listeners;

/**
 * Declares no methods of its own; FolderCourseChatRoomFragment only uses it as a type.
 */
public interface ChatRoomListener {
}
