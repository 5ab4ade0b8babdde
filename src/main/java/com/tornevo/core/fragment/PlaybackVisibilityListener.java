/*
 * Reacts to YouTube player playback events by toggling the play button on the video fragment: the
 * button is hidden while a video plays and shown again on pause or stop. It reaches that button
 * through the VideoPlayerInitListener that created it, so the owner's fragment must already have
 * its binding set when events arrive.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    /**
     * The initializer that installed this listener; it gives access to the fragment and its
     * binding.
     */
    public final VideoPlayerInitListener owner;

    public PlaybackVisibilityListener(final VideoPlayerInitListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlaying() {
        ((ImageButton)this.owner.videoFragment.binding.playButton).setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        ((ImageButton)this.owner.videoFragment.binding.playButton).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        ((ImageButton)this.owner.videoFragment.binding.playButton).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBuffering(final boolean b) {
    }

    @Override
    public final void onSeekTo(final int n) {
    }
}
