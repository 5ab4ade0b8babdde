/*
 * Hides the owning VideoInitListener's fragment groupsTitle view while the video plays, and shows
 * it again when playback pauses or stops; buffering and seeking leave it as it is.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerEventListener2 implements YouTubePlayer.PlaybackEventListener {

    public final VideoInitListener owner;

    public PlayerEventListener2(VideoInitListener owner) {
        this.owner = owner;
    }


    @Override
    public void onPlaying() {
        owner.fragment.groupsTitle.setVisibility(View.GONE);
    }

    @Override
    public void onPaused() {
        owner.fragment.groupsTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        owner.fragment.groupsTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {

    }

    @Override
    public void onSeekTo(int newPositionMillis) {

    }


}
