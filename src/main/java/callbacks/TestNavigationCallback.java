/*
 * Adds success, no-connection, timer-text and translate-visibility updates of a test screen to the
 * base screen callbacks.
 */
package callbacks;

/**
 * Callbacks that TestViewModel sends to TestActivity.
 */
public interface TestNavigationCallback extends screencallbacks.BaseScreenCallback {
    void onSuccess();
    void setLayoutForNoConnection();
    void setTimer(String time);
    void setTranslateVisibility(boolean visibility);
}
