/*
 * Finishes YouTube player setup for LivePlayer2Activity once the player library reports
 * initialization. On success it loads the activity's video in a chromeless player and stores the
 * player on the activity. It then swaps the loading view for the player layout and registers the
 * activity as playback, state and seek-bar listener. On failure it shows the library's error
 * dialog.
 */
package com.tornevo.core.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class LivePlayer2InitListener implements YouTubePlayer.OnInitializedListener {
    public final LivePlayer2Activity activity;

    public LivePlayer2InitListener(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A null result leaves the failure unreported; any exception from building or showing the
        // dialog is caught and only logged.
        if (youTubeInitializationResult != null) {
            try {
                youTubeInitializationResult.getErrorDialog(this.activity, 0).show();
                return;
            } catch (Exception e) {
                e.toString();
                logging.DebugLog.b();
                return;
            }
        }
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        LivePlayer2Activity activity = this.activity;
        player.loadVideo(LivePlayer2Activity.getVideoId(activity));
        // The player is stored before the listener calls below, because they read it back through
        // getYouTubePlayer.
        LivePlayer2Activity.setYouTubePlayer(activity, player);
        // 8 is View.GONE and 0 is View.VISIBLE.
        LivePlayer2Activity.getBinding(activity).loadingView.setVisibility(8);
        LivePlayer2Activity.getBinding(activity).playerLayout.setVisibility(0);
        LivePlayer2Activity.getYouTubePlayer(activity).setPlaybackEventListener(activity);
        LivePlayer2Activity.getYouTubePlayer(activity).setPlayerStateChangeListener(activity);
        LivePlayer2Activity.getBinding(activity).seekBar.setOnSeekBarChangeListener(activity);
    }
}
