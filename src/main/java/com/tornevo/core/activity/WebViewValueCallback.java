/*
 * Receives the string result of JavaScript run in a WebView and hands it to the player handler
 * that the mode selects.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

final public class WebViewValueCallback implements ValueCallback {

    final public int mode;

    public WebViewValueCallback(int index) {
        this.mode = index;
    }

    @Override
    public final void onReceiveValue(Object o) {

        // The cast happens before the switch, so a result that is not a String throws even in the
        // default mode.
        final String str = (String) o;

        switch (mode) {
            case 0: {
                VideoJsPlayer.onTimeTrackingScriptResult(str);
                break;
            }
            case 1: {
                WebViewPlayerActivityNew.logChapterTitle(str);
                break;
            }
            case 2: {
                WebViewPlayerActivityNew.onCurrentTimeReceived(str);
                break;
            }
            default: {
                int x = PlayerWebViewClient.DEFAULT_MODE;
            }
        }
    }
}
