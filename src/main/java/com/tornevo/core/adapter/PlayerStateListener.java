/*
 * Listener that ties each row player to the adapter's single current-player slot.
 */
package com.tornevo.core.adapter;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Keeps one chat player sounding at a time: when a row's player starts, the player the adapter
 * started last is paused and this one becomes the adapter's exoPlayer.
 */
public final class PlayerStateListener implements Player.Listener {
    public final FolderChatAdapter adapter;
    public final ExoPlayer player;

    public PlayerStateListener(FolderChatAdapter adapter, ExoPlayer player) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Pauses are ignored, so a paused player stays recorded as the adapter's current one.
        if (!isPlaying) {
            return;
        }
        ExoPlayer previous = adapter.getExoPlayer();
        // Example: if A is current and B starts, A is paused and B recorded; if A then restarts, B
        // is paused. A player restarting is never paused by itself.
        if (previous != null && previous != player) {
            previous.pause();
        }
        adapter.setExoPlayer(player);
    }
}
