/*
 * Plays one recorded lesson in an embedded web player and surrounds it with download, PDF, quiz,
 * chat, teacher-rating and mark-complete controls. onCreate gets the view models and takes the
 * selected AllRecordModel from VideoRecordViewModel. FetchDataFromIntent derives the video id,
 * chat node and two download URLs from that model, and initUI then sets which controls are visible
 * and attaches listener objects whose clicks come back through the static accessors to the private
 * handlers. Depending on configuration, playback starts at once or waits for the permission answer
 * in setPermission. A StopWatchHelper started in onCreate is paused and resumed by
 * onIsPlayingChanged, and onDestroy posts the total as watch seconds. Chat presence is set in
 * onStart/onResume and removed in onPause/onDestroy.
 */
package com.tornevo.core.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import tasks.FileSizeFetchTask;
import logging.DebugLog;
import permissions.PermissionCompat;
import androidx.core.content.ContextCompat;
import downloads.DownloadHelper;
import common.AppInitializer;
import com.tornevo.core.databinding.ToolbarBinding;
import flags.BuildFlags;
import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import com.tornevo.core.databinding.RatingDialogLayoutBinding;
import com.tornevo.core.databinding.VideoDownloadBinding;
import checks.BlockedAppsCheck;
import screencallbacks.CommentsCallback;
import screencallbacks.RatingSubmitListener;
import screencallbacks.FetchingDataListener;
import screencallbacks.FirebaseListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the callback interfaces so the view models, the comment adapter, the rating flow and
 * the player can call back into this screen; most Player.Listener methods below have empty bodies.
 */
public class VideoDownloadActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, FirebaseListener, ReplyCallback, RatingSubmitListener {
    private VideoDownloadBinding binding;
    private Bundle args;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * The lesson on screen, taken from VideoRecordViewModel in onCreate; nearly every handler
     * reads ids, links and flags from it, so it must be set before FetchDataFromIntent and initUI
     * run.
     */
    private AllRecordModel allRecordModel;

    // Static accessors used by ActivityCallback, ButtonClickListener, ActionRunnable and
    // CustomAppCompatActivityCallbacks.
    static VideoDownloadBinding getBinding(VideoDownloadActivity a) { return a.binding; }
    static AllRecordModel getAllRecordModel(VideoDownloadActivity a) { return a.allRecordModel; }
    static void displayPdf(VideoDownloadActivity a, File file) { a.displayPdfFromFile(file); }
    static void onPdfLoaded(VideoDownloadActivity a, int pageCount) { a.onPdfLoaded(pageCount); }
    static void showPdfMenu(VideoDownloadActivity a, AllRecordModel model) { a.showPdfOptions(model); }
    static void openPdfLink(VideoDownloadActivity a, String url, String key) { a.openPdf(url, key); }
    static void updateFileSizeLabel(VideoDownloadActivity a, int size, VideoDownloadQuality quality) { a.updateFileSizeLabel(size, quality); }
    // Used by VideoDownloadButtonListener, VideoDownloadClickListener and VideoDownloadRunnable
    // (1 hides the rewind mark, 0 the forward mark, 2 re-enables chat sending).
    static void openQuiz(VideoDownloadActivity a, View v) { a.openQuiz(v); }
    static void downloadPrimaryVideo(VideoDownloadActivity a, View v) { a.downloadPrimaryVideo(v); }
    static void showVideoLayout(VideoDownloadActivity a, View v) { a.showVideoLayout(v); }
    static void openPdfViewer(VideoDownloadActivity a, View v) { a.openPdfViewer(v); }
    static void downloadSecondaryVideo(VideoDownloadActivity a, View v) { a.downloadSecondaryVideo(v); }
    static void postChatComment(VideoDownloadActivity a, View v) { a.postChatComment(v); }
    static void openAllComments(VideoDownloadActivity a, View v) { a.openAllComments(v); }
    static void submitRating(VideoDownloadActivity a, View v) { a.submitRating(v); }
    static void onRateClicked(VideoDownloadActivity a, View v) { a.onRateClicked(v); }
    static void markVideoCompleted(VideoDownloadActivity a, View v) { a.markVideoCompleted(v); }
    static void seekBackwardClicked(VideoDownloadActivity a, View v) { a.seekBackwardClicked(v); }
    static void seekForwardClicked(VideoDownloadActivity a, View v) { a.seekForwardClicked(v); }
    static void onPdfFirstOptionClick(VideoDownloadActivity a, ImageView close, AllRecordModel item, View v) { a.onPdfFirstOptionClick(close, item, v); }
    static void onPdfSecondOptionClick(VideoDownloadActivity a, ImageView close, AllRecordModel item, View v) { a.onPdfSecondOptionClick(close, item, v); }
    /**
     * Only hides the fast-backward image; no download state is touched here.
     */
    static void refreshDownloads(VideoDownloadActivity a) { a.hideFastBackwardButton(); }
    /**
     * Only hides the fast-forward image; no progress value is read or written.
     */
    static void updateDownloadProgress(VideoDownloadActivity a) { a.hideFastForwardButton(); }
    /**
     * Only clears the chat cooldown by setting isButtonEnabled back to true.
     */
    static void hideLoader(VideoDownloadActivity a) { a.enableChatButton(); }
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    /**
     * videoId is parsed from the record's file link for the embed URL; url is the high-quality
     * download link and url2 the low-quality one, and either may be null, empty or "0".
     */
    private String videoId, url = null, url2;
    /**
     * Remembers which download button asked for storage permission ("1" primary, "2" secondary) so
     * onRequestPermissionsResult can resume that download; empty means neither was pressed.
     */
    private String downloadButton = "";
    private RecordedCommentAdapter commentsAdapter;
    /**
     * Chat send gate: postChatComment clears it and a delayed runnable sets it again after
     * chatDelay milliseconds.
     */
    private boolean isButtonEnabled = true;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Comment list shown by the adapter, newest first; setRecordedComments replaces it and
     * postChatComment inserts local posts at index 0.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Firebase key of this lesson's chat; the same key is used for presence and is passed to
     * AllCommentsActivity.
     */
    private String firebaseNode;
    private NewDownloadViewModel newDownloadViewModel;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    /**
     * Whole stars from the rating bar (3.5 becomes 3); it stays 0 if the user submits without
     * touching the bar.
     */
    private int userRating = 0;
    /**
     * Read from shared preferences in onCreate; it selects the "_f" chat node and is passed along
     * with rating, completion and watch-time calls.
     */
    private Boolean isFolder = false;
    private StopWatchHelper stopWatchHelper;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    private final boolean videoMarkAsComplete = false;
    /**
     * These remote-config values are read once, when the activity instance is constructed, so
     * changes only apply to the next instance.
     */
    private final boolean removeVideoDownload = RemoteConfig.isRemoveVideoDownload();
    private final boolean showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos();
    private final boolean rateTeacher = RemoteConfig.isRateTeacher();
    private final boolean showVideoSize = RemoteConfig.isShowVideoSize();
    /**
     * Milliseconds: used directly as the postDelayed delay and divided by 1000 for the cooldown
     * toast.
     */
    private final int chatDelay = RemoteConfig.getChatDelay();
    private final boolean openPdfBelowVideo = RemoteConfig.isOpenPdfBelowVideo();

    /**
     * Needs binding and allRecordModel set first. The chat node gets a "_f" suffix for folder
     * courses, e.g. record id "42" becomes "42_f" and stays "42" otherwise. The intent extras are
     * kept in args for the fallback path in moveToDownloads.
     */
    private void FetchDataFromIntent(Intent getIntent) {
        videoId = AppUtils.extractVideoId(allRecordModel.getFileLink());
        // Folder courses use their own chat node
        firebaseNode = isFolder ? allRecordModel.getId() + "_" + "f" : allRecordModel.getId();

        args = getIntent.getExtras();
        url = allRecordModel.getDownloadLink();
        allRecordModel.getDownloadLink();
        DebugLog.log();

        url2 = allRecordModel.getDownloadLink2();
        // The size lookup targets the high-quality link when it has text, otherwise the
        // low-quality one, so at most one button label receives a size.
        if (!AppUtils.isNullOrEmpty(url)) {
            setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);
        } else {
            setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);
        }

        binding.titleText.setText(allRecordModel.getTitle());
    }

    /**
     * Loads a local file into the inline PDFView with antialiasing; onPdfLoaded runs when the
     * document has loaded.
     */
    private void displayPdfFromFile(File file){
        PDFView.Configurator configurator = binding.pdfLayout.pdfView.fromFile(file);
        configurator.onLoad(this::onPdfLoaded).enableAntialiasing(true).load();
    }

    /**
     * A ToolbarBinding is built with a Handler on the calling thread, an ActivityCallback holding
     * this activity, and the kinds shown, and is then asked to start downloading pdfUrl.
     * ActivityCallback is among the classes that use the static accessors above, such as
     * displayPdf.
     */
    private void downloadAndLoadPdf(String pdfUrl) {
        Handler handler = new Handler();
        ToolbarBinding downloadHelper = new ToolbarBinding(this, handler, new ActivityCallback(this, 17), 11);
        downloadHelper.startDownload(pdfUrl);
    }

    /**
     * Must run before any comments arrive, because setRecordedComments and postChatComment use
     * commentsAdapter. The adapter gets this activity as its reply callback. The request asks the
     * view model for this node's comments with a count of 20, and the results come back through
     * setRecordedComments.
     */
    private void initChat(){
        binding.chatLayout.chatRoot.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new RecordedCommentAdapter(this);
        binding.chatLayout.commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.chatLayout.commentsRecycler.getContext()));
        binding.chatLayout.commentsRecycler.setAdapter(commentsAdapter);
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    /**
     * An empty id, as used when permission is refused, loads the embed path with no video.
     */
    private void initPlayer(String videoId) {
        binding.playerView.setInstanseOfActivity(this);
        binding.playerView.loadUrl("https://www.youtube.com/embed/" + videoId);
    }

    private void initUI() {
        // When permission checking is on, playback waits for setPermission; otherwise the player
        // starts at once. With no selected course the record type is left to the view model.
        if (AppUtils.shouldCheckVideoPermission(dashboardViewModel.getConfigurationModel())) {
            // The course comes from the regular course view model, falling back to the folder
            // course view model; if both are null, no folder-wise value is sent.
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            if(courseModel == null){
                courseModel = folderCourseViewModel.getSelectedCourse();
            }
            videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, courseModel == null ? null : courseModel.getFolderWiseCourse());
        } else {
            initPlayer(videoId);
        }

        // The null test must come before equalsIgnoreCase. A missing, "0" or empty high-quality
        // link, landscape orientation, or the remote removal flag hides the high button and puts
        // the placeholder text on the low button; the low-URL check below does the mirror image,
        // so both rules together can hide both buttons.
        if (url == null || url.equalsIgnoreCase("0") || url.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload) {
            binding.downloadHighButton.setVisibility(View.GONE);
            binding.downloadLowButton.setText(getResources().getString(R.string.store_is_not_there));
        }

        if (url2 == null || url2.equalsIgnoreCase("0") || url2.isEmpty() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload) {
            binding.downloadHighButton.setText(getResources().getString(R.string.store_is_not_there));
            binding.downloadLowButton.setVisibility(View.GONE);
        }

        // A record-level "0" hides both download buttons whatever the links are.
        if ("0".equals(allRecordModel.getEnable_video_download())) {
            binding.downloadHighButton.setVisibility(View.GONE);
            binding.downloadLowButton.setVisibility(View.GONE);
        }

        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if(courseModel == null){
            courseModel = folderCourseViewModel.getSelectedCourse();
        }

        // The course-level switch works the same way: only an explicit "0" hides both buttons,
        // while null or any other value leaves them as set above.
        if (courseModel != null) {
            if (courseModel.getEnableDownload() != null) {
                if ("0".equals(courseModel.getEnableDownload())) {
                    binding.downloadHighButton.setVisibility(View.GONE);
                    binding.downloadLowButton.setVisibility(View.GONE);
                }
            }
        }

        // The quiz id must be numeric text, because parseInt throws on null or non-numeric values;
        // "0" or a negative id hides the quiz button.
        if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            binding.quizButton.setVisibility(View.GONE);
        }

        // Each listener carries a kind number that selects the handler it calls back through the
        // static accessors.
        binding.quizButton.setOnClickListener(new VideoDownloadButtonListener(this, 0));
        binding.downloadHighButton.setOnClickListener(new VideoDownloadButtonListener(this, 1));
        binding.pdfLayout.closeButton.setOnClickListener(new VideoDownloadButtonListener(this, 2));
        binding.pdfLayout.fullScreenButton.setOnClickListener(new VideoDownloadButtonListener(this, 3));
        binding.downloadLowButton.setOnClickListener(new VideoDownloadButtonListener(this, 4));
        // Chat is only set up when a node key exists and the remote flag allows it; otherwise both
        // the chat root and the content layout are hidden.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            initChat();
        } else {
            binding.chatLayout.chatRoot.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        binding.sendButton.setOnClickListener(new VideoDownloadButtonListener(this, 5));
        // The PDF button shows when at least one of the two PDF links has text.
        if(AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
            binding.pdfButton.setVisibility(View.GONE);
        } else {
            binding.pdfButton.setVisibility(View.VISIBLE);
        }
        binding.pdfButton.setOnClickListener(new ButtonClickListener(this,7));
        binding.chatLayout.viewAllComments.setOnClickListener(new VideoDownloadButtonListener(this, 6));
    }

    /**
     * The page count is not used; the loader is swapped for the close and full-screen buttons.
     */
    private void onPdfLoaded(int pageCount) {
        binding.pdfLayout.loadingLayout.setVisibility(View.GONE);
        binding.pdfLayout.closeButton.setVisibility(View.VISIBLE);
        binding.pdfLayout.fullScreenButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses the inline PDF mode that openPdf enters: content comes back and the PDF container
     * is hidden.
     */
    private void showVideoLayout(View view) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.pdfLayout.container.setVisibility(View.GONE);
    }

    /**
     * Always opens the first PDF link in a separate viewer. The key is only added when
     * isPdfEncrypted is "1", and the "encrypted" extra only when the encryption version is "2", so
     * the two extras are independent.
     */
    private void openPdfViewer(View view) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        }
        if ("2".equals(allRecordModel.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag",allRecordModel.getSaveFlag());
        startActivity(intent);
    }

    /**
     * From Android 13 (TIRAMISU) onward, no READ_EXTERNAL_STORAGE check is made. On older
     * versions, a granted permission proceeds at once, a pending rationale only shows a toast
     * without requesting, and otherwise the request is made and the download resumes in
     * onRequestPermissionsResult using downloadButton "2".
     */
    private void downloadSecondaryVideo(View view) {
        this.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            moveToDownloads(url2);
        } else {
            if (ContextCompat.checkSelfPermission(VideoDownloadActivity.this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                moveToDownloads(url2);
            }else {
                if (PermissionCompat.shouldShowRequestRationale(VideoDownloadActivity.this, READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.storage_access_message), Toast.LENGTH_SHORT).show();
                }else{
                    PermissionCompat.requestPermissions(VideoDownloadActivity.this, new String[]{READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
                }
            }
        }
    }

    private void enableChatButton() {
        isButtonEnabled = true;
    }

    /**
     * Blocked users are stopped before anything else, even for empty text. A non-empty comment is
     * sent only while the cooldown gate is open, and the gate is closed at once so repeated taps
     * within chatDelay show the cooldown toast instead.
     */
    private void postChatComment(View view) {
        String comment = binding.commentEditText.getText().toString();

        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(this, getResources().getString(R.string.feature_disabled), Toast.LENGTH_SHORT).show();
            return;
        }

        if (comment.length() > 0) {
            if (isButtonEnabled) {
                isButtonEnabled = false;
                new Handler().postDelayed(new VideoDownloadRunnable(this, 2), this.chatDelay);

                // The model is created with ServerValue.TIMESTAMP as its time, and
                // sendRecordedComment is called while it still holds that value; afterward the
                // local entry is given the device clock so the list can show a time straight away.
                RecordedCommentModel recordedCommentModel = new RecordedCommentModel(loginManager.getUserId(),loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList<>());
                firebaseViewModel.sendRecordedComment(recordedCommentModel,firebaseNode);
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> map = new ArrayMap<>();
                // Local posts use an empty map key and go to index 0, keeping the list newest
                // first until the next setRecordedComments replaces it.
                map.put("",recordedCommentModel);
                localChat.add(0, map);
                commentsAdapter.setItems(localChat);
                binding.commentEditText.setText("");
            }else {
                // Integer division: a chatDelay of 2500 shows 2 seconds and 800 shows 0.
                Toast.makeText(this,
                        String.format(getResources().getString(R.string.chat_cooldown_msg),
                        (this.chatDelay/1000)),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.type_a_comment), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the title and the chat node as "key" so the full comment screen opens the same
     * thread.
     */
    private void openAllComments(View view) {
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title",allRecordModel.getTitle());
        intent.putExtra("key",firebaseNode);
        startActivity(intent);
    }

    /**
     * The fetched quiz comes back through setQuizTitleModel, which opens the attempt screen.
     */
    private void openQuiz(View view) {
        allRecordModel.getQuizTitleId();
        loginManager.getUserId();
        DebugLog.log();
        videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel.getQuizTitleId());
    }

    /**
     * Reads the orientation from current resources after super; any orientation other than
     * landscape or portrait leaves the layout unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        }
    }

    /**
     * Same permission flow as downloadSecondaryVideo, but for url, with downloadButton "1" so a
     * granted request resumes the primary download.
     */
    private void downloadPrimaryVideo(View view) {
        this.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            moveToDownloads(url);
        } else {
            if (ContextCompat.checkSelfPermission(VideoDownloadActivity.this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                moveToDownloads(url);
            } else {
                if (PermissionCompat.shouldShowRequestRationale(VideoDownloadActivity.this, READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(VideoDownloadActivity.this, getResources().getString(R.string.storage_access_message), Toast.LENGTH_SHORT).show();
                } else {
                    PermissionCompat.requestPermissions(VideoDownloadActivity.this, new String[]{READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
                }
            }
        }
    }

    private void onRateClicked(View view) {
        showRatingDialog();
    }

    /**
     * Hides the button right after the call, so it cannot be pressed twice on this screen; the
     * toast text is fixed English.
     */
    private void markVideoCompleted(View view) {
        AppUtils.markVideoAsComplete(allRecordModel, this, isFolder);
        binding.markCompleteButton.setVisibility(View.GONE);
        Toast.makeText(this,"Mark as Completed Done",Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the build
        // flag is set.
        if (BuildFlags.screenshotsBlocked || BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The screen starts locked to portrait; onConfigurationChanged and setLandscape switch it
        // later.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = VideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Timing starts here, before playback; onIsPlayingChanged pauses and resumes it and
        // onDestroy reads it.
        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.start();
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.vd_chevron_left);
        }

        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        localChat = new ArrayList<>();
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        FetchDataFromIntent(getIntent());
        // The rating dialog is built once and reused, so showRatingDialog only rebinds listeners
        // and shows it.
        ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.root);

        initUI();
        // Reports the view to the server through the view model, with this activity as the
        // listener.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(),allRecordModel.getId(),allRecordModel.getYtFlag(),this);

        /* Rate Teacher */
        binding.rateTeacherButton.setVisibility(rateTeacher ? View.VISIBLE : View.GONE);
        binding.rateTeacherButton.setOnClickListener(new VideoDownloadButtonListener(this, 8));

        /* Mark As Complete */
        binding.markCompleteButton.setOnClickListener(new VideoDownloadButtonListener(this, 9));

        binding.backwardLayout.setOnClickListener(new VideoDownloadButtonListener(this, 10));

        // Both seek images are prepared and hidden; they only appear briefly after a seek tap.
        setStateForFastForward();
        setStateForFastBackward();
        binding.forwardLayout.setOnClickListener(new VideoDownloadButtonListener(this, 11));

        // The check runs after all setup, so a blocked case still goes through onDestroy and posts
        // watch time.
        if(BlockedAppsCheck.shouldFinish(this)){
            finish();
        }
    }

    @Override
    public void fetchingData(boolean fetchingData) {
        if (fetchingData) {
            showPleaseWaitDialog();
            return;
        }
        dismissPleaseWaitDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Loading an empty URL after super clears the embedded player's page.
        binding.playerView.loadUrl("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The player is cleared first. When the redirect preference is "true", MainActivity is
        // started and finishAffinity closes this task's activities; otherwise only this screen
        // finishes. super is still called in both cases.
        if (item.getItemId() == android.R.id.home) {
            DebugLog.log();
            binding.playerView.loadUrl("");
            if (sharedpreferences.getString("VIDEO_REDIRECT_BACK_HANDLE", "").equals("true")) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPermission(boolean hasPermission, String actionName, int keyValue) {
        if (hasPermission) {
            initPlayer(videoId);
        } else {
            initPlayer("");
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void hideFastBackwardButton(){
        binding.fastBackwardImage.setVisibility(View.GONE);
    }

    /**
     * The rewind image shows for 400 ms before runnable kind 1 hides it, and the player is told to
     * step back with "-".
     */
    private void seekBackwardClicked(View view) {
        binding.fastBackwardImage.setVisibility(View.VISIBLE);
        binding.fastBackwardImage.postDelayed(new VideoDownloadRunnable(this, 1),400);
        binding.playerView.forwardBackward("-");
    }

    private void hideFastForwardButton(){
        binding.fastForwardImage.setVisibility(View.GONE);
    }

    /**
     * Mirror of the rewind handler: the image shows for 400 ms, runnable kind 0 hides it, and "+"
     * steps forward.
     */
    private void seekForwardClicked(View view) {
        binding.fastForwardImage.setVisibility(View.VISIBLE);
        binding.fastForwardImage.postDelayed(new VideoDownloadRunnable(this, 0),400);
        binding.playerView.forwardBackward("+");
    }

    /**
     * Runs on the UI thread. An empty formatted size or "0K" leaves the label alone; otherwise
     * only the button for the given quality gets "Download Video (size)".
     */
    private void updateFileSizeLabel(int size, VideoDownloadQuality quality) {
        String fileSizeText = AppInitializer.formatFileSize(size);
        if(AppUtils.isNullOrEmpty(fileSizeText) || fileSizeText.equals("0K")){
            return;
        }
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            binding.downloadHighButton.setText("Download Video (" + fileSizeText + ")");
        } else {
            binding.downloadLowButton.setText("Download Video (" + fileSizeText + ")");
        }
    }

    /**
     * Does blocking network I/O, so it must not run on the main thread. getContentLength returns
     * -1 when the server sends no length or the length exceeds Integer.MAX_VALUE. The result is
     * posted to the UI thread through ActionRunnable kind 2, and an IOException is only printed,
     * so the label stays unchanged.
     */
    public void fetchFileSize(String fileUrl, VideoDownloadQuality quality) {
        try {
            java.net.URL url = new java.net.URL(fileUrl);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            connection.connect();
            int fileSize = connection.getContentLength();

            runOnUiThread(new ActionRunnable(this, fileSize, quality, 2));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Clicking the dialog's close image first dismisses the choice dialog, then the first PDF link
     * opens with its own key.
     */
    private void onPdfFirstOptionClick(ImageView requireActivity, AllRecordModel item,View view) {
        requireActivity.callOnClick();
        openPdf(item.getPdfLink(), item.getPdfEncryptionKey());
    }
    /**
     * Same as the first option, but with the second PDF link and its key.
     */
    private void onPdfSecondOptionClick(ImageView requireActivity, AllRecordModel item,View view) {
        requireActivity.callOnClick();
        openPdf(item.getPdfLink2(), item.getPdf2EncryptionKey());
    }
    /**
     * The view argument is ignored; only the dialog is dismissed.
     */
    private static void dismissDialog(Dialog dialog, View it) {
        dialog.dismiss();
    }
    // Entry point for RatingChangeListener (kind 4).
    static void updateUserRating(VideoDownloadActivity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        activity.updateUserRating(ratingBar, rating, fromUser);
    }

    /**
     * The float is truncated toward zero, so 4.5 stars becomes 4.
     */
    private void updateUserRating(RatingBar ratingBar, float rating, boolean fromUser) {
        userRating = (int) rating;
    }
    private void submitRating(View view) {
        // The rating is sent with the course, record and YouTube flag, then the dialog closes at
        // once; success is reported later through ratingSubmitted.
        dashboardViewModel.rateTeacher(this,allRecordModel.getCourseId(),allRecordModel.getId(),String.valueOf(allRecordModel.getYtFlag()),userRating,isFolder);
        ratingDialog.dismiss();
    }



    /**
     * Builds a NewDownloadModel for urlPath, stores it in NewDownloadViewModel, opens
     * DownloadsActivity and finishes. A regular course gives type "Video"; otherwise the folder
     * course is used with type "Video-1". If the folder course is also null, the resulting
     * exception goes to the catch block.
     */
    private void moveToDownloads(String urlPath) {
        try{
            CourseModel purchaseCourseModel = courseViewModel.getSelectedCourseModel();
            Intent intent = new Intent(this, DownloadsActivity.class);
            if(purchaseCourseModel != null){
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(), allRecordModel.getTitle(), videoId,
                        urlPath,
                        AppUtils.getUserDownloadPath(this, loginManager.getUserEmail()),
                        "Video", "0", "0",
                        AppUtils.getCourseKey(purchaseCourseModel), purchaseCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()),"", "", purchaseCourseModel.getCourseName(), purchaseCourseModel.getCourseThumbnail());

                DownloadHelper.applyRecordData(newDownloadModel, allRecordModel);
                intent.putExtra("courseid", purchaseCourseModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }else{
                CourseModel purchaseCourseFolderModel = folderCourseViewModel.getSelectedCourse();
                NewDownloadModel newDownloadModel = new NewDownloadModel(
                        allRecordModel.getId(), allRecordModel.getTitle(), videoId,
                        urlPath,
                        AppUtils.getUserDownloadPath(this, loginManager.getUserEmail()),
                        "Video-1", "0", "0",
                        AppUtils.getCourseKey(purchaseCourseFolderModel), purchaseCourseFolderModel.getId(), String.valueOf(allRecordModel.getYtFlag()),"", "", purchaseCourseFolderModel.getCourseName(), purchaseCourseFolderModel.getCourseThumbnail());

                DownloadHelper.applyRecordData(newDownloadModel, allRecordModel);
                intent.putExtra("courseid", purchaseCourseFolderModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }
            startActivity(intent);
            finish();
        }catch (Exception e){
            // Any exception from the try block ends here, including one thrown after a model was
            // stored; the fallback model then replaces it, with empty course fields, the original
            // intent extras and tab 0.
            e.printStackTrace();
            NewDownloadModel newDownloadModel = new NewDownloadModel(
                    allRecordModel.getId(), allRecordModel.getTitle(), videoId,
                    urlPath,
                    AppUtils.getUserDownloadPath(this, loginManager.getUserEmail()),
                    "Video", "0", "0",
                    AppUtils.getCourseKey(null), "", String.valueOf(allRecordModel.getYtFlag()),"", "", "", "");

            DownloadHelper.applyRecordData(newDownloadModel, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            Intent intent = new Intent(this, DownloadsActivity.class);
            intent.putExtras(args);
            intent.putExtra("tab", 0);
            intent.putExtra("courseid", "");
            startActivity(intent);
            finish();
        }
    }

    /**
     * With the below-video flag, the PDF is downloaded and shown inline in place of the content
     * layout. Otherwise a separate viewer opens with the given link, and the key is attached only
     * when the record's isPdfEncrypted is "1".
     */
    private void openPdf(String url, String key) {
        if(openPdfBelowVideo){
            binding.contentLayout.setVisibility(View.GONE);
            binding.pdfLayout.container.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(url);
        }else{
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", allRecordModel.getTitle());
            if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
                intent.putExtra("key", key);
            }
            if ("2".equals(allRecordModel.getPdf_encryption_version())) {
                intent.putExtra("encrypted", true);
            }
            intent.putExtra("save_flag",allRecordModel.getSaveFlag());
            startActivity(intent);
        }
    }

    /**
     * Each call starts a new thread for the size lookup, but only when the remote flag allows
     * showing sizes.
     */
    private void setFileSize(String testUrl, VideoDownloadQuality quality){
        if(showVideoSize) new Thread(new FileSizeFetchTask(this, testUrl, quality, 9)).start();
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModels) {
        this.localChat = (List<Map<String, RecordedCommentModel>>) (List) recordedCommentModels;
        commentsAdapter.setItems(recordedCommentModels);
    }

    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> map) {
        sharedpreferences.edit()
                .putString("REPLY_COMMENT", new Gson().toJson(map))
                .apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void selectTestTitle(TestTitleModel titleModel, boolean fromDialog) {

    }

    @Override
    public void setTestTitleModel(TestTitleModel titleModel, boolean fromDialog) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel titleModel, boolean fromDialog) {

    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Result of the fetch started in openQuiz; the model is passed on to the attempt screen as an
     * extra.
     */
    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Always reports that no test paper is present.
     */
    public boolean isTestPaperPresent(TestTitleModel item) {
        return false;
    }

    /**
     * Always returns null.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel item) {
        return null;
    }

    /**
     * getSupportActionBar can be null, so hide is wrapped and any exception is ignored. The scroll
     * view and bottom bar are removed, while the title is made invisible but keeps its space.
     */
    private void setLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        try {
            getSupportActionBar().hide();
        } catch (Exception unused) {
        }
        binding.scrollView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
    }


    /**
     * Restores the portrait layout; here the chat root follows only the remote flag, not the node
     * check that initUI also applies.
     */
    private void setPortrait() {
        DebugLog.log();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().show();
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        if(showChatInRecordedVideos) {
            binding.chatLayout.chatRoot.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.chatRoot.setVisibility(View.GONE);
        }
        binding.titleText.setVisibility(View.VISIBLE);
        DebugLog.log();
    }

    /**
     * Default and pressed drawables go into a StateListDrawable, and the image stays hidden until
     * a seek tap shows it.
     */
    private void setStateForFastBackward()  {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {}, ContextCompat.getDrawable(this,R.drawable.vd_backward_10sec_lightorange));
        states.addState(new int[] { android.R.attr.state_pressed }, ContextCompat.getDrawable(this,R.drawable.vd_backward_10sec_orange));
        binding.fastBackwardImage.setImageDrawable(states);
        binding.fastBackwardImage.setClickable(true);
        binding.fastBackwardImage.setVisibility(View.GONE);
    }

    private void setStateForFastForward()  {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {}, ContextCompat.getDrawable(this,R.drawable.vd_forward_10sec_lightorange));
        states.addState(new int[] { android.R.attr.state_pressed }, ContextCompat.getDrawable(this,R.drawable.vd_backward_10sec_orange));
        binding.fastForwardImage.setImageDrawable(states);
        binding.fastForwardImage.setClickable(true);
        binding.fastForwardImage.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh dialog each time. The two link buttons use VideoDownloadClickListener kinds 0
     * and 1 and share the close image, which the option handlers click to dismiss the dialog.
     */
    private void showPdfOptions(AllRecordModel allRecordModel) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.open_pdf_dialog_layout);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        Button firstLinkBtn = dialog.findViewById(R.id.first_link_tv);
        Button secondLinkBtn = dialog.findViewById(R.id.second_link_tv);
        ImageView closeBtn = dialog.findViewById(R.id.dialog_close_img);
        firstLinkBtn.setOnClickListener(new VideoDownloadClickListener(this, closeBtn, allRecordModel, 0));
        secondLinkBtn.setOnClickListener(new VideoDownloadClickListener(this, closeBtn, allRecordModel, 1));
        closeBtn.setOnClickListener(new DialogClickListener(dialog,11));
        dialog.show();
    }

    /**
     * The reused rating dialog cannot be dismissed by tapping outside; its listeners are set again
     * on every show.
     */
    private void showRatingDialog() {
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.titleText.setText("Rate this Teacher");
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this,4));
        ratingDialogLayoutBinding.submitButton.setOnClickListener(new VideoDownloadButtonListener(this,7));
        ratingDialog.show();
    }

    /*
    Player Listener
    */
    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    /**
     * Only playing time counts toward the watch time posted in onDestroy.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            stopWatchHelper.resume();
        } else {
            stopWatchHelper.pause();
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {

    }

    @Override
    public void onCues(@NonNull CueGroup cueGroup) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart and onResume both register presence, so a normal start registers it twice;
        // onPause removes it, so coming back from the background adds it again.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presence is removed whenever the screen leaves the foreground, so watching in the
        // background does not count as live.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode,loginManager.getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The IS_FOLDER flag is cleared so the next opening of this screen starts as non-folder
        // unless it is set again.
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        long elapsedTime = stopWatchHelper.getElapsedTime();
        stopWatchHelper.reset();
        // Milliseconds are truncated to whole seconds, e.g. 90500 ms is posted as "90".
        long watchTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime);
        DebugLog.log();
        dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(watchTimeSeconds), "", isFolder,false);

        binding.playerView.loadUrl("");
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first grant result is checked. downloadButton selects url for "1" and url2 for
        // "2", while an empty value does nothing; any refusal shows the denied toast.
        if (i == STORAGE_PERMISSION_REQUEST) {
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                if (!this.downloadButton.isEmpty() && "1".equals(this.downloadButton)) {
                    moveToDownloads(url);
                }else if (!this.downloadButton.isEmpty() && "2".equals(this.downloadButton)){
                    moveToDownloads(url2);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Like most callbacks from here to the end of the class, this one has an empty body; only
     * onIsPlayingChanged changes state.
     */
    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {

    }

    @Override
    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {

    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {

    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    @Deprecated
    public void onCues(List<Cue> cues) {

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Deprecated
    public void onSeekProcessed() {

    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }
}
