/*
 * Runs once the YouTube player is ready. It stores the player on the activity, installs
 * YoutubePlayerHolder's view as the custom UI and registers the holder for player events. Only
 * after that does it check the video id.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.youtube.YoutubePlayerHolder;

/**
 * Ready callback of the web YouTube player on PlayerRecordYoutube2Activity: keeps the player for
 * the speed spinner, lays the custom controls over it and loads the record's video from the start.
 */
public final class RecordPlayerReadyListener extends AbstractYouTubePlayerListener {
    public final PlayerRecordYoutube2Activity activity;

    public RecordPlayerReadyListener(PlayerRecordYoutube2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        activity.youtubePlayer = youTubePlayer;
        YoutubePlayerHolder holder = new YoutubePlayerHolder(activity.binding.youtubePlayerView, youTubePlayer);
        activity.binding.youtubePlayerView.setCustomPlayerUi(holder.playerUiView);
        // Registered as a listener so the holder's controls follow the player's events.
        youTubePlayer.addListener(holder);
        // A null or empty id closes the activity with a toast instead of loading a video.
        if (AppUtils.isNullOrEmpty(activity.videoId)) {
            Toast.makeText(activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        // Always starts at 0 seconds; no saved position is used here.
        youTubePlayer.loadVideo(activity.videoId, 0.0f);
    }
}
