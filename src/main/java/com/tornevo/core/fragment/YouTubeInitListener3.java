/*
 * Handles the result of starting a YouTube player for one course-detail fragment. On success it
 * loads and plays the stored video id, sets a listener on the fragment's fullscreen button that
 * holds this player, and sets a playback listener tied to the fragment. A failed start takes no
 * action.
 */
package com.tornevo.core.fragment;

import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener3 implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment2 fragment;
    public final String videoId;

    public YouTubeInitListener3(String videoId, CourseDetailFragment2 fragment) {
        this.videoId = videoId;
        this.fragment = fragment;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        // loadVideo starts loading the video by id, and play follows at once so playback does not
        // wait for a user tap.
        player.loadVideo(videoId);
        player.play();
        CourseDetailFragment2 courseDetailFragment = fragment;
        // The binding is read when initialization succeeds, so the fragment must still have its
        // view binding at that point.
        com.tornevo.core.databinding.CourseDetailBinding2 courseDetailBinding2 = courseDetailFragment.binding;
        ((ImageButton) courseDetailBinding2.fullscreenButton).setOnClickListener(new PlayerClickListener(player, 1));
        player.setPlaybackEventListener(new YouTubePlaybackListener2(courseDetailFragment));
    }

    /**
     * A failed start returns without a message, so the fullscreen button keeps whatever listener
     * it had before.
     */
    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
