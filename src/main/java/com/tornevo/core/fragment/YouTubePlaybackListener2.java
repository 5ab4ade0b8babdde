/*
 * Keeps the course detail screen's play button in step with a YouTube player. The button is shown
 * when playback pauses or stops and hidden while it plays. Buffering and seeking leave it as it
 * is. Each event reads the fragment's binding at the moment it fires rather than holding its own
 * copy.
 */
package com.tornevo.core.fragment;

import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubePlayer;

import com.tornevo.core.databinding.CourseDetailBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlaybackListener2 implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment2 fragment;

    public YouTubePlaybackListener2(CourseDetailFragment2 courseDetailFragment) {
        this.fragment = courseDetailFragment;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering(boolean isBuffering) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        // A null binding means the fragment's binding was never set. The Kotlin helper then throws
        // UninitializedPropertyAccessException naming binding, rather than a plain
        // NullPointerException.
        CourseDetailBinding2 courseDetailBinding2 = this.fragment.binding;
        if (courseDetailBinding2 != null) {
            ((ImageButton) courseDetailBinding2.playButton).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        // 8 is View.GONE, hiding the button while the video plays; the 0 in the other two handlers
        // is View.VISIBLE.
        CourseDetailBinding2 courseDetailBinding2 = this.fragment.binding;
        if (courseDetailBinding2 != null) {
            ((ImageButton) courseDetailBinding2.playButton).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
        CourseDetailBinding2 courseDetailBinding2 = this.fragment.binding;
        if (courseDetailBinding2 != null) {
            ((ImageButton) courseDetailBinding2.playButton).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
