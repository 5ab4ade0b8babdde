/*
 * Receives a successful Play services Task result and forwards it uncast, together with the
 * captured Function1, to one of seventeen static view-model methods selected by kind. Kinds 0 to
 * 15 are explicit, and 16 or any other value takes the default. Each case casts the function to
 * the concrete class its target expects, such as ChainedFunction or SnapshotFunction. The creator
 * must therefore pair kind with a function of that class, or the cast throws ClassCastException
 * inside onSuccess.
 */
package com.tornevo.core.viewmodel;

/** Passes a task result to the view model method chosen by kind, together with the captured function. */
public final class TaskSuccessDispatcher implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind; public final kotlin.jvm.functions.Function1 listener;
    public TaskSuccessDispatcher(kotlin.jvm.functions.Function1 l, int kind){ this.kind=kind; this.listener=l; }
    @Override
    public final void onSuccess(Object p) {
        // Kinds 0 to 2 reach BroadcastViewModel and CourseInteractiveViewModel, 3 to 6 reach
        // FirebaseViewModel, 7 to 14 reach FolderCourseChatRoomViewModel, and 15 plus the default
        // reach UserProfileViewModel.
        switch (kind) {
            case 0: BroadcastViewModel.invokeTopicsCallback((ChainedFunction) listener, p); break;
            case 1: BroadcastViewModel.invokeCountCallback((DataSnapshotFunction) listener, p); break;
            case 2: CourseInteractiveViewModel.invokeCallback((ChainedFunction) listener, p); break;
            case 3: FirebaseViewModel.dispatchRecordedCommentsFirstPage((FirebaseDataFunction) listener, p); break;
            case 4: FirebaseViewModel.dispatchRecordedCommentsPage((FirebaseSnapshotFunction) listener, p); break;
            case 5: FirebaseViewModel.dispatchPollVotes((SnapshotFunction) listener, p); break;
            case 6: FirebaseViewModel.dispatchSavedPollOptions((SnapshotListFunction) listener, p); break;
            case 7: FolderCourseChatRoomViewModel.acceptChatRoomsList((FolderSnapshotCallback) listener, p); break;
            case 8: FolderCourseChatRoomViewModel.acceptGeneralRoom((com.tornevo.core.adapter.SectionCountAction) listener, p); break;
            case 9: FolderCourseChatRoomViewModel.acceptPollVotes((SnapshotFunction) listener, p); break;
            case 10: FolderCourseChatRoomViewModel.acceptSavedPollOptions((SnapshotListFunction) listener, p); break;
            case 11: FolderCourseChatRoomViewModel.acceptPinnedMessage((FolderSnapshotFunction) listener, p); break;
            case 12: FolderCourseChatRoomViewModel.acceptMoreChat((ChainedFunction) listener, p); break;
            case 13: FolderCourseChatRoomViewModel.acceptChatRooms((ChainedFunction) listener, p); break;
            case 14: FolderCourseChatRoomViewModel.acceptChatRoom((FolderSnapshotFunction) listener, p); break;
            case 15: UserProfileViewModel.invokeSuccessCallback((FirebaseDataFunction) listener, p); break;
            default: UserProfileViewModel.invokeDownloadUrlCallback((ChainedFunction) listener, p); break;
        }
    }
}
