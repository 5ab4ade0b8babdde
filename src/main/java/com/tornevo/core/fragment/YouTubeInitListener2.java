/*
 * Starts playback once a YouTube player is ready. It loads and plays the given video, points
 * CourseDetailsFragment's back button at a PlayerClickListener that wraps the player, and attaches
 * a PlayerEventListener built from this listener. Initialization failure is ignored.
 */
package com.tornevo.core.fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener2 implements YouTubePlayer.OnInitializedListener {

    public final CourseDetailsFragment fragment;
    public final String videoId;

    public YouTubeInitListener2(CourseDetailsFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        CourseDetailsFragment courseDetailsFragment = this.fragment;

        youTubePlayer.loadVideo(this.videoId);
        youTubePlayer.play();

        // The back button is rebound only here, so after a failed initialization it keeps whatever
        // handler it had.
        courseDetailsFragment.backButton.setOnClickListener(new PlayerClickListener(youTubePlayer, 4));

        youTubePlayer.setPlaybackEventListener(new PlayerEventListener(this));
    }
}
