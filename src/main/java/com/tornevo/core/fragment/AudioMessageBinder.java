/*
 * Turns a tapped audio chat message into a fresh ExoPlayer shown in the admin chat screen's
 * PlayerView. The fragment's player field holds the current player. Each accepted call stops and
 * releases whatever is there, builds a new player for the message URL, prepares it, attaches an
 * AudioPlayerListener and stores it back, so one call never leaves two players bound to the
 * fragment.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.ImmutableList;

import listener.ChatMessageListener;

public final class AudioMessageBinder implements ChatMessageListener {
    public final View rootView;
    public final AdminChatFragment fragment;

    public AudioMessageBinder(AdminChatFragment fragment, View view) {
        this.fragment = fragment;
        this.rootView = view;
    }

    @Override
    public final void playAudioMessage(View messageView, AUUIChatModel message) {
        // Only audio messages with a URL get a player
        if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())
                && message.getType().equalsIgnoreCase("audio")) {
            AdminChatFragment fragment = this.fragment;
            ExoPlayer player = fragment.player;
            // The previous player is paused, rewound to 0 and released before it is
            // replaced.
            if (player != null) {
                ((BasePlayer) player).setPlayWhenReady(false);
                ExoPlayer currentPlayer = fragment.player;
                ((BasePlayer) currentPlayer).seekTo(0L);
                // Release comes after the pause and rewind because a released player can't be used
                // again, which is also why the field is overwritten at the end.
                currentPlayer.release();
            }
            PlayerView playerView = (PlayerView) rootView.findViewById(2131361962);
            String url = message.getUrl();
            // The new player is built from the PlayerView's own context and attached to the view
            // before any media is set.
            ExoPlayer newPlayer = new ExoPlayer.Builder(playerView.getContext()).build();
            playerView.setPlayer(newPlayer);
            MediaItem item = MediaItem.fromUri(url);
            ((BasePlayer) newPlayer).setMediaItems(ImmutableList.of(item));
            newPlayer.prepare();
            newPlayer.addListener(new AudioPlayerListener(fragment, newPlayer));
            // The field is assigned only after prepare and listener setup, so the next call finds
            // this instance and releases it.
            fragment.player = newPlayer;
        }
    }
}
