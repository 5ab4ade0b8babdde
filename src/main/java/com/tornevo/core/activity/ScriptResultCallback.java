/*
 * Hands a WebView script result back to the video player by kind. Only kind 2 is handled; other
 * kinds ignore the result.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

/**
 * Kind 2: the result of injecting the player script into the web video player.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final VideoJsPlayer player;
    public final int kind;

    public ScriptResultCallback(VideoJsPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String result) {
        if (kind == 2) {
            // The result string is passed on as the WebView returns it, JSON-encoded.
            VideoJsPlayer.applyPlayerScriptResult(player, result);
        }
    }
}
