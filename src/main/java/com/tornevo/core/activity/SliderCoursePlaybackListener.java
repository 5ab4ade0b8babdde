/*
 * Keeps the play button overlay in step with the YouTube demo player. The overlay is shown when
 * playback pauses or stops and hidden while playing. Buffering and seek events are ignored.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class SliderCoursePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    /**
     * The activity is reached through host.owner.activity, so this chain must be set before any
     * playback event arrives.
     */
    public final DemoVideoInitListener host;
    @Override
    public void onBuffering(final boolean isBuffering) {
    }
    @Override
    public void onPaused() {
        SliderCourseActivity.getPlayVideo(this.host.owner.activity).setVisibility(View.VISIBLE);
    }
    @Override
    public void onPlaying() {
        SliderCourseActivity.getPlayVideo(this.host.owner.activity).setVisibility(View.GONE);
    }
    @Override
    public void onSeekTo(final int positionMillis) {
    }
    @Override
    public void onStopped() {
        SliderCourseActivity.getPlayVideo(this.host.owner.activity).setVisibility(View.VISIBLE);
    }
    public SliderCoursePlaybackListener(final DemoVideoInitListener host) {
        this.host = host;
    }
}
