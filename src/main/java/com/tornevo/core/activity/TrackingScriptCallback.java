/*
 * Receives the string an evaluated script returns and, only for kind 0, hands it to VideoJsPlayer;
 * any other kind drops it.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

/**
 * Kind 0: the result of injecting the watch-time tracking script into the web video player.
 */
public final class TrackingScriptCallback implements ValueCallback<String> {
    public final int kind;

    public TrackingScriptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String result) {
        if (kind == 0) {
            VideoJsPlayer.handleTimeTrackingResult(result);
        }
    }
}
