/*
 * Adds chat input events and an upload result to ImageUploadListener. Only uploadedSuccessfully
 * has no default, so an upload-only screen writes that and the inherited upload methods and
 * nothing else.
 */
package screencallbacks;

import listeners.ImageUploadListener;

/**
 * Callbacks that AdminUserChatViewModel and ImageHelperViewModel send to AdminChatFragment, AdminUserChatActivity, BroadcastChatFragment and others.
 */
public interface AdminChatListener extends ImageUploadListener {
    // The typing and submit events come from a chat MessageInput; screens that only upload
    // (HelpFragment, UserProfileFragment) have no such input and never receive them.
    default void onStartTyping() {
    }
    default void onStopTyping() {
    }
    /** False: nothing was sent, so the input is left as it is. */
    default boolean onSubmit(CharSequence input) {
        return false;
    }
    void uploadedSuccessfully(String path);
}
