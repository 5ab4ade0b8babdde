// Stand-in for the YouTube Android Player API (not the real library): written from this app's
// callers. The player reports its state to the listeners but plays nothing. The one-letter members
// are the names the app's call sites use: a resets the player, b plays, c loads a video by id,
// d and f set the state and playback listeners, e seeks to a time in ms, g and h give the current
// time and the length in ms.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void a();

    void b();

    void c(String videoId);

    void d(PlayerStateChangeListener listener);

    void e(int millis);

    void f(PlaybackEventListener listener);

    int g();

    int h();

    void loadVideo(String videoId);

    void pause();

    boolean isPlaying();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** Something that can make a player, such as YouTubePlayerSupportFragmentX. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    /** Why a video could not be played; the stand-in never reports one. */
    enum ErrorReason {
    }
}
