/*
 * Binds a flag, the view model, a list and a listener, and when invoked with a DataSnapshot hands
 * all five to FirebaseViewModel.handleRecordedCommentsPage, returning kotlin.Unit.INSTANCE.
 */
package com.tornevo.core.viewmodel;

/** Function passing four captured values and the snapshot to FirebaseViewModel. */
public final class FirebaseSnapshotFunction implements kotlin.jvm.functions.Function1 {
    public final boolean flag; public final FirebaseViewModel model; public final java.util.ArrayList list; public final screencallbacks.FirebaseListener callback;
    public FirebaseSnapshotFunction(boolean flag, FirebaseViewModel model, java.util.ArrayList list, screencallbacks.FirebaseListener callback){
        this.flag=flag; this.model=model; this.list=list; this.callback=callback;
    }
    @Override
    public final Object invoke(Object p){ FirebaseViewModel.handleRecordedCommentsPage(flag, model, list, callback, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE; }
}
