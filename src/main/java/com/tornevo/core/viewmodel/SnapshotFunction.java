/*
 * Feeds the DataSnapshot argument and the captured FirebaseUpdateListener to
 * FirebaseViewModel.handlePollVotesSnapshot when kind is 0, and otherwise to
 * FolderCourseChatRoomViewModel.readPollVotes. Both paths return Unit.
 */
package com.tornevo.core.viewmodel;

/** Function passing the listener and the snapshot to the method chosen by kind. */
public final class SnapshotFunction implements kotlin.jvm.functions.Function1 { 
    public final int kind; public final listeners.FirebaseUpdateListener model;
    public SnapshotFunction(listeners.FirebaseUpdateListener model, int kind) { this.kind=kind; this.model=model; }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: FirebaseViewModel.handlePollVotesSnapshot(model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        default: FolderCourseChatRoomViewModel.readPollVotes(model, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
    } }
}
