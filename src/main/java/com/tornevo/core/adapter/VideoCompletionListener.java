/*
 * Restarts the MediaPlayer each time playback reaches the end, giving a continuous loop until the
 * player is stopped or released.
 */
package com.tornevo.core.adapter;

import android.media.MediaPlayer;

/**
 * Plays a finished short again from the start, so each short loops while it is on screen (kind 0:
 * AppListAdapter's shorts rows).
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public VideoCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
