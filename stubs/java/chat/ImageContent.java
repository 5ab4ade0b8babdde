// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. A
// ChatMessage that may carry an image; a non-null URL makes MessagesListAdapter use its image row.
package chat;

public interface ImageContent {
    String getImageUrl();
}
