/*
 * Starts playback on the YouTube player it was built with each time its view is clicked, whatever
 * view it is attached to.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final YouTubePlayer player;

    public PlayerClickListener(YouTubePlayer youTubePlayer, int action) {
        this.action = action;
        this.player = youTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        this.player.play();
    }
}
