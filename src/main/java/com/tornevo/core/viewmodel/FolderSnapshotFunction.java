/*
 * Holds a FolderChatListener and, on invoke, casts the argument to DataSnapshot. It passes both to
 * readPinnedMessage for kind 0 or to readChatRoom for any other kind, returning Unit either way.
 */
package com.tornevo.core.viewmodel;

/** Function passing the listener and the snapshot to the method chosen by kind. */
public final class FolderSnapshotFunction implements kotlin.jvm.functions.Function1 { 
    public final int kind; public final screencallbacks.FolderChatListener model;
    public FolderSnapshotFunction(screencallbacks.FolderChatListener model, int kind) {
        this.kind = kind; this.model = model;
    }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: FolderCourseChatRoomViewModel.readPinnedMessage(model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        default: FolderCourseChatRoomViewModel.readChatRoom(model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
    } }
}
