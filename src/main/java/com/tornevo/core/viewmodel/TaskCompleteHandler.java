/*
 * Runs when a Play services Task completes, whether it succeeded or failed, and hands the task
 * with the captured model and payload to a static method. Kind 0 goes to
 * DashboardViewModel.handleFirebaseUserSet with a BaseScreenCallback payload. Any other kind goes
 * to FolderCourseChatRoomViewModel.readOldChatPollData with a Function2 payload.
 */
package com.tornevo.core.viewmodel;

/** Passes a completed task with the model and payload to the method chosen by kind. */
public final class TaskCompleteHandler implements com.google.android.gms.tasks.OnCompleteListener {
    public final int kind; public final com.tornevo.core.viewmodel.CustomViewModel model; public final Object payload;
    public TaskCompleteHandler(com.tornevo.core.viewmodel.CustomViewModel model, Object payload, int kind) {
        this.kind = kind; this.model = model; this.payload = payload;
    }
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task t) {
        switch (kind) {
            case 0: DashboardViewModel.handleFirebaseUserSet((DashboardViewModel) model, (screencallbacks.BaseScreenCallback) payload, t); break;
            default: FolderCourseChatRoomViewModel.readOldChatPollData((FolderCourseChatRoomViewModel) model, (kotlin.jvm.functions.Function2) payload, t); break;
        }
    }
}
