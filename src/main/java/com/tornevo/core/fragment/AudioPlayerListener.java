/*
 * A Player.Listener for one ExoPlayer; only onPlaybackStateChanged is overridden, so every other
 * callback keeps its default.
 */
package com.tornevo.core.fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Watches the chat's audio message player: once a message has played to the end, the player is
 * paused and rewound, so tapping the message plays it again from the start.
 */
public final class AudioPlayerListener implements Player.Listener {
    public final AdminChatFragment fragment;
    public final ExoPlayer player;

    public AudioPlayerListener(AdminChatFragment fragment, ExoPlayer player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            // playWhenReady is cleared before the seek, so reaching position 0 does not start
            // playback again by itself.
            player.setPlayWhenReady(false);
            player.seekTo(0L);
        }
    }
}
