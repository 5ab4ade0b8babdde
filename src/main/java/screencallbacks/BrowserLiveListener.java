/*
 * One flag telling the screen whether browser live is on, so it can set its UI.
 */
package screencallbacks;

/**
 * Callbacks that FirebaseViewModel sends to WebViewPlayerActivityLiveNew.
 */
public interface BrowserLiveListener {
    void setBrowserLiveUI(boolean isBrowserLive);
}
