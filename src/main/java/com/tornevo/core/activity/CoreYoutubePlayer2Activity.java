/*
 * Plays a recorded lecture video and surrounds it with downloads, a quiz link, a view-limit notice
 * and a Firebase-backed comment chat. onCreate reads the selected record from VideoRecordViewModel
 * and derives the two download links, the YouTube id and the chat node. Tester sessions stream the
 * first download link through ExoPlayer. Every other session plays through the YouTube fragment,
 * after a view-limit check when that is enabled; YouTubeInitListener reaches the player and
 * controls through the static accessors. Once the video loads, onLoaded sizes the seek bar in
 * seconds and starts PlaybackTickTask on a Handler that onBackPressed and onDestroy clear. The
 * isFullScreen flag ties the layout click handlers to back handling, and onDestroy reports seconds
 * elapsed since onCreate.
 */
package com.tornevo.core.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_VISIBLE;
import static com.tornevo.core.utils.Constants.DEFAULT_TEXT;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.YoutubePlayer2Binding;
import checks.BlockedAppsCheck;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import downloads.DownloadHelper;
import graph.FacebookCallbackArg;
import graph.FacebookConstants;
import graph.FacebookLogoutRequest;
import flags.BuildFlags;
import format.FileSizeFormatter;
import logging.DebugLog;
import com.facebook.login.LoginManager;
import permissions.PermissionCompat;
import com.tornevo.core.R;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Besides the YouTube player and seek-bar listeners, this activity receives results from the view
 * models through the callback interfaces: loading state, comments, view permission, quiz and
 * Facebook logout.
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity implements screencallbacks.FetchingDataListener, YouTubePlayer.PlayerStateChangeListener,
  YouTubePlayer.PlaybackEventListener, SeekBar.OnSeekBarChangeListener, screencallbacks.CommentsCallback, screencallbacks.FirebaseListener, ReplyCallback {
  private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
  /**
   * Stays null until setPlayer stores it, and stays null for the whole tester/ExoPlayer session;
   * the seek, play and pause handlers check for null before use.
   */
  private YouTubePlayer player;
  private AllRecordModel allRecordModel;
  /**
   * Taken from the record's file link and also written into each download model.
   */
  private String videoId;
  /**
   * url and url2 are the high- and low-quality download links; in tester mode url is also the
   * ExoPlayer source.
   */
  String youtubeUrl, url, url2;
  /**
   * The record id, with "_f" appended in folder-wise mode (id "42" becomes "42_f"); it keys chat,
   * comments and live-user entries, and an empty value turns chat off.
   */
  private String firebaseNode;

  private ImageView fullScreen, exitFullscreen;
  private ImageView backToPortrait;

  private PlayerView playerView;
  private LinearLayout playerLayout, mainLayout;
  LinearLayout watchOn360p;
  private ImageView backToNormal;
  private ImageView pause, seekFwd, play;
  private ImageView seekBack, watchFullscreen;
  VideoQuizViewModel videoQuizViewModel;
  private VideoRecordViewModel videoRecordViewModel;
  private FirebaseViewModel firebaseViewModel;
  /**
   * Set true by both landscape handlers and false by both portrait handlers; onBackPressed reads
   * it to decide between leaving fullscreen and closing.
   */
  private boolean isFullScreen;
  TextView textViewLiveVideoPaidTitle;
  private LinearLayout controller;
  private TextView elapsedTv, durationTv;
  private SeekBar seekBar;
  /**
   * Filled by processTime and read right afterwards by onLoaded to build the duration label.
   */
  private String hours, minutes, seconds;
  /**
   * Created in onLoaded together with runnable, so both are null until the video has loaded.
   */
  private Handler handler;

  private Runnable runnable;

  private RecordedCommentAdapter commentsAdapter;

  /**
   * Newest-first list of comments; setRecordedComments replaces it with the fetched list, and each
   * sent comment is inserted at index 0.
   */
  private List<Map<String, RecordedCommentModel>> localChat;
  private NewDownloadViewModel newDownloadViewModel;
  private CourseViewModel courseViewModel;
  private FolderCourseViewModel folderCourseViewModel;
  /**
   * Wall-clock time at onCreate; onDestroy turns the difference into seconds watched.
   */
  private long startTime;

  /**
   * Request code that onRequestPermissionsResult matches to resume a download.
   */
  private final int STORAGE_PERMISSION_REQUEST = 10011;
  /**
   * Send-rate gate: cleared on each sent comment and set again by enableButtonAfterDelay after
   * chatDelay milliseconds.
   */
  private boolean isButtonEnabled = true;
  /**
   * "1" or "2" records which download button asked for permission, so the permission result can
   * start the matching download.
   */
  private String downloadButton="";
  HashMap<String, String> idToExpiration;

  private YoutubePlayer2Binding binding;

  private RemoteConfig configHelper = RemoteConfig.INSTANCE;

  /**
   * These remote-config values are read once, when the activity object is constructed; chatDelay
   * is in milliseconds, as postDelayed uses it directly and the toast divides it by 1000.
   */
  private boolean removeVideoDownload = RemoteConfig.isRemoveVideoDownload();
  private boolean showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos();
  private boolean showVideoSize = RemoteConfig.isShowVideoSize();
  private int chatDelay = RemoteConfig.getChatDelay();
  YouTubePlayer.OnInitializedListener onInitializedListener;

  public static String getYoutubeVideoIdFromUrl(String inUrl) {
    if (inUrl == null) return null;
    try {
      inUrl = inUrl.replace("&feature=youtu.be", "");

      if (inUrl.toLowerCase().contains("youtu.be")) return inUrl.substring(inUrl.lastIndexOf("/") + 1);

      Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(inUrl);
      if (matcher.find()) return matcher.group();
    } catch (Exception ignored) {
    }
    return null;
  }

  /**
   * Called from onCreate and from both portrait setters, so each return to portrait shows the chat
   * views, builds a fresh adapter and asks for 20 recorded comments. The comments arrive later
   * through setRecordedComments.
   */
  private void initChat() {
    ((RelativeLayout) binding.commentsSection.commentsContainer).setVisibility(View.VISIBLE);
    binding.chatInputLayout.setVisibility(View.VISIBLE);
    commentsAdapter = new RecordedCommentAdapter(this);
    ((RecyclerView) binding.commentsSection.commentsRecycler).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.commentsSection.commentsRecycler).getContext()));
    ((RecyclerView) binding.commentsSection.commentsRecycler).setAdapter(commentsAdapter);
    firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
  }

  /**
   * Called from the FacebookLogoutRequest response; the argument is not read, and the local login
   * session is cleared.
   */
  private static void runFacebookLogout(FacebookCallbackArg arg) {
    LoginManager.getInstance().logOut();
  }

  /**
   * The "_exo" handlers resize the ExoPlayer layout; onLandscapeClick and handlePortraitClick
   * resize the YouTube player layout. Each sets isFullScreen first, so back handling matches the
   * new state.
   */
  void onFullscreenExoClick(View v) {
    isFullScreen = true;
    setLandscape_exo();
  }

  void onPortraitExoClick(View v) {
    isFullScreen = false;
    setPortrait_exo();
  }

  void onLandscapeClick(View v) {
    isFullScreen = true;
    setLandscape();
  }

  void handlePortraitClick(View v) {
    isFullScreen = false;
    setPortrait();
  }

  /**
   * Posted by onSendCommentClick to run chatDelay milliseconds after a send.
   */
  private void enableButtonAfterDelay() {
    isButtonEnabled = true;
  }

  /**
   * The blocked check comes first, then the empty check, then the rate gate. With chatDelay 5000,
   * a second send within five seconds shows a toast formatted with 5 and sends nothing.
   */
  void onSendCommentClick(View v) {
    String message = binding.commentInput.getText().toString();

    if (videoRecordViewModel.isUserBlocked()) {
      Toast.makeText(this, getResources().getString(2132017411), Toast.LENGTH_SHORT).show();
      return;
    }

    if (message.length() > 0) {
      if (isButtonEnabled) {
        isButtonEnabled = false;
        new Handler().postDelayed(this::enableButtonAfterDelay, chatDelay);

        // ServerValue.TIMESTAMP is passed so that the stored timestamp is set on the Firebase side, not by
        // the device clock.
        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(this.loginManager.getUserId(), this.loginManager.getName(), message, ServerValue.TIMESTAMP, new ArrayList());
        this.firebaseViewModel.sendRecordedComment(recordedCommentModel, this.firebaseNode);

        // The copy shown at once carries the device time in place of the server placeholder that
        // was just sent.
        recordedCommentModel.setPostedAt(System.currentTimeMillis());
        Map<String, RecordedCommentModel> map = new ArrayMap<>();
        // An empty key stands in for the server-assigned key, which is not known locally.
        map.put("", recordedCommentModel);

        // Index 0 keeps the list newest-first, matching the order of localChat.
        localChat.add(0, map);
        commentsAdapter.setItems(localChat);
        binding.commentInput.setText("");
      } else {
        Toast.makeText(this, String.format(this.getResources().getString(2132018801), (chatDelay /1000)), Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(this, this.getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Opens the full comment list with the title and chat node as "title" and "key"; reply opens the
   * same screen with the same extras.
   */
  void onOpenCommentsClick(View v) {
    Intent intent = new Intent(this, AllCommentsActivity.class);
    intent.putExtra("title", allRecordModel.getTitle());
    intent.putExtra("key", firebaseNode);
    this.startActivity(intent);
  }

  void onBackToPortraitClick(View v) {
    isFullScreen = false;
    setPortrait_exo();
  }

  /**
   * The quiz fetch reports back through setQuizTitleModel, which opens the attempt screen.
   */
  void onQuizClick(View v) {
    String quizTitleId = allRecordModel.getQuizTitleId();
    String userId = loginManager.getUserId();
    DebugLog.log();
    videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel.getQuizTitleId());
  }

  /**
   * From API 33 (TIRAMISU) no READ_EXTERNAL_STORAGE check is made. Below that, a granted
   * permission starts the download at once. When a rationale is due, only a toast is shown and no
   * request is made. Otherwise the permission is requested, and onRequestPermissionsResult resumes
   * through downloadButton = "1".
   */
  void onDownloadOneClick(View v) {
    downloadButton = "1";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      startNextActivity();
    }else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        startNextActivity();
      } else {
        boolean shouldShowRequestPermissionRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (shouldShowRequestPermissionRationale) {
          Toast.makeText(this, getResources().getString(2132018597), Toast.LENGTH_SHORT).show();
        }else {
          PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, this.STORAGE_PERMISSION_REQUEST);
        }
      }
    }
  }

  /**
   * Same permission flow as onDownloadOneClick, but marks button "2" and starts the low-quality
   * download through startNextActivity2.
   */
  void onDownloadTwoClick(View v) {
    downloadButton = "2";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      startNextActivity2();
    }else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        startNextActivity2();
      } else {
        boolean shouldShowRequestPermissionRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (shouldShowRequestPermissionRationale) {
          Toast.makeText(this, getResources().getString(2132018597), Toast.LENGTH_SHORT).show();
        }else {
          PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, this.STORAGE_PERMISSION_REQUEST);
        }
      }
    }
  }

  /**
   * Seeks 5000 ms past the current position; at 12,000 ms it asks for 17,000 ms.
   */
  void onForwardClick(View v) {
    YouTubePlayer youTubePlayer = player;
    if (youTubePlayer != null) {
      int currentPosition = youTubePlayer.getCurrentTimeMillis();
      player.seekToMillis(currentPosition + 5000);
    }
  }

  /**
   * Seeks 5000 ms back from the current position, so at 3000 ms the requested target is -2000 ms.
   */
  void onSeekBackClick(View v) {
    YouTubePlayer youTubePlayer = player;
    if (youTubePlayer != null) {
      int currentPosition = youTubePlayer.getCurrentTimeMillis();
      player.seekToMillis(currentPosition - 5000);
    }
  }

  /**
   * Swaps the visible icon so that only pause shows while playing.
   */
  void onPlayClick(View v) {
    YouTubePlayer youTubePlayer = player;
    if (youTubePlayer != null) {
      youTubePlayer.play();
      play.setVisibility(View.GONE);
      pause.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The icons are swapped before the player is paused; onPaused sets the same state when the
   * player reports it.
   */
  void onPauseClick(View v) {
    if (player != null) {
      pause.setVisibility(View.GONE);
      play.setVisibility(View.VISIBLE);
      player.pause();
    }
  }

  /**
   * Labels a download button with the size reported by the server. The label is left unchanged if
   * the formatted size is empty or "0K". A missing length is reported as -1 and should format to
   * one of these.
   */
  // Posted by ActionRunnable (type 0) once the file size is known.
  static void updateDownloadSizeLabel(CoreYoutubePlayer2Activity activity, int contentLength, VideoDownloadQuality quality) {
    activity.updateDownloadSizeLabel(contentLength, quality);
  }

  // Used by YouTubeInitListener (A3).
  static String getVideoId(CoreYoutubePlayer2Activity a) { return a.videoId; }
  /**
   * Lets YouTubeInitListener store the player it receives; the control handlers check this field
   * for null before use.
   */
  static void setPlayer(CoreYoutubePlayer2Activity a, YouTubePlayer player) { a.player = player; }
  static YouTubePlayer getPlayer(CoreYoutubePlayer2Activity a) { return a.player; }
  static ImageView getPlay(CoreYoutubePlayer2Activity a) { return a.play; }
  static ImageView getPause(CoreYoutubePlayer2Activity a) { return a.pause; }
  static SeekBar getSeekBar(CoreYoutubePlayer2Activity a) { return a.seekBar; }

  /**
   * Touches views, so it must run on the UI thread; fetchFileSizeAndUpdate reaches it through
   * runOnUiThread.
   */
  private void updateDownloadSizeLabel(int contentLength, VideoDownloadQuality quality) {
    String formattedSizeText = FileSizeFormatter.format(contentLength);
    if (!AppUtils.isNullOrEmpty(formattedSizeText) && !formattedSizeText.equals("0K")) {
      if (quality == VideoDownloadQuality.HIGH_QUALITY) {
        binding.downloadHighQuality.setText("Download Video (" + formattedSizeText + ")");
      } else {
        binding.downloadLowQuality.setText("Download Video (" + formattedSizeText + ")");
      }
    }
  }

  /**
   * Runs on the thread that setFileSize starts. The connection is wrapped by Firebase Performance
   * instrumentation, and connect sends the request. getContentLength gives -1 when the size is
   * unknown or exceeds Integer.MAX_VALUE. An IOException is printed and the label is left as it
   * was.
   */
  private void fetchFileSizeAndUpdate(String url, VideoDownloadQuality videoDownloadQuality) {
    try {
      URL urlObj = new URL(url);
      URLConnection connection = (URLConnection) FirebasePerfUrlConnection
              .instrument(urlObj.openConnection());
      connection.connect();
      int contentLength = connection.getContentLength();
      runOnUiThread(() -> updateDownloadSizeLabel(contentLength, videoDownloadQuality));

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Starts one thread per link, so onCreate can have two size requests running at once. The
   * BlockedAppsCheck test runs right after the thread starts, whatever that request returns.
   */
  private void setFileSize(String passedUrl, VideoDownloadQuality videoDownloadQuality) {
    Thread fileSizeThread = new Thread(() -> fetchFileSizeAndUpdate(passedUrl, videoDownloadQuality));
    fileSizeThread.start();
    if (BlockedAppsCheck.shouldFinish(this)) {
      finish();
      return;
    }
  }

  @Override
  public void fetchingData(boolean status) {
    if (status) showPleaseWaitDialog();
    else  dismissPleaseWaitDialog();
  }

  @Override
  public void logoutFromFacebook() {
    Date date = FacebookConstants.expiryDate;
    if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
      return;
    }
    new FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(), response -> runFacebookLogout(new FacebookCallbackArg(response))).send();
  }

  /**
   * While fullscreen, back only leaves fullscreen, through whichever player is active, and the
   * seek-bar ticks go on; otherwise the pending ticks are removed and it closes the screen.
   */
  @Override
  public void onBackPressed() {
    if (runnable != null && !isFullScreen){
      handler.removeCallbacks(runnable);
      handler.removeCallbacksAndMessages(null);
    }
    if (isFullScreen) {
      // A non-null YouTube player means the YouTube layout is active, so the click goes to
      // handlePortraitClick; otherwise an attached ExoPlayer routes the click to
      // onPortraitExoClick.
      if (player != null) {
        exitFullscreen.callOnClick();
      } else {
        if (playerView.getPlayer() != null) {
          backToNormal.callOnClick();
        }
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration configuration) {
    super.onConfigurationChanged(configuration);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // FLAG_SECURE blocks screenshots and screen recording of this window; it is applied before the
    // layout is set.
    if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked){
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    }

    binding = YoutubePlayer2Binding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    startTime = System.currentTimeMillis();
    newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
    courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    Toolbar toolbar = findViewById(R.id.toolbar_exo_youtube);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(2131231528);
    }

    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);

    play = findViewById(R.id.play);
    // Starts with pause showing, since both player paths start playback on their own.
    play.setVisibility(View.GONE);
    pause = findViewById(R.id.pause);
    pause.setVisibility(View.VISIBLE);

    seekFwd = findViewById(R.id.seekFwd);
    seekBack = findViewById(R.id.seekBack);
    elapsedTv = findViewById(R.id.elapsedTv);
    durationTv = findViewById(R.id.durationTv);
    seekBar = findViewById(R.id.seekBar);
    controller = findViewById(R.id.controller);
    textViewLiveVideoPaidTitle = findViewById(R.id.textViewLiveVideoPaidTitle);

    playerView = (PlayerView) findViewById(R.id.recorded_exo_player_view);

    watchOn360p = findViewById(R.id.watchOn360pLinearLayout);
    watchOn360p.setVisibility(View.GONE);

    watchFullscreen = findViewById(R.id.watch_fullscreen);
    backToPortrait = findViewById(R.id.backToPortrait);
    backToNormal = findViewById(R.id.back_to_normal);

    idToExpiration = new HashMap<>();
    // Must exist before initChat or onSendCommentClick, which add to it or pass it to the adapter.
    localChat = new ArrayList<>();

    backToNormal = findViewById(R.id.back_to_normal);

    loginManager = new SessionPrefs(this);
    videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

    youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtubeFragment);
    playerLayout = findViewById(R.id.playerContainer);
    mainLayout = findViewById(R.id.mainLayout);
    // The selected record must already be set in VideoRecordViewModel; every step below reads from
    // it.
    allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
    String url3 = allRecordModel.getDownloadLink();
    DebugLog.log();
    url = allRecordModel.getDownloadLink();
    url2 = allRecordModel.getDownloadLink2();
    youtubeUrl = allRecordModel.getFileLink();
    videoId = AppUtils.getYoutubeVideoId(youtubeUrl);
    firebaseNode = AppUtils.isFolderWise(tilesSharedPreferences) ? (allRecordModel.getId() + "_f") : allRecordModel.getId();

    textViewLiveVideoPaidTitle.setText(allRecordModel.getTitle());

    // Created before either playback path below, since both initialize the YouTube fragment with
    // this listener.
    onInitializedListener = new YouTubeInitListener(this);

    // The null test comes first so equalsIgnoreCase is never called on null. The button is hidden
    // for a null, empty or "0" link, for landscape at creation, or when remote config removes
    // downloads; otherwise its size is fetched only if showVideoSize is on.
    if (url == null || url.equalsIgnoreCase("0") || url.isEmpty() || this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || this.removeVideoDownload) {
      binding.downloadHighQuality.setVisibility(View.GONE);
    } else if (showVideoSize){
      setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);
    }
    if (url2 == null || url2.equalsIgnoreCase("0") || url2.isEmpty() || this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || this.removeVideoDownload) {
      binding.downloadLowQuality.setVisibility(View.GONE);
    } else if (showVideoSize){
      setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);
    }

    // A record whose download flag is "0" hides both buttons, even if their links are valid.
    if ("0".equals(allRecordModel.getEnable_video_download())){
      binding.downloadHighQuality.setVisibility(View.GONE);
      binding.downloadLowQuality.setVisibility(View.GONE);
    }

    // Falls back to the folder-wise selection when no regular course is selected; the result can
    // still be null.
    CourseModel courseModel = courseViewModel.getSelectedCourseModel();
    if (courseModel == null){
      courseModel = folderCourseViewModel.getSelectedCourse();
    }

    if (courseModel != null && courseModel.getEnableDownload() != null && "0".equals(courseModel.getEnableDownload())){
      binding.downloadHighQuality.setVisibility(View.GONE);
      binding.downloadLowQuality.setVisibility(View.GONE);
    }

    watchFullscreen.setOnClickListener(this::onFullscreenExoClick);
    backToNormal.setOnClickListener(this::onPortraitExoClick);
    backToPortrait.setOnClickListener(this::onBackToPortraitClick);

    // getQuizTitleId must hold an integer string: "0" hides the quiz button and "17" shows it.
    if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
      binding.quizButton.setVisibility(View.VISIBLE);
    } else {
      binding.quizButton.setVisibility(View.GONE);
    }

    binding.quizButton.setOnClickListener(this::onQuizClick);
    binding.downloadHighQuality.setOnClickListener(this::onDownloadOneClick);
    binding.downloadLowQuality.setOnClickListener(this::onDownloadTwoClick);

    // Tester sessions use ExoPlayer and never initialize the YouTube fragment. The local player
    // shadows the YouTube field, which stays null, and onBackPressed uses that to choose the
    // ExoPlayer exit path. The Referer from remote config is a default property on every HTTP
    // request. DefaultDataSource hands http URIs to that factory. ProgressiveMediaSource reads
    // single-file media, and setPlayWhenReady makes playback begin once prepared.
    if (loginManager.isTester()) {
      binding.exoPlayerLayout.setVisibility(View.VISIBLE);
      playerLayout.setVisibility(View.GONE);

      ExoPlayer player = new ExoPlayer.Builder(this).build();
      player.setPlayWhenReady(true);
      playerView.setPlayer(player);
      HashMap<String, String> additionalHeaders = new HashMap<>();
      additionalHeaders.put("Referer", RemoteConfig.getPlayerReferalCode());
      DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
      httpFactory.setDefaultRequestProperties(additionalHeaders); // Set custom headers
      DefaultDataSource.Factory defDataSourceFactory = new DefaultDataSource.Factory(this, httpFactory);
      ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(defDataSourceFactory);
      player.setMediaSource(sourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url))));
      player.prepare();

    } else {
      binding.exoPlayerLayout.setVisibility(View.GONE);
      // With a view limit, playback waits for getVideoPermission, which answers through
      // setPermission; that path needs a non-null courseModel for getFolderWiseCourse. Without a
      // limit, the fragment initializes at once.
      if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel())) {
        videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, courseModel.getFolderWiseCourse());
      } else {
        youTubePlayerSupportFragmentX.initialize(DEFAULT_TEXT, onInitializedListener);
      }
    }

    seekFwd.setOnClickListener(this::onForwardClick);
    seekBack.setOnClickListener(this::onSeekBackClick);
    play.setOnClickListener(this::onPlayClick);
    pause.setOnClickListener(this::onPauseClick);

    fullScreen = findViewById(R.id.fullScreen);
    fullScreen.setOnClickListener(this::onLandscapeClick);
    exitFullscreen = findViewById(R.id.backScreen);
    exitFullscreen.setOnClickListener(this::handlePortraitClick);

    // Chat needs both a non-empty node and the remote-config flag; the same test guards live-user
    // updates in onStart, onResume, onPause and onDestroy.
    if (AppUtils.isNullOrEmpty(firebaseNode) || !showChatInRecordedVideos) {
      ((RelativeLayout) binding.commentsSection.commentsContainer).setVisibility(View.GONE);
      binding.chatInputLayout.setVisibility(View.GONE);
    } else {
      initChat();
    }

    binding.sendComment.setOnClickListener(this::onSendCommentClick);
    ((TextView) binding.commentsSection.viewAllComments).setOnClickListener(this::onOpenCommentsClick);

    // Reported on every creation of this screen, including recreation after a configuration
    // change.
    videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
  }

  @Override
  public void onDestroy() {
    long t = (System.currentTimeMillis() - startTime);
    long seconds = TimeUnit.MILLISECONDS.toSeconds(t);
    DebugLog.log();
    dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(seconds), "", AppUtils.isFolderWise(this.tilesSharedPreferences), false);
    if (playerView.getPlayer() != null) {
      playerView.getPlayer().release();
    }
    if (handler != null) {
      handler.removeCallbacks(runnable);
      handler.removeCallbacksAndMessages(null);
    }
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }
    super.onDestroy();
  }

  @Override
  public void onLoaded(String arg0) {
    // player.getDurationMillis() is divided by 1000, so the seek bar works in seconds. onStopTrackingTouch
    // multiplies by 1000 again when seeking.
    int songDuration = player.getDurationMillis() / 1000;
    seekBar.setMax(songDuration);
    processTime(songDuration);
    durationTv.setText(hours.equals("0") ? (minutes + ":" + seconds) : (hours + ":" + minutes + ":" + seconds));
    handler = new Handler();
    runnable = new PlaybackTickTask(this,0);
    runOnUiThread(runnable);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    play.setVisibility(View.VISIBLE);
    pause.setVisibility(View.GONE);
    setPortrait();
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }
  }

  @Override
  public void onPaused() {
    play.setVisibility(View.VISIBLE);
    pause.setVisibility(View.GONE);
  }

  @Override
  public void onPlaying() {
    pause.setVisibility(View.VISIBLE);
    play.setVisibility(View.GONE);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == STORAGE_PERMISSION_REQUEST) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        DebugLog.log();
        if (!downloadButton.isEmpty() && "1".equals(downloadButton)){
          startNextActivity();
        } else if (!downloadButton.isEmpty() && "2".equals(downloadButton)) {
          startNextActivity2();
        }
      } else {
        Toast.makeText(this, getResources().getString(2132017231), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    player.seekToMillis(seekBar.getProgress() * 1000);
  }

  @Override
  public void onStopped() {
    // The play icon is shown only when player.getCurrentTimeMillis() is above zero. A stop before playback starts
    // leaves the pause icon in place.
    if (player != null && player.getCurrentTimeMillis() > 0) {
      play.setVisibility(View.VISIBLE);
      pause.setVisibility(View.GONE);
    }
  }

  // Splits a duration in seconds into zero-padded hour, minute and second strings
  public void processTime(int totalSeconds) {
    hours = "0";
    minutes = "0";
    seconds = "00";
    int hours = totalSeconds / 3600;
    int minutes = (totalSeconds - (hours * 3600)) / 60;
    int seconds = (totalSeconds - (hours * 3600)) - (minutes * 60);
    if (minutes == 0 && hours > 0) {
      this.minutes = "00";
    }
    if (hours > 0) {
      if (hours < 10) {
        this.hours = "0" + hours;
      } else {
        this.hours = String.valueOf(hours);
      }
    }

    if (minutes > 0) {
      if (minutes < 10) {
        this.minutes = "0" + minutes;
      } else {
        this.minutes = String.valueOf(minutes);
      }
    }
    if (seconds > 0) {
      if (seconds < 10) {
        this.seconds = "0" + seconds;
      } else {
        this.seconds = String.valueOf(seconds);
      }
    }
  }

  @Override
  public void reply(Map<String, ? extends RecordedCommentModel> currentReply) {
    sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(currentReply)).apply();
    Intent intent = new Intent(this, AllCommentsActivity.class);
    intent.putExtra("title", allRecordModel.getTitle());
    intent.putExtra("key", firebaseNode);
    startActivity(intent);
  }

  /**
   * getSupportActionBar can return null, hence the try around hide. The sticky immersive flags
   * hide the status and navigation bars, and SENSOR_LANDSCAPE allows either landscape direction. A
   * layout size of -1 is MATCH_PARENT, so the YouTube container fills the screen while the
   * scrolling content is hidden.
   */
  public void setLandscape() {
    try {
      getSupportActionBar().hide();
    } catch (Exception ignored) {
    }
    getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    mainLayout.setBackground(getResources().getDrawable(2131099715));
    controller.setBackground(getResources().getDrawable(2131099715));
    elapsedTv.setTextColor(getResources().getColor(2131101002));
    durationTv.setTextColor(getResources().getColor(2131101002));
    play.setImageDrawable(getResources().getDrawable(2131230895));
    pause.setImageDrawable(getResources().getDrawable(2131230894));
    seekFwd.setImageDrawable(getResources().getDrawable(2131231497));
    seekBack.setImageDrawable(getResources().getDrawable(2131231754));
    playerLayout.getLayoutParams().height = -1;
    playerLayout.getLayoutParams().width = -1;
    fullScreen.setVisibility(View.GONE);
    exitFullscreen.setVisibility(View.VISIBLE);
    binding.contentScroll.setVisibility(View.GONE);
  }

  /**
   * Unlike setLandscape, no system UI flags are changed. requestLayout is needed because the
   * layout params are edited in place, and INVISIBLE keeps the title's space.
   */
  public void setLandscape_exo() {
    try {
      getSupportActionBar().hide();
    } catch (Exception ignored) {
    }
    setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    binding.exoPlayerLayout.getLayoutParams().height = -1;
    binding.exoPlayerLayout.getLayoutParams().width = -1;
    binding.exoPlayerLayout.requestLayout();
    watchFullscreen.setVisibility(View.GONE);
    backToNormal.setVisibility(View.VISIBLE);
    backToPortrait.setVisibility(View.VISIBLE);
    textViewLiveVideoPaidTitle.setVisibility(View.INVISIBLE);
  }

  @Override
  public void setPermission(boolean status, String validity, int timesLeft) {
    if (status) {
      youTubePlayerSupportFragmentX.initialize(DEFAULT_TEXT, onInitializedListener);
      if (!AppUtils.isNullOrEmpty(validity)) {

        binding.limitLayout.setVisibility(View.VISIBLE);
        binding.limitText.setText("Time Left : " + validity);
        return;
      } else if (timesLeft != 0) {
        binding.limitLayout.setVisibility(View.VISIBLE);
        binding.limitText.setText("Count Left : " + timesLeft);
        return;
      } else {
        binding.limitLayout.setVisibility(View.GONE);
        return;
      }
    } else {
      Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  /**
   * Reverses setLandscape: system UI visible, portrait orientation, portrait icons and colors, and
   * container height from a dimension resource. It also reruns initChat, so each call fetches
   * comments again.
   */
  public void setPortrait() {
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      initChat();
    } else {
      ((RelativeLayout) binding.commentsSection.commentsContainer).setVisibility(View.GONE);
      binding.chatInputLayout.setVisibility(View.GONE);
    }

    getSupportActionBar().show();
    setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
    getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
    controller.setBackground(getResources().getDrawable(2131101002));
    mainLayout.setBackground(getResources().getDrawable(2131101002));
    elapsedTv.setTextColor(getResources().getColor(2131099715));
    durationTv.setTextColor(getResources().getColor(2131099715));
    play.setImageDrawable(getResources().getDrawable(2131232110));
    pause.setImageDrawable(getResources().getDrawable(2131232096));
    seekFwd.setImageDrawable(getResources().getDrawable(2131232202));
    seekBack.setImageDrawable(getResources().getDrawable(2131232201));
    playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(2131166064);
    playerLayout.getLayoutParams().width = -1;
    exitFullscreen.setVisibility(View.GONE);
    fullScreen.setVisibility(View.VISIBLE);
    binding.contentScroll.setVisibility(View.VISIBLE);
  }

  /**
   * Reverses setLandscape_exo and restores the ExoPlayer layout height from a dimension resource;
   * chat is rebuilt as in setPortrait.
   */
  public void setPortrait_exo() {
    if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
      initChat();
    } else {
      ((RelativeLayout) binding.commentsSection.commentsContainer).setVisibility(View.GONE);
      binding.chatInputLayout.setVisibility(View.GONE);
    }

    getSupportActionBar().show();
    setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
    binding.exoPlayerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(2131166096);
    binding.exoPlayerLayout.getLayoutParams().width = -1;
    binding.exoPlayerLayout.requestLayout();
    backToNormal.setVisibility(View.GONE);
    watchFullscreen.setVisibility(View.VISIBLE);
    backToPortrait.setVisibility(View.GONE);
    textViewLiveVideoPaidTitle.setVisibility(View.VISIBLE);
  }

  @Override
  public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
    Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
    intent.putExtra("quizTitleModel", quizTitleModel);
    startActivity(intent);
  }

  @Override
  public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> commentsList) {
    @SuppressWarnings({"rawtypes", "unchecked"})
    List<Map<String, RecordedCommentModel>> rawList = (List) commentsList;
    this.localChat = rawList;
    commentsAdapter.setItems(commentsList);
  }

  /**
   * Queues a download of the high-quality link, then closes this screen. A course from
   * CourseViewModel gives type "Video"; the folder-wise selection gives "Video-1". Any exception,
   * such as no course in either view model, falls back to a model with empty course fields and
   * opens tab 0.
   */
  public void startNextActivity() {
    try {
      CourseModel courseModel = courseViewModel.getSelectedCourseModel();
      Intent intent = new Intent(this, DownloadsActivity.class);
      if (courseModel != null) {
        NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video", "0", "0", AppUtils.getCourseFolder(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
        DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
        intent.putExtra("courseid", courseModel.getId());


      } else {
        CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
        NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video-1", "0", "0", AppUtils.getCourseFolder(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", selectedCourse.getCourseName(), selectedCourse.getCourseThumbnail());
        DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
        intent.putExtra("courseid", selectedCourse.getId());
      }

      this.startActivity(intent);
      finish();

    } catch (Exception e) {
      e.printStackTrace();
      NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(),
        videoId, url, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video", "0", "0", AppUtils.getCourseFolder(null)
        , "", String.valueOf(allRecordModel.getYtFlag()), "", "", "", "");

      DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

      newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

      Intent intent = new Intent(this, DownloadsActivity.class);
      intent.putExtra("tab", 0);
      intent.putExtra("courseid", "");
      startActivity(intent);
      finish();
    }

  }

  /**
   * Same flow as startNextActivity, but for the low-quality link url2.
   */
  public void startNextActivity2() {
    try {
      CourseModel courseModel = courseViewModel.getSelectedCourseModel();
      Intent intent = new Intent(this, DownloadsActivity.class);

      if (courseModel != null) {
        NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video", "0", "0", AppUtils.getCourseFolder(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
        DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
        intent.putExtra("courseid", courseModel.getId());

      } else {
        CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
        NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video-1", "0", "0", AppUtils.getCourseFolder(selectedCourse), selectedCourse.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", selectedCourse.getCourseName(), selectedCourse.getCourseThumbnail());
        DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

        newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
        intent.putExtra("courseid", selectedCourse.getId());
      }

      startActivity(intent);
      finish();

    } catch (Exception e) {
      e.printStackTrace();
      NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(),
        videoId, url2, AppUtils.getDownloadPath(this, loginManager.isTester()), "Video", "0", "0", AppUtils.getCourseFolder(null)
        , "", String.valueOf(allRecordModel.getYtFlag()), "", "", "", "");

      DownloadHelper.fillFromRecord(newDownloadModel, allRecordModel);

      newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

      Intent intent = new Intent(this, DownloadsActivity.class);
      intent.putExtra("tab", 0);
      intent.putExtra("courseid", "");
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void onAdStarted() {
  }

  @Override
  public void onBuffering(boolean arg0) {
  }

  @Override
  public void onError(YouTubePlayer.ErrorReason arg0) {
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
  }

  @Override
  public void onSeekTo(int newPositionMillis) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar arg0) {
  }

  @Override
  public void onVideoEnded() {
  }

  @Override
  public void onVideoStarted() {
  }

  /**
   * This screen gives the test-paper callbacks no behavior: isTestPaperPresent reports false and
   * getTestPaperPresent returns null.
   */
  @Override
  public void selectTestTitle(TestTitleModel testTitleModel, boolean isPlayer) {

  }

  @Override
  public void setTestTitleModel(TestTitleModel testTitleModel, boolean isPlayer) {

  }

  public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
    return false;
  }

  public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
    return null;
  }


  @Override
  public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isPlayer) {

  }
}
