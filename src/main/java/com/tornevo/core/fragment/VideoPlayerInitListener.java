/*
 * Once the YouTube player has initialized, this loads and starts the stored video, attaches a
 * PlayerClickListener for the player to the fragment's play button, and installs a
 * PlaybackVisibilityListener that hides or shows that button as playback changes.
 */
package com.tornevo.core.fragment;

import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class VideoPlayerInitListener implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment videoFragment;
    /**
     * The YouTube video id that is loaded as soon as the player is ready.
     */
    public final String videoId;

    public VideoPlayerInitListener(final CourseDetailFragment videoFragment, final String videoId) {
        this.videoFragment = videoFragment;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationSuccess(final YouTubePlayer.Provider provider, final YouTubePlayer player, final boolean b) {
        // Loading comes before play so that playback starts on this video.
        player.loadVideo(this.videoId);
        player.play();
        ((ImageButton)this.videoFragment.binding.playButton).setOnClickListener(new PlayerClickListener(player, 0));
        // The playback listener gets this initializer as its owner and reaches the button through
        // videoFragment.
        player.setPlaybackEventListener(new PlaybackVisibilityListener(this));
    }

    @Override
    public final void onInitializationFailure(final YouTubePlayer.Provider provider, final YouTubeInitializationResult youTubeInitializationResult) {
    }
}
