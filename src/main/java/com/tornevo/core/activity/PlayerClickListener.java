/*
 * Routes a click on one of the live player's two like controls to the activity. Both handlers
 * receive the same likeStates array, so they read and change shared state. Kind 0 selects the
 * first like, and any other kind selects the second.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final WebViewPlayerActivityLiveNew activity;
    public final Boolean[] likeStates;

    public PlayerClickListener(WebViewPlayerActivityLiveNew playerActivity, Boolean[] booleans, int id) {
        this.kind = id;
        this.activity = playerActivity;
        this.likeStates = booleans;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind != 0) {
            WebViewPlayerActivityLiveNew.select2ndLike(this.activity, this.likeStates, v);
        } else {
            WebViewPlayerActivityLiveNew.select1stLike(this.activity, this.likeStates, v);
        }
    }
}
