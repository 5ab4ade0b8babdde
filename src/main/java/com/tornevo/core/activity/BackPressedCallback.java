/*
 * Enabled from construction, so while registered it takes every back press in place of the default
 * handling. It reads isFullscreen and youtubePlayer from the activity at the moment of the press.
 */
package com.tornevo.core.activity;

import androidx.activity.OnBackPressedCallback;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Back on the YouTube record player: in fullscreen it only leaves fullscreen, otherwise it closes
 * the player.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final PlayerRecordYoutube2Activity activity;

    public BackPressedCallback(PlayerRecordYoutube2Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.isFullscreen) {
            ((YouTubePlayer) (Object) activity.youtubePlayer).toggleFullscreen();
        } else {
            activity.finish();
        }
    }
}
