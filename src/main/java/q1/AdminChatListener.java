package q1;

import quizPosition.BlockListListener;

/**
 * Callbacks that AdminUserChatViewModel and ImageHelperViewModel send to AdminChatFragment, AdminUserChatActivity, BroadcastChatFragment and others.
 */
public interface AdminChatListener extends BlockListListener {
    void onStartTyping();
    void onStopTyping();
    boolean onSubmit(CharSequence input);
    void uploadedSuccessfully(String path);
}
