/*
 * Routes a task failure to a view model. Kind 0 sends an AdminChatListener payload, the context
 * and the exception to CourseInteractiveViewModel.onUploadFailed. Any other kind sends a
 * ProgressDialog payload to UserProfileViewModel.onUploadFailed.
 */
package com.tornevo.core.viewmodel;

/** Hands a failure with its context to the view model chosen by kind. */
public final class ContextFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind; public final Object payload; public final android.content.Context context;
    /**
     * Parameters come as payload, context and then kind, which is not the order in which the
     * fields are declared.
     */
    public ContextFailureHandler(Object payload, android.content.Context context, int kind) {
        this.kind = kind; this.payload = payload; this.context = context;
    }
    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0: CourseInteractiveViewModel.onUploadFailed((screencallbacks.AdminChatListener) payload, context, e); break;
            default: UserProfileViewModel.onUploadFailed((android.app.ProgressDialog) payload, context, e); break;
        }
    }
}
