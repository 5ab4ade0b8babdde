package listener;

/**
 * Declares no methods of its own; AdminUserChatViewModel only uses it as a type.
 */
public interface UnreadCountListener {
}
