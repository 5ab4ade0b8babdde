/*
 * Binds two values at construction and, when invoked with one argument, casts all three to the
 * types the chosen static view-model method takes and calls it. Kinds 0 to 3 pick fixed targets,
 * and any other kind falls to UserProfileViewModel.onDownloadUrlReceived. The caller must pair
 * kind with matching dep1, dep2 and argument types, or the casts throw ClassCastException.
 */
package com.tornevo.core.viewmodel;

/** Function taking one argument and passing it, with two captured values, to the method chosen by kind. */
public final class ChainedFunction implements kotlin.jvm.functions.Function1 { 
    public final int kind; public final Object dep1, dep2;
    public ChainedFunction(int kind, Object dep1, Object dep2) { this.kind=kind; this.dep1=dep1; this.dep2=dep2; }
    @Override
    public final Object invoke(Object p) { switch (kind) {
        case 0: BroadcastViewModel.handleTopicsTimestampSnapshot((BroadcastViewModel)dep1, (listeners.BroadcastListener)dep2, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        case 1: return CourseInteractiveViewModel.onUploadSuccess((screencallbacks.AdminChatListener)dep1, (String)dep2, (com.google.firebase.storage.UploadTask.TaskSnapshot)p);
        case 2: FolderCourseChatRoomViewModel.readMoreChat((FolderCourseChatRoomViewModel)dep1, (screencallbacks.FolderChatListener)dep2, (com.google.firebase.database.DataSnapshot)p); return kotlin.Unit.INSTANCE;
        case 3: FolderCourseChatRoomViewModel.onChatRoomsLoaded((java.util.List)dep1, (listeners.ChatRoomListener)dep2, (java.util.List)p); return kotlin.Unit.INSTANCE;
        default: return UserProfileViewModel.onDownloadUrlReceived((UserProfileViewModel)dep1, (android.app.ProgressDialog)dep2, (android.net.Uri)p);
    } }
}
