package com.tornevo.core.viewmodel;

/** Hands a failed upload to the admin chat or doubts view model, chosen by kind. */
public final class UploadFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * 0 selects AdminUserChatViewModel, where payload must be a screencallbacks.AdminChatListener. Any other
     * value selects DoubtsViewModel, where payload must be a MutableLiveData.
     */
    public final int kind;
    public final android.app.ProgressDialog dialog;
    public final Object payload;
    public final android.content.Context context;
    public UploadFailureHandler(android.app.ProgressDialog dialog, Object payload, android.content.Context context, int kind) {
        this.kind = kind; this.dialog = dialog; this.payload = payload; this.context = context;
    }
    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0: AdminUserChatViewModel.onUploadFailure(dialog, (screencallbacks.AdminChatListener) payload, context, e); break;
            default: DoubtsViewModel.handleUploadFailure(dialog, (androidx.lifecycle.MutableLiveData) payload, context, e); break;
        }
    }
}
