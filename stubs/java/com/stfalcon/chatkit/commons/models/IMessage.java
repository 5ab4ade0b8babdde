// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. A
// message shown by MessagesListAdapter.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * Lacks getId, which the real interface declares.
 */
public interface IMessage {
    String getText();

    IUser getUser();

    Date getCreatedAt();
}
