/*
 * Receives the YouTube player once initialization ends. On success it loads and plays the stored
 * video id, and points the fragment's back button at that player through PlayerClickListener. It
 * also attaches PlayerEventListener2 to receive playback events. A failed initialization does
 * nothing.
 */
package com.tornevo.core.fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class VideoInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final CourseFragment fragment;

    public VideoInitListener(CourseFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
        player.loadVideo(this.videoId);
        player.play();
        // The fragment's backButton must already be set when success arrives, or this throws
        // NullPointerException.
        this.fragment.backButton.setOnClickListener(new PlayerClickListener(player, 3));
        player.setPlaybackEventListener(new PlayerEventListener2(this));
    }
}
