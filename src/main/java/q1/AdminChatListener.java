package q1;

import listeners.ImageUploadListener;

/**
 * Callbacks that AdminUserChatViewModel and ImageHelperViewModel send to AdminChatFragment, AdminUserChatActivity, BroadcastChatFragment and others.
 */
public interface AdminChatListener extends ImageUploadListener {
    void onStartTyping();
    void onStopTyping();
    boolean onSubmit(CharSequence input);
    void uploadedSuccessfully(String path);
}
