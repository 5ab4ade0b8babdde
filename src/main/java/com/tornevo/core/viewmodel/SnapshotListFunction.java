/*
 * Holds an ArrayList and a FirebaseUpdateListener and, given a DataSnapshot, passes list, listener
 * and snapshot in that order. Kind 0 sends them to
 * FirebaseViewModel.handleSavedPollOptionsSnapshot, and any other kind sends them to
 * FolderCourseChatRoomViewModel.readSavedPollOptions. Both paths return Unit.
 */
package com.tornevo.core.viewmodel;

/** Function passing the list, the listener and the snapshot to the method chosen by kind. */
public final class SnapshotListFunction implements kotlin.jvm.functions.Function1 { 
    public final int kind; public final java.util.ArrayList list; public final listeners.FirebaseUpdateListener model;
    public SnapshotListFunction(java.util.ArrayList list, listeners.FirebaseUpdateListener model, int kind) {
        this.kind = kind; this.list = list; this.model = model;
    }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: FirebaseViewModel.handleSavedPollOptionsSnapshot(list, model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        default: FolderCourseChatRoomViewModel.readSavedPollOptions(list, model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
    } }
}
