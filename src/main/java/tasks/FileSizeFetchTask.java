/*
 * run dispatches on kind: 6, 9 and 10 forward their three objects to a player screen's
 * fetchFileSize, and every other kind falls through to the audio-player setup. The roles of first,
 * second and third change with the kind, so the creator must pass them in that kind's order or a
 * cast throws.
 */
package tasks;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Work a screen hands to another thread or posts for later, chosen by kind. Kinds 6, 9 and 10 read
 * the size of a video file of one quality (they open a connection, so they run on a worker thread)
 * and let the player screen show it on that quality's download button. Kinds 12 and 13 set up the
 * player of an audio message in the chat (incoming and outgoing row).
 */
public final class FileSizeFetchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FileSizeFetchTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // Kind 6 calls a static method, with the activity passed first.
                NewStreamingActivity.fetchFileSize((NewStreamingActivity) first, (String) second, (VideoDownloadQuality) third);
                return;
            case 9:
                ((VideoDownloadActivity) first).fetchFileSize((String) second, (VideoDownloadQuality) third);
                return;
            case 10:
                // Kind 10 passes the URL first and the activity second, unlike kinds 6 and 9.
                WebViewPlayerActivity.fetchFileSize((String) first, (WebViewPlayerActivity) second, (VideoDownloadQuality) third);
                return;
            // Default covers 12, 13 and any unknown kind: second must be the PlayerView and third
            // the chat message.
            default:
                PlayerView playerView = (PlayerView) second;
                // Built from the view's context; ExoPlayer is tied to the thread it is created on,
                // so this branch belongs on the UI thread.
                ExoPlayer player = new ExoPlayer.Builder(playerView.getContext()).build();
                // The old player is released before the new one replaces it, otherwise its
                // resources would stay held.
                if (playerView.getPlayer() != null) playerView.getPlayer().release();
                playerView.setPlayer(player);
                player.setMediaItem(MediaItem.fromUri(((AUUIChatModel) third).getUrl()));
                // prepare starts loading the audio, and playback waits for play because
                // playWhenReady starts false.
                player.prepare();
        }
    }
}
