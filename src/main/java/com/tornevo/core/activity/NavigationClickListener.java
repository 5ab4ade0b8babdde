/*
 * Sends a click to a handler chosen by kind. Only kind 28 does anything: it casts the stored
 * object to VideoJsPlayer and calls its static fullscreen toggle, and every other kind is ignored.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * Kind 28: the fullscreen button of the web video player switches between portrait and
 * landscape.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public NavigationClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 28) {
            VideoJsPlayer.toggleFullScreen((VideoJsPlayer) activity, view);
        }
    }
}
