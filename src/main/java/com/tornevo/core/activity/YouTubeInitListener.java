/*
 * Finishes YouTube player setup for CoreYoutubePlayer2Activity once initialization completes. It
 * loads the activity's video in chromeless style, then hands the player back to the activity. It
 * then swaps the play and pause controls and registers the activity as playback, state-change and
 * seek-bar listener. On failure it only logs, and no player is stored.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import logging.DebugLog;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {

    public final CoreYoutubePlayer2Activity activity;

    public YouTubeInitListener(CoreYoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The result is stringified only when present; the second log call runs in every case.
        if (result != null) {
            result.toString();
            DebugLog.log();
        }
        DebugLog.log();
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // The style is set before loading, so the video starts without the player's built-in
        // controls.
        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        youTubePlayer.loadVideo(CoreYoutubePlayer2Activity.getVideoId(this.activity));
        // The player must be stored before the lines below, which read it back through getPlayer.
        CoreYoutubePlayer2Activity.setPlayer(this.activity, youTubePlayer);
        // Playback starts right away, so the play control is hidden (8 is View.GONE) and the pause
        // control shown (0 is View.VISIBLE).
        CoreYoutubePlayer2Activity.getPlay(this.activity).setVisibility(8);
        CoreYoutubePlayer2Activity.getPause(this.activity).setVisibility(0);
        CoreYoutubePlayer2Activity.getPlayer(this.activity).setPlaybackEventListener(this.activity);
        CoreYoutubePlayer2Activity.getPlayer(this.activity).setPlayerStateChangeListener(this.activity);
        CoreYoutubePlayer2Activity.getSeekBar(this.activity).setOnSeekBarChangeListener(this.activity);
    }
}
