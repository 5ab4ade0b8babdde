/*
 * Listens to one message's ExoPlayer. When that player starts, it pauses the player the activity
 * last recorded as current and records this one instead. The activity's current player is the
 * shared state that every such listener reads and writes.
 */
package com.tornevo.core.activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Keeps one voice message of AdminUserChatActivity sounding at a time: when a message's player
 * starts, the one that played last is paused and this one becomes the current player.
 */
public final class PlayerListener implements Player.Listener {
    public final AdminUserChatActivity activity;
    public final ExoPlayer player;

    public PlayerListener(AdminUserChatActivity activity, ExoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Pauses and stops are ignored, so the recorded player stays current until another one
        // starts.
        if (!isPlaying) {
            return;
        }
        ExoPlayer previous = AdminUserChatActivity.getCurrentExoPlayer(activity);
        // Identity check, so a player that resumes itself is not paused by its own listener.
        if (previous != null && previous != player) {
            previous.pause();
        }
        AdminUserChatActivity.setCurrentExoPlayer(activity, player);
    }
}
