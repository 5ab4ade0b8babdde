// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. A
// message shown by MessagesListAdapter (the app's code names this ChatKit type chat.ChatMessage).
package chat;

import java.util.Date;

public interface ChatMessage {
    String getText();

    ChatAuthor getUser();

    Date getCreatedAt();
}
