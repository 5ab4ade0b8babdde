/*
 * Toggles the owning fragment's playerOverlay from YouTube playback events: it is shown when
 * playback pauses or stops and hidden while it plays. Buffering and seeking change nothing.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerEventListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener2 owner;

    public PlayerEventListener(YouTubeInitListener2 owner) {
        this.owner = owner;
    }

    public void onBuffering(boolean isBuffering) {
    }

    public void onPaused() {
        this.owner.fragment.playerOverlay.setVisibility(View.VISIBLE);
    }

    public void onPlaying() {
        this.owner.fragment.playerOverlay.setVisibility(View.GONE);
    }

    public void onSeekTo(int newPositionMillis) {
    }

    public void onStopped() {
        this.owner.fragment.playerOverlay.setVisibility(View.VISIBLE);
    }
}
