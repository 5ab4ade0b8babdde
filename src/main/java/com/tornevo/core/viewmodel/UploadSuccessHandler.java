/*
 * Receives a finished Firebase Storage upload and passes the dialog, payload, name and
 * UploadTask.TaskSnapshot result onward. Kind 0 goes to AdminUserChatViewModel.onUploadSuccess
 * with an AdminChatListener payload. Any other kind goes to DoubtsViewModel.handleUploadSuccess
 * with a MutableLiveData payload.
 */
package com.tornevo.core.viewmodel;

/** Hands a finished upload to the admin chat or doubts view model, chosen by kind. */
public final class UploadSuccessHandler implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final android.app.ProgressDialog dialog;
    public final Object payload;
    public final String name;
    /**
     * kind comes last among the arguments but is the only field that picks the target.
     */
    public UploadSuccessHandler(android.app.ProgressDialog dialog, Object payload, String name, int kind) {
        this.kind = kind; this.dialog = dialog; this.payload = payload; this.name = name;
    }
    @Override
    public final void onSuccess(Object p) {
        switch (kind) {
            case 0: AdminUserChatViewModel.onUploadSuccess(dialog, (screencallbacks.AdminChatListener) payload, name, (com.google.firebase.storage.UploadTask.TaskSnapshot) p); break;
            default: DoubtsViewModel.handleUploadSuccess(dialog, (androidx.lifecycle.MutableLiveData) payload, name, (com.google.firebase.storage.UploadTask.TaskSnapshot) p); break;
        }
    }
}
