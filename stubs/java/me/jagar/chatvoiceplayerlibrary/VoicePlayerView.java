// Stand-in for jagar's chat voice player (not the real library): written from this app's callers.
// A play and a pause button (imgPlay, imgPause) with a progress bar, playing the audio at the URL
// given to setAudio with the platform MediaPlayer.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class VoicePlayerView extends LinearLayout {
    public final ImageView imgPlay;
    public final ImageView imgPause;
    private final SeekBar progress;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String url;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgPlay = new ImageView(context);
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        imgPause = new ImageView(context);
        imgPause.setImageResource(android.R.drawable.ic_media_pause);
        imgPause.setVisibility(View.GONE);
        // In this stub, dragging this bar does not move playback, unlike the library, whose seek
        // bar seeks the audio.
        progress = new SeekBar(context);
        addView(imgPlay);
        addView(imgPause);
        addView(progress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        imgPlay.setOnClickListener(v -> play());
        imgPause.setOnClickListener(v -> pause());
    }

    public void setAudio(String audioUrl) {
        release();
        this.url = audioUrl;
        progress.setProgress(0);
    }

    private void play() {
        if (url == null) return;
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(url);
                player.setOnCompletionListener(mp -> showPlaying(false));
                player.prepare();
                progress.setMax(player.getDuration());
            }
            player.start();
            showPlaying(true);
            handler.post(this::tick);
        } catch (Exception e) {
            release();
        }
    }

    private void pause() {
        if (player != null && player.isPlaying()) player.pause();
        showPlaying(false);
    }

    private void tick() {
        if (player == null || !player.isPlaying()) return;
        progress.setProgress(player.getCurrentPosition());
        handler.postDelayed(this::tick, 200);
    }

    private void showPlaying(boolean playing) {
        imgPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        imgPause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        showPlaying(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
