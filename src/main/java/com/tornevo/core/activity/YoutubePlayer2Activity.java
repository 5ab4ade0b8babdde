/*
 * Plays one YouTube video in an embedded player, with a title, a playback-speed spinner and, for
 * current-affair videos, a list of up to six further videos. onCreate reads the intent extras to
 * pick the video id, fills the views, starts the player and wires the spinner. PlayerReadyListener
 * and PlayerFullscreenListener get this activity. The youtubePlayer field is assigned outside this
 * class, and speed changes are ignored until it is set. Tapping a listed video records a lead,
 * then restarts this screen with the same intent pointing at the new link. onDestroy releases the
 * player.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.VideoWatchListener;
import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.tornevo.core.databinding.ActivityYoutubePlayer2Binding;
import flags.BuildFlags;
import logging.DebugLog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class YoutubePlayer2Activity extends CustomAppCompatActivity implements VideoWatchListener {

    ActivityYoutubePlayer2Binding binding;
    private LeadsViewModel leadsViewModel;
    private ExamSpecialAdapter mAdapter;
    /**
     * Created only on the current-affair path, so it stays null for other videos.
     */
    private List<ExamSpecialModel> latestVideos;
    /**
     * Package-private because handleShare reads it. It holds the bare id once onCreate finishes.
     */
    String videoId;
    private String title;
    boolean isNotification;
    /**
     * Stays null until code outside this class assigns it. handleSpeedSelection checks for null
     * before every use.
     */
    YouTubePlayer youtubePlayer;
    boolean isFullscreen;
    boolean isSlider;
    private boolean isCurrentAffair;
    /**
     * Built with this activity and registered with the back-press dispatcher in onCreate.
     */
    private final YoutubeBackPressCallback onBackPressedCallback = new YoutubeBackPressCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        if (BuildFlags.screenshotsBlocked)
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The binding must exist before setToolbar or any view access below.
        this.binding = ActivityYoutubePlayer2Binding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        getOnBackPressedDispatcher()
                .addCallback(this.onBackPressedCallback);

        this.setToolbar();

        this.leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
        // String.valueOf turns a missing extra into the text "null", so title is never a null
        // reference.
        this.title = String.valueOf(this.getIntent().getStringExtra("title"));
        this.isNotification = this.getIntent().getBooleanExtra("is_notification", false);
        this.isSlider = this.getIntent().getBooleanExtra("is_slider", false);
        this.isCurrentAffair = this.getIntent().getBooleanExtra("is_current_affair", false);
        // Slider and current-affair launches pass a full link in "url". Other launches pass the id
        // directly in "videoId".
        if(isSlider || isCurrentAffair) {
            this.videoId = AppUtils.getYoutubeVideoIdFromUrl(String.valueOf(this.getIntent().getStringExtra("url")));
        } else {
            this.videoId = String.valueOf(this.getIntent().getStringExtra("videoId"));
        }
        
        DebugLog.log();
        // A "videoId" extra that actually holds a full https link is reduced to its id as well.
        if(this.videoId.contains("https"))
            this.videoId = AppUtils.getYoutubeVideoIdFromUrl(this.videoId);

        DebugLog.log();

        this.binding.titleText.setText(this.title);
        this.binding.shareLayout.setVisibility(View.GONE);

        // Only current-affair videos show the list. The list must be created before
        // addLatestVideos fills it.
        if (this.isCurrentAffair) {
            this.binding.latestVideosLabel.setVisibility(View.VISIBLE);
            this.latestVideos = new ArrayList<>();
            this.addLatestVideos();
            this.binding.shareLayout.setVisibility(View.GONE);
            this.latestVideos.size();
            DebugLog.log();
            this.mAdapter = new ExamSpecialAdapter(this, this.latestVideos, this.title);
            this.binding.latestVideosList.setLayoutManager(new LinearLayoutManager(this));
            this.binding.latestVideosList.setAdapter(this.mAdapter);
            // Hands the adapter this activity, which implements VideoWatchListener and so receives
            // onWatchClick.
            this.mAdapter.activity = this;
        } else
            this.binding.latestVideosLabel.setVisibility(View.GONE);
        
        // The listener is attached even though shareLayout was hidden above, so it only fires if
        // the layout is shown again.
        this.binding.shareLayout.setOnClickListener(view -> handleShare(this, view));
        
        this.initYouTubePlayerView();

        // The labels must keep the "<rate>x" form, because handleSpeedSelection takes the text
        // before the first "x" as the rate.
        final ArrayList speedItems = new ArrayList();
        speedItems.add("0.5x Speed");
        speedItems.add("1.0x Speed");
        speedItems.add("1.5x Speed");
        speedItems.add("2.0x Speed");

        this.binding.speedSpinner.setItems(speedItems);
        this.binding.speedSpinner.setOnItemSelectedListener(
                (MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->
                        handleSpeedSelection(speedItems, this, view, position, id, item));
    }

    /**
     * Copies the first six items of CurrentAffairFragment.items, or all of them if there are
     * fewer. Every copied item must be an ExamSpecialModel, or the cast throws.
     */
    private void addLatestVideos() {
        for(int i = 0; i < 6; i++) {
            if(CurrentAffairFragment.items.size() > i)
                this.latestVideos.add((ExamSpecialModel) CurrentAffairFragment.items.get(i));
        }
    }

    /**
     * Differs from initYouTubePlayerView in three ways: controls are hidden, no fullscreen
     * listener is added, and the ready listener gets mode 0 instead of 1.
     */
    private void initCustomYouTubePlayerView() {
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0).rel(0).autoplay(1).ivLoadPolicy(1).ccLoadPolicy(1).fullscreen(1).build();
        
        // Observing the lifecycle lets the player view follow this activity's lifecycle events.
        this.getLifecycle().addObserver(this.binding.youtubePlayerView);
        
        this.binding.youtubePlayerView.initialize(new PlayerReadyListener(this, 0), true, options);
    }

    /**
     * This is the variant onCreate uses: player controls are shown, fullscreen changes go to
     * PlayerFullscreenListener, and the ready listener gets mode 1.
     */
    private void initYouTubePlayerView() {
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(1).rel(0).autoplay(1).ivLoadPolicy(1).ccLoadPolicy(1).fullscreen(1).build();
        
        this.getLifecycle().addObserver(this.binding.youtubePlayerView);

        this.binding.youtubePlayerView.addFullscreenListener(new PlayerFullscreenListener(this));
        this.binding.youtubePlayerView.initialize(new PlayerReadyListener(this, 1), true, options);
    }

    /**
     * Landscape makes the player fill its parent and portrait wraps it to content. Any other
     * orientation value leaves the size as it was.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubePlayerView.matchParent();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubePlayerView.wrapContent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection reaches the superclass.
        return true;
    }

    /**
     * Clears the toolbar title and shows a custom back-arrow icon, whose taps reach
     * onOptionsItemSelected as the home item.
     */
    private void setToolbar() {
        setSupportActionBar(this.binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_keyboard_backspace_black_24dp);
            ActionBar supportActionBar4 = getSupportActionBar();
            supportActionBar4.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, while the binding is still held by this activity.
        this.binding.youtubePlayerView.release();
    }

    @Override
    public void onWatchClick(ExamSpecialModel examSpecialModel) {
        // Integer.parseInt throws NumberFormatException if the model's id is not a whole number,
        // and then the screen is not reopened.
        this.leadsViewModel.insertLead(Integer.parseInt(examSpecialModel.getId()), 6, "Viewed");
        // Reopen this screen with the selected video
        Intent player = this.getIntent();
        player.putExtra("url", examSpecialModel.getLink());
        player.putExtra("title", examSpecialModel.getTitle());
        player.putExtra("is_notification", false);
        player.putExtra("is_current_affair", true);
        // Finishing before starting replaces this screen instead of stacking a second player on
        // top of it.
        this.finish();
        this.startActivity(player);
    }

    private static void handleSpeedSelection(final List<?> speedItems, final YoutubePlayer2Activity youtubePlayerActivity, final MaterialSpinner spinner, final int n, final long n2, final String item) {
        // The chosen label is looked up by its spinner position. For example, "1.5x Speed" splits
        // on "x" into "1.5", which selects RATE_1_5.
        final String s = speedItems.get(n).toString();
        final String speed = s.split("x")[0];
        if (youtubePlayerActivity.youtubePlayer == null) {
            return;
        }
        switch (speed) {
            case "0.5": {
                // youtubePlayer is assigned elsewhere; a speed selected before it is set is
                // ignored above.
                youtubePlayerActivity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_0_5);
                break;
            }
            case "1.0": {
                youtubePlayerActivity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
                break;
            }
            case "1.5": {
                youtubePlayerActivity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1_5);
                break;
            }
            case "2.0": {
                youtubePlayerActivity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_2);
                break;
            }
            // Any label that matches no case falls back to normal speed.
            default: {
                youtubePlayerActivity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
            }
        }
    }

    /** The share button, as YoutubePlayerClickListener mode 0 delivers it. */
    static void onShareClick(YoutubePlayer2Activity activity, View view) {
        handleShare(activity, view);
    }

    private static void handleShare(final YoutubePlayer2Activity youtubePlayerActivity, final View view) {
        // The link is built from the bare id found in onCreate.
        final String video_link = youtubePlayerActivity.shareUrl(youtubePlayerActivity.videoId);
        final String string = youtubePlayerActivity.getApplication().getResources().getString(R.string.yt_share_sub, "Example Learning");
        final String title = youtubePlayerActivity.title;
        final String string2 = youtubePlayerActivity.getApplication().getResources().getString(R.string.yt_share_sub2);
        final String string3 = youtubePlayerActivity.getApplication().getResources().getString(R.string.yt_share_sub3);
        final String string4 = youtubePlayerActivity.getApplication().getResources().getString(R.string.yt_share_sub4);
        // Message layout: the yt_share_sub text (formatted with "Example Learning"), the quoted
        // title, then sub2 and a newline; next sub3, the link and a newline; finally sub4.
        final StringBuilder append = new StringBuilder();
        append.append(string).append(" \"").append(title).append("\" ").append(string2).append("\n");
        append.append(string3).append(" ").append(video_link).append("\n").append(string4);
        AppUtils.shareText(youtubePlayerActivity, append.toString());
    }

    /**
     * Prefixes the id with the standard YouTube watch address. No check is made that the id is
     * valid.
     */
    private String shareUrl(final String str) {
        return "https://www.youtube.com/watch?v=" + str;
    }
}
