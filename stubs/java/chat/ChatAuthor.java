// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. The
// author of a ChatMessage; MessagesListAdapter compares its id with the signed-in sender's.
package chat;

public interface ChatAuthor {
    String getId();
}
