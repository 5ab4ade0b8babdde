// Stand-in for the YouTube Android Player API (not the real library): written from this app's
// callers. The player reports its state to the listeners but plays nothing.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlayerStyle(PlayerStyle style);

    void play();

    void loadVideo(String videoId);

    void seekToMillis(int millis);

    int getCurrentTimeMillis();

    int getDurationMillis();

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

    /** How much of the player's own controls is shown. */
    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    /** Why a video could not be played; the stand-in never reports one. */
    enum ErrorReason {
    }
}
