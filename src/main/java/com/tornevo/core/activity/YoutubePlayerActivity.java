/*
 * Plays one YouTube video through the Google player fragment, and for current-affair launches
 * lists up to six related videos beneath it. onCreate reads the intent extras, keeping a url for
 * slider or current-affair launches and a bare videoId otherwise, then starts initializing the
 * player. onInitializationSuccess turns that input into an id and loads it. Tapping a recommended
 * video records a lead, then relaunches this screen with its own intent rewritten for the new
 * item. Back navigation depends on how the screen was opened, and sharing builds a text message
 * from string resources, the title and a link or id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.VideoWatchListener;
import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;
import logging.DebugLog;
import flags.BuildFlags;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class YoutubePlayerActivity extends CustomAppCompatActivity
        implements VideoWatchListener,
                YouTubePlayer.PlayerStateChangeListener,
                YouTubePlayer.OnInitializedListener {
    /**
     * These launch-source flags come from intent extras and decide whether a url or a videoId is
     * read, and where back navigation goes.
     */
    private boolean isCurrentAffair;
    private boolean isNotification;
    private boolean isSlider;
    private ArrayList<ExamSpecialModel> latestVideos;
    private ExamSpecialAdapter mAdapter;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private String url;
    private LinearLayout shareLayout;
    private String title;
    private TextView name;

    private TextView recommended;
    private RecyclerView recommendedVideos;
    /**
     * Starts empty, then is replaced either by the intent extra or by the id extracted from url
     * once the player is ready.
     */
    String videoId = "";
    private String chatStatus = "";
    private LeadsViewModel leadsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the flag set, FLAG_SECURE keeps the window out of screenshots and off non-secure
        // displays.
        if(BuildFlags.screenshotsBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityYoutubePlayerBinding binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is found by id in the inflated layout and initialized at the end of
        // onCreate, so the layout must contain it.
        youTubePlayerSupportFragmentX =
                (YouTubePlayerSupportFragmentX)
                        getSupportFragmentManager().findFragmentById(R.id.youtubeFragment);
        final Toolbar toolbar = findViewById(R.id.actionBar);
        shareLayout = findViewById(R.id.share_layout);
        shareLayout.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back_arrow);
        }

        shareLayout.setOnClickListener(view -> shareContent(view));

        // This view model records a lead whenever a recommended video is watched.
        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);



        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        isNotification = intent.getBooleanExtra("is_notification", false);
        isSlider = intent.getBooleanExtra("is_slider", false);
        isCurrentAffair = intent.getBooleanExtra("is_current_affair", false);
        chatStatus = intent.getStringExtra("chat_status");

        recommendedVideos = findViewById(R.id.recommendedRecyclerView);
        recommended = findViewById(R.id.recommendedTV);

        isSlider = intent.getBooleanExtra("is_slider", false);

        // Slider and current-affair launches carry a full URL, and the others carry the id
        // directly. For example, with is_slider true, url is read and videoId stays empty until
        // the player is ready.
        if (isSlider || isCurrentAffair) {
            url = intent.getStringExtra("url");
        } else {
            videoId = intent.getStringExtra("videoId");
        }

        DebugLog.log();
        DebugLog.log();
        DebugLog.log();

        if(isCurrentAffair){
            recommended.setVisibility(View.VISIBLE);
            latestVideos = new ArrayList<>();
            // latestVideos must be created before this call, because addLatestVideos appends to
            // it.
            addLatestVideos();
            shareLayout.setVisibility(View.GONE);
            latestVideos.size();
            DebugLog.log();
            mAdapter = new ExamSpecialAdapter(YoutubePlayerActivity.this, latestVideos, title);
            recommendedVideos.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recommendedVideos.getContext()));
            recommendedVideos.setAdapter(mAdapter);
            // Gives the adapter a reference to this activity, which implements VideoWatchListener.
            mAdapter.activity = this;
        } else {
            recommended.setVisibility(View.GONE);
        }
        // The result arrives later in onInitializationSuccess or onInitializationFailure.
        youTubePlayerSupportFragmentX.initialize(Constants.YOUTUBE_API_KEY, this);

        name = findViewById(R.id.name);
        name.setText(title);
    }

    /**
     * Lets outside code route a view click to the private share builder.
     */
    public static void onShareClick(YoutubePlayerActivity activity, View v) {
        activity.shareContent(v);
    }

    public static void onLogoutResponse(com.facebook.GraphResponse response) {
        logOutFromLoginManager(response);
    }

    private static void logOutFromLoginManager(com.facebook.GraphResponse response) {
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    /**
     * Any playback error shows the reason's enum name as a long toast and closes the screen.
     */
    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
        reason.toString();
        DebugLog.log();
        Toast.makeText(this, reason.name(), Toast.LENGTH_LONG).show();
        finish();
    }

    public void addLatestVideos() {
        // The static list is read on each pass. For example, with 4 items in
        // CurrentAffairFragment.videoList, indices 0 to 3 are copied and 4 and 5 are skipped; each
        // copied item is cast to ExamSpecialModel.
        for (int i = 0; i < 6; i++) {
            ArrayList items = CurrentAffairFragment.videoList;
            if (items.size() > i) {
                items.size();
                Objects.toString(items.get(i));
                DebugLog.log();
                latestVideos.add((ExamSpecialModel) items.get(i));
            }
        }
    }

    @Override
    public void logoutFromFacebook() {
        // Nothing to revoke without a signed-in Facebook token.
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        // Revokes the current token and passes a FacebookLogoutCallback in mode 9 to handle the
        // result.
        new graph.FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(), new FacebookLogoutCallback(9)).execute();
    }

    @Override
    public void onInitializationFailure(
            YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A failure here is only logged, so no video loads and this code shows no message.
        result.name();
        DebugLog.log();
    }

    @Override
    public void onAdStarted() {}

    @Override
    public void onInitializationSuccess(
            YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // Registering this activity means playback errors reach onError, which ends the screen.
        youTubePlayer.setPlayerStateChangeListener(this);
        if (isSlider || isCurrentAffair) {
            // The url is parsed only now; if extraction gives a null or empty id, the check below
            // shows a toast and nothing loads.
            videoId = AppUtils.extractVideoId(url);
        }
        if (AppUtils.isNullOrEmpty(videoId)) {
            Toast.makeText(this, "Error Loading Video", Toast.LENGTH_SHORT).show();
        } else {
            youTubePlayer.loadVideo(videoId);
        }
        DebugLog.log();
    }

    @Override
    public void onLoaded(String s) {}

    @Override
    public void onLoading() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so other menu items are consumed without any action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Notification launches go to the splash screen, slider launches go to MainActivity, and
        // the rest use normal back handling; finish runs in every case.
        if (isNotification) startActivity(new Intent(this, SplashActivity.class));
        else if (isSlider) startActivity(new Intent(this, MainActivity.class));
        else super.onBackPressed();
        finish();
    }

    @Override
    public void onVideoEnded() {}

    @Override
    public void onVideoStarted() {}

    @Override
    public void onWatchClick(ExamSpecialModel item) {

        // The item id is parsed as an int, so a non-numeric id throws NumberFormatException before
        // any navigation happens.
        leadsViewModel.insertLead(Integer.parseInt(item.getId()), 6, "Viewed");
        youTubePlayerSupportFragmentX.onDestroy();
        // Reuses the launching intent, so extras not overwritten here, such as is_slider and
        // chat_status, carry over; is_current_affair set to true forces the url path and the
        // recommendations list on relaunch.
        Intent intent = getIntent();
        intent.putExtra("url", item.getLink());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        // Finishing and then starting the same intent replaces this instance with a fresh one for
        // the chosen item.
        finish();
        startActivity(intent);
    }

    private void shareContent(View v) {
        String id;
        // For slider launches the stored url is appended to the watch-link prefix; otherwise the
        // bare videoId is shared.
        if (isSlider) id = shareUrl(url);
        else id = videoId;
        // The message is built in this order: the first resource filled with a fixed name, the
        // title in quotes, the second resource, a newline, the quiz line with the id, another
        // newline, and the app link.
        String content =
                getApplication().getResources().getString(R.string.share_current_affaires_1, "Career Point Academy")
                        + " \""
                        + title
                        + "\" "
                        + getApplication().getResources().getString(R.string.share_current_affaires_2)
                        + "\n"
                        + getApplication().getResources().getString(R.string.share_this_free_quiz)
                        + " "
                        + id
                        + "\n"
                        + getApplication().getResources().getString(R.string.text_application_link);
        AppUtils.shareText(this, content);
    }

    /**
     * Appends the argument to the watch URL prefix as is, without encoding or validation.
     */
    public String shareUrl(String videoId) {
        return "https://www.youtube.com/watch?v=" + videoId;
    }

}
