// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. Kinds
// of message content; an Image with a non-null URL makes MessagesListAdapter use its image row.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
