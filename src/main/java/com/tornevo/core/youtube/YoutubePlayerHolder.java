/*
 * Builds a control overlay in code and keeps it in step with a YouTube player by receiving the
 * player's events. Taps and drags go from the overlay to the player as play, pause and seekTo. The
 * player's state, duration, current second and video id flow back into fields and views. The
 * playing flag decides what the centre button does, and the seeking flag stops position updates
 * while the user drags.
 */
package com.tornevo.core.youtube;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.adapter.ClickActionListener;

import java.util.Locale;

/**
 * The custom controls laid over a YouTubePlayerView: play/pause, a seek bar with elapsed time,
 * a fullscreen button (which runs clickListener) and a button that opens the video in the YouTube
 * app at the current second (ClickActionListener's default kind). Registered as a player listener,
 * it follows the player's state, duration and position. Built in code, so it needs no layout.
 */
public final class YoutubePlayerHolder extends AbstractYouTubePlayerListener {
    /** The seek bar with its elapsed-time label; progress and max are in seconds. */
    public static final class PlayerSeekBar extends LinearLayout {
        private final SeekBar seekBar;
        private final TextView timeText;

        PlayerSeekBar(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            timeText = new TextView(context);
            timeText.setTextColor(Color.WHITE);
            // Starts at 0:00, so the label has text before the first position update.
            timeText.setText(format(0));
            seekBar = new SeekBar(context);
            addView(timeText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Zero width with weight 1 lets the bar take all the width the label leaves.
            addView(seekBar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        public SeekBar getSeekBar() {
            return seekBar;
        }

        void setSecond(int second) {
            // Progress is in whole seconds, matching the max set from the duration.
            seekBar.setProgress(second);
            timeText.setText(format(second));
        }

        static String format(int seconds) {
            // Minutes are not wrapped into hours, so 3725 seconds shows as 62:05; Locale.US keeps
            // ASCII digits.
            return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        }
    }

    public final YouTubePlayerView playerView;
    public final YouTubePlayer youTubePlayer;
    /** The whole overlay; pass it to YouTubePlayerView.setCustomPlayerUi. */
    public final FrameLayout playerUiView;
    public final View rootView;
    public final PlayerSeekBar playerSeekBar;
    public final ImageButton playPauseButton;
    public final ImageButton fullscreenButton;
    public final ImageButton youtubeButton;
    /** Run by the fullscreen button; nothing happens while it is null. */
    public View.OnClickListener clickListener;

    private boolean playing;
    private boolean seeking;
    private String videoId;

    public YoutubePlayerHolder(YouTubePlayerView playerView, YouTubePlayer youTubePlayer) {
        this.playerView = playerView;
        this.youTubePlayer = youTubePlayer;
        Context context = playerView.getContext();

        playerUiView = new FrameLayout(context);
        // The same object as playerUiView, exposed under a second name.
        rootView = playerUiView;

        playPauseButton = button(context, android.R.drawable.ic_media_play);
        // Acts on the last reported state, so a tap while buffering pauses.
        playPauseButton.setOnClickListener(v -> {
            if (playing) {
                youTubePlayer.pause();
            } else {
                youTubePlayer.play();
            }
        });
        playerUiView.addView(playPauseButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        playerSeekBar = new PlayerSeekBar(context);
        youtubeButton = button(context, android.R.drawable.ic_menu_view);
        fullscreenButton = button(context, android.R.drawable.ic_menu_crop);
        // The seek bar takes the remaining width, leaving the two buttons at their natural size.
        bottomBar.addView(playerSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomBar.addView(youtubeButton);
        bottomBar.addView(fullscreenButton);
        playerUiView.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // clickListener is read at click time, so it can be assigned after construction.
        fullscreenButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        youtubeButton.setOnClickListener(v -> {
            if (videoId != null) {
                // Passes the current video id together with the context and this holder.
                new ClickActionListener(videoId, context, this, 21).onClick(v);
            }
        });
        playerSeekBar.getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the label here; positions from playback go through setSecond,
                // which already sets it.
                if (fromUser) {
                    playerSeekBar.timeText.setText(PlayerSeekBar.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is set, onCurrentSecond leaves the thumb alone, so playback does not
                // pull it away from the finger.
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Seeks only on release, to the second where the thumb was dropped; positions
                // passed during the drag are not sent.
                youTubePlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    private static ImageButton button(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    @Override
    public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
        // Buffering counts as playing, so the button shows pause while the video loads; any other
        // state, such as PAUSED or ENDED, shows play.
        playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onVideoDuration(YouTubePlayer player, float duration) {
        // The fraction is cut off, so a 95.8-second video gets a max of 95.
        playerSeekBar.getSeekBar().setMax((int) duration);
    }

    @Override
    public void onCurrentSecond(YouTubePlayer player, float second) {
        if (!seeking) {
            // Truncated to whole seconds, so 61.9 shows as 1:01.
            playerSeekBar.setSecond((int) second);
        }
    }

    @Override
    public void onVideoId(YouTubePlayer player, String videoId) {
        // The YouTube button ignores taps until this has been called.
        this.videoId = videoId;
    }
}
