/*
 * Reacts to YouTube player setup for a CoursePaymentFragment. On success it loads and starts the
 * given video, lets the fragment's playerControlView drive the player through a
 * PlayerClickListener, and attaches a playback listener built from this object. On failure it does
 * nothing.
 */
package com.tornevo.core.fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final CoursePaymentFragment fragment;
    /** The same fragment; YouTubePlaybackListener reaches its overlay through this name. */
    public final CoursePaymentFragment owner;
    /**
     * The ID passed to loadVideo on every successful initialization.
     */
    public final String videoId;

    public YouTubeInitListener(CoursePaymentFragment coursePaymentFragment, String videoId) {
        this.fragment = coursePaymentFragment;
        this.owner = coursePaymentFragment;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.loadVideo(this.videoId);
        youTubePlayer.play();
        this.fragment.playerControlView.setOnClickListener(new PlayerClickListener(youTubePlayer, 2));
        youTubePlayer.setPlaybackEventListener(new YouTubePlaybackListener(this));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
