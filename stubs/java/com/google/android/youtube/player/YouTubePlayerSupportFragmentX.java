// Stand-in for the YouTube Android Player API (not the real library): written from this app's
// callers. A fragment that hands out a player which keeps and reports its state (video, playing or
// paused, position) and shows it as text, without playing anything. onDestroy releases the player.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private StateOnlyPlayer player;
    private TextView stateView;

    public YouTubePlayerSupportFragmentX() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateView = new TextView(inflater.getContext());
        stateView.setGravity(Gravity.CENTER);
        showState();
        return stateView;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (player == null) player = new StateOnlyPlayer();
        StateOnlyPlayer made = player;
        // The listener always gets success, with wasRestored false, posted to the main looper,
        // whereas the real fragment can call onInitializationFailure instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, made, false));
    }

    /** Releases the player; a later initialize makes a new one. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        player = null;
        showState();
    }

    private void showState() {
        if (stateView == null) return;
        if (player == null || player.videoId == null) {
            stateView.setText("YouTube");
        } else {
            stateView.setText("YouTube video " + player.videoId + (player.playing ? " (playing)" : " (paused)"));
        }
    }

    private final class StateOnlyPlayer implements YouTubePlayer {
        String videoId;
        boolean playing;
        int positionMillis;
        PlayerStateChangeListener stateListener;
        PlaybackEventListener playbackListener;
        PlayerStyle style = PlayerStyle.DEFAULT;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void play() {
            if (videoId == null || playing) return;
            playing = true;
            // Only onPlaying is sent; the state listener's onVideoStarted and onVideoEnded never
            // come, unlike in the real player.
            if (playbackListener != null) playbackListener.onPlaying();
            showState();
        }

        @Override
        public void loadVideo(String id) {
            videoId = id;
            // The video stays paused here, whereas the real loadVideo starts playing it once it
            // has loaded.
            playing = false;
            positionMillis = 0;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(id);
            }
            showState();
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, millis);
            if (playbackListener != null) playbackListener.onSeekTo(positionMillis);
        }

        @Override
        public int getCurrentTimeMillis() {
            return positionMillis;
        }

        /** Nothing is loaded from YouTube, so the length is not known: 0. */
        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public void pause() {
            if (!playing) return;
            playing = false;
            if (playbackListener != null) playbackListener.onPaused();
            showState();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
