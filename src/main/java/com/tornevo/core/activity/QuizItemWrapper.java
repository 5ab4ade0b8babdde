/*
 * A Runnable that asks the player page for its playback time and routes the answer to
 * PlayerValueCallback; its kind picks the callback kind.
 */
package com.tornevo.core.activity;

/**
 * Runs a second after PlayerWebViewClient sees the player page finish loading: calls the page's
 * get_current_time(), and its answer goes to PlayerValueCallback, which shows the player. Kind 3
 * (PlayerWebViewClient mode 0) uses callback kind 0, which also seeks to the saved resume time;
 * kind 4 uses callback kind 1, which only shows the player.
 */
public final class QuizItemWrapper implements Runnable {
    public final WebViewPlayerActivityNew activity;
    public final int kind;

    public QuizItemWrapper(WebViewPlayerActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3 maps to callback kind 0, and every other kind maps to 1. The WebView delivers the
        // script's result to the callback on the main thread.
        activity.binding.webView.evaluateJavascript("get_current_time();",
                new PlayerValueCallback(activity, kind == 3 ? 0 : 1));
    }
}
