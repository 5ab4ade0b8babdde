/*
 * Receives Firebase Storage upload progress. Kinds 0 and 1 cast the payload to a ProgressDialog
 * and the progress object to UploadTask.TaskSnapshot for the admin chat or doubts view model. Any
 * other kind passes the uncast progress object and a DataSnapshotFunction payload to
 * UserProfileViewModel.invokeProgressCallback.
 */
package com.tornevo.core.viewmodel;

/** Forwards upload progress to the view model chosen by kind. */
public final class UploadProgressHandler implements com.google.firebase.storage.OnProgressListener {
    public final int kind; public final Object payload;
    public UploadProgressHandler(Object payload, int kind) { this.kind = kind; this.payload = payload; }
    @Override
    public final void onProgress(Object p) {
        switch (kind) {
            case 0: AdminUserChatViewModel.updateUploadProgress((android.app.ProgressDialog) payload, (com.google.firebase.storage.UploadTask.TaskSnapshot) p); break;
            case 1: DoubtsViewModel.updateUploadProgress((android.app.ProgressDialog) payload, (com.google.firebase.storage.UploadTask.TaskSnapshot) p); break;
            default: UserProfileViewModel.invokeProgressCallback((DataSnapshotFunction) payload, p); break;
        }
    }
}
