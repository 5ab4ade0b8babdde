/*
 * Shows the overlay view while YouTube playback is paused or stopped and hides it while playing,
 * reaching the view through the owner's own owner field; buffering and seeking leave it as it is.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener owner;

    public YouTubePlaybackListener(YouTubeInitListener youTubeInitListener) {
        this.owner = youTubeInitListener;
    }

    @Override
    public final void onBuffering(boolean buffering) {
    }

    @Override
    public final void onPaused() {
        this.owner.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.owner.owner.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int position) {
    }

    @Override
    public final void onStopped() {
        this.owner.owner.overlayView.setVisibility(View.VISIBLE);
    }
}
