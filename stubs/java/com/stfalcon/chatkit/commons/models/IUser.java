// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. The
// author of an IMessage; MessagesListAdapter compares its id with the signed-in sender's.
package com.stfalcon.chatkit.commons.models;

/**
 * Only getId; the real interface also has getName and getAvatar.
 */
public interface IUser {
    String getId();
}
