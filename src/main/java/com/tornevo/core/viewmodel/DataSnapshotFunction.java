package com.tornevo.core.viewmodel;

/** Function passing its argument and one captured value to the method chosen by kind. */
public final class DataSnapshotFunction implements kotlin.jvm.functions.Function1 { 
    /**
     * 0 expects a listeners.BroadcastListener payload and a DataSnapshot argument. Any other value
     * expects a ProgressDialog and an UploadTask.TaskSnapshot.
     */
    public final int kind; public final Object payload;
    public DataSnapshotFunction(Object payload, int kind) { this.kind = kind; this.payload = payload; }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: BroadcastViewModel.handleBroadcastCountSnapshot((listeners.BroadcastListener) payload, (com.google.firebase.database.DataSnapshot) p); return kotlin.Unit.INSTANCE;
        default: return UserProfileViewModel.onUploadProgress((android.app.ProgressDialog) payload, (com.google.firebase.storage.UploadTask.TaskSnapshot) p);
    } }
}
