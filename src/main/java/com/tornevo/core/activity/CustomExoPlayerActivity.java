/*
 * Plays a single video with ExoPlayer and titles the toolbar from the serialized "model" extra.
 * onCreate builds the player and binds it to the player view. Only when a model arrived does it
 * load the model's url and start playback at once; without one the screen stays empty with a blank
 * title. The player lives exactly as long as the activity: onStop pauses it and onDestroy releases
 * it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.CustomExoPlayerBundle;

/**
 * Plays one solution video. The "model" extra carries its url and title.
 */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {

    /**
     * Built in onCreate before any other lifecycle callback runs, so onStop and onDestroy use it
     * without a null check.
     */
    private ExoPlayer player;

    // Toolbar navigation (CustomActivityClickListener type 7) closes the player.
    public static void onViewClicked(CustomExoPlayerActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(model == null ? "" : model.getTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 7));
        player = new ExoPlayer.Builder(this).build();
        StyledPlayerView playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        if (model != null) {
            player.setMediaItem(MediaItem.fromUri(model.getUrl()));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
