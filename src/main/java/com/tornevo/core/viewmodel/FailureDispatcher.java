package com.tornevo.core.viewmodel;

/** Passes the payload and then the exception to the method chosen by kind. */
public final class FailureDispatcher implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * 0 expects a Context payload. Any other value expects a screencallbacks.FolderChatListener.
     */
    public final int kind; public final Object payload;
    public FailureDispatcher(Object payload, int kind) { this.kind = kind; this.payload = payload; }
    @Override
    public final void onFailure(Exception e) { switch (kind) {
        case 0: DynamicLinksViewModel.onDynamicLinkFailure((android.content.Context) payload, e); break;
        default: FolderCourseChatRoomViewModel.failChatRoom((screencallbacks.FolderChatListener) payload, e); break;
    } }
}
