/*
 * Receives the YouTube player once the fragment that CourseDetailsCallback initialized is ready.
 * It then loads and plays the stored video id and hooks the player to the activity's play button
 * and to a SliderCoursePlaybackListener.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class DemoVideoInitListener implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailsCallback callback;
    public final String videoId;
    // The same callback, as SliderCoursePlaybackListener reads it.
    public final CourseDetailsCallback owner;

    public DemoVideoInitListener(CourseDetailsCallback callback, String videoId) {
        this.callback = callback;
        this.owner = callback;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // loadVideo comes before play so that playback starts on the demo video.
        youTubePlayer.loadVideo(this.videoId);
        youTubePlayer.play();
        // The play button gets a PlayerClickListener of type 1 bound to this player, so it only
        // works once initialization has succeeded.
        SliderCourseActivity.getPlayVideo(this.callback.activity).setOnClickListener(new com.tornevo.core.fragment.PlayerClickListener(youTubePlayer, 1));
        youTubePlayer.setPlaybackEventListener(new SliderCoursePlaybackListener(this));
    }
}
