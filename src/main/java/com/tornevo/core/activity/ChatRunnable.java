/*
 * Carries one chat model and its AdminUserChatActivity into a Runnable so the chat change can run
 * later. Kind 0 adds the message and any other kind updates it.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.AUUIChatModel;

public final class ChatRunnable implements Runnable {

    public final int kind;
    public final AdminUserChatActivity activity;
    /**
     * Fixed at construction, so run acts on this same model reference whenever it executes.
     */
    public final AUUIChatModel chatModel;

    public ChatRunnable(AdminUserChatActivity adminUserChatActivity, AUUIChatModel aUUIChatModel, int kind) {
        this.kind = kind;
        this.activity = adminUserChatActivity;
        this.chatModel = aUUIChatModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdminUserChatActivity.addChatMessage(this.activity, this.chatModel);
                return;
            default:
                AdminUserChatActivity.updateChatMessage(this.activity, this.chatModel);
                return;
        }
    }
}
