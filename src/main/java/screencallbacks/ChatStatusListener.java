/*
 * Pushes the user's block status and the chat switch state, plus a logout request through
 * logoutFromFacebook.
 */
package screencallbacks;

/**
 * Callbacks that FirebaseViewModel sends to LivePlayer1Activity, LivePlayer2Activity and WebViewPlayerActivityLiveNew.
 */
public interface ChatStatusListener {
    void checkUserBlockStatus(boolean isBlocked);
    void logoutFromFacebook();
    void setChatSwitcher(boolean chatValue);
}
