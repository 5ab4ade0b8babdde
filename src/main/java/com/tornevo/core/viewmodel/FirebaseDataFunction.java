/*
 * Binds three values and, on invoke, casts them together with the argument to the target's types.
 * Kind 0 feeds a DataSnapshot to FirebaseViewModel.handleRecordedCommentsSnapshot and returns
 * Unit. Any other kind passes an UploadTask.TaskSnapshot to UserProfileViewModel.onImageUploaded
 * and returns its result.
 */
package com.tornevo.core.viewmodel;

/** Function passing three captured values and its argument to the method chosen by kind. */
public final class FirebaseDataFunction implements kotlin.jvm.functions.Function1 { 
    public final int kind; public final Object first, second, third;
    /**
     * dep1, dep2 and dep3 land in first, second and third in that order, and each case relies on
     * that order.
     */
    public FirebaseDataFunction(Object dep1, Object dep2, Object dep3, int kind) { this.kind=kind; this.first=dep1; this.second=dep2; this.third=dep3; }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: FirebaseViewModel.handleRecordedCommentsSnapshot((FirebaseViewModel)first, (java.util.ArrayList)second, (screencallbacks.FirebaseListener)third, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        default: return UserProfileViewModel.onImageUploaded((com.google.firebase.storage.StorageReference)first, (UserProfileViewModel)second, (android.app.ProgressDialog)third, (com.google.firebase.storage.UploadTask.TaskSnapshot)p);
    } }
}
