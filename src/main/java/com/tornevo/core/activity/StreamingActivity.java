/*
 * Plays one recorded lesson in ExoPlayer and builds its screen: quality pickers, downloads, PDFs,
 * chat, chapters, rating, quiz and completion marking. onCreate reads the selected record through
 * fetchDataAndSetInitialUI, then starts initPlayer directly, after the age dialog, or once
 * setPermission grants viewing. initPlayer asks for MPD links, whose listener method is
 * setMpdDrmLinks, or plays url2 or url; startPlayer rebuilds the player on each source or quality
 * change. Errors reach onPlayerErrorChanged, whose reset lowers quality and retries up to 30
 * times. Fields such as url, quality and restartCounter, plus SharedPreferences keys like MPD,
 * carry state between steps.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.ChapterAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SelectableItemAdapter;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.fragment.AgeConfirmationDialogFragment;
import com.tornevo.core.fragment.AgeVerificationCallback;
import com.tornevo.core.helper.CustomDefaultTimeBar;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.MediaSourceFactory;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;

import flags.BuildFlags;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import downloads.DownloadHelper;
import gesture.GestureListener;
import insets.InsetsHelper;
import logging.DebugLog;
import permissions.PermissionCompat;
import kotlin.Unit;
import checks.BlockedAppsCheck;
import shared.DownloadAndLoadPdfTask;
import format.FileSizeFormatter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Implements the listener interfaces that the view models, adapters and dialog fragments call back
 * into, plus Player.Listener for playback events, so results of asynchronous requests land in the
 * override methods further down rather than in local lambdas.
 */
public class StreamingActivity extends CustomAppCompatActivity implements screencallbacks.FetchingDataListener, screencallbacks.CommentsCallback,  Player.Listener, screencallbacks.MpdDrmLinksListener, screencallbacks.FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, screencallbacks.ChapterDataListener,screencallbacks.RatingSubmitListener, AgeVerificationCallback,screencallbacks.VideoCompletionListener {
    /**
     * Rebuilt by startPlayer on every source or quality change and torn down by releasePlayer. It
     * is null before the first startPlayer call and after onDestroy, which the null checks in
     * onResume, onPause and onDestroy guard against.
     */
    private ExoPlayer player;
    /**
     * Inflated in onCreate before any view is touched; every other method reads views through it,
     * and getBinding hands the same instance to helper classes.
     */
    private com.tornevo.core.databinding.StreamingBinding binding;

    // Static accessors used by ActivityCallback, ActivityScreenshotTask, ActionInvoker and
    // DialogClickListener (kind 10: the player-selection popup's close).
    static com.tornevo.core.databinding.StreamingBinding getBinding(StreamingActivity a) { return a.binding; }
    static void callSetWatermarkLayout(StreamingActivity a) { a.setWatermarkLayout(); }
    static void callDisplayPdfFromFile(StreamingActivity a, File file) { a.displayPdfFromFile(file); }
    /**
     * Returns Unit for a Kotlin-typed caller; seekToChapter itself returns null, so callers must
     * not rely on the value.
     */
    static Unit onChapterSelected(StreamingActivity a, ChapterData data) { return a.seekToChapter(data); }
    static void onDialogCancelClick(Dialog dialog, View view) { dismissPopup(dialog, view); }
    // Used by StreamingClickListener, StreamingSpinnerListener, StreamingActionRunnable and StreamingMirrorRunnable.
    static void callMarkIncompleteClick(StreamingActivity a, View v) { a.onUnmarkCompletedClick(v); }
    static void callMarkCompletedClick(StreamingActivity a, View v) { a.onMarkCompletedClick(v); }
    static void callDownloadLowClick(StreamingActivity a, View v) { a.onDownloadLowClick(v); }
    static void callDownloadHighClick(StreamingActivity a, View v) { a.onDownloadHighClick(v); }
    static void callSendCommentClick(StreamingActivity a, View v) { a.onSendCommentClick(v); }
    static void callOpenWebPlayer(StreamingActivity a, View v) { a.onOpenWebPlayerClick(v); }
    static void callChatAllClick(StreamingActivity a, View v) { a.onAllCommentsClick(v); }
    static void callPdfButtonClick(StreamingActivity a, View v) { a.onPdfClick(v); }
    static void callSettingsMenuClick(StreamingActivity a, View v) { a.onSettingsMenuClick(v); }
    static void callSpecialClassClick(StreamingActivity a, View v) { a.onSpecialCourseClick(v); }
    static void callSpecialSlideClick(StreamingActivity a, View v) { a.onSpecialPlayClick(v); }
    static void callShowQualityClick(StreamingActivity a, View v) { a.onQualityOptionClick(v); }
    static void callShowSettingsClick(StreamingActivity a, View v) { a.onSpeedOptionClick(v); }
    static void callRatingSubmitClick(StreamingActivity a, View v) { a.onRatingSubmitClick(v); }
    /**
     * Simulates a tap on the full-screen icon, whose listener is set in initPlayer, so this only
     * has an effect after initPlayer has run.
     */
    static void callToggleFullScreen(StreamingActivity a, View v) { a.fullScreenBtn.callOnClick(); }
    static void callDismissDownloadPopup(StreamingActivity a, View v) { a.dismissDownloadPopup(v); }
    static void callVideoQuizClick(StreamingActivity a, View v) { a.onQuizClick(v); }
    static void callShowRatingClick(StreamingActivity a, View v) { a.onRatingClick(v); }
    static void callRatingChanged(StreamingActivity a, RatingBar r, float rating, boolean fromUser) { a.onRatingBarChanged(r, rating, fromUser); }
    static boolean callOnTouchDetector(StreamingActivity a, ScaleGestureDetector d, View v, MotionEvent e) { return a.onScaleTouch(d, v, e); }
    static void callShowPdfPanel(StreamingActivity a, View v) { a.openCurrentPdf(v); }
    static void callPdfContainerClick(StreamingActivity a, View v) { a.onPdfPanelClick(v); }
    static void callResolutionSelected(StreamingActivity a, MaterialSpinner view, int position, long id, Object item) { a.onResolutionSelected(view, position, id, item); }
    static void callQualityChanged(StreamingActivity a, MaterialSpinner view, int position, long id, String item) { a.onQualitySelected(view, position, id, item); }
    static void callDisplayPdfCallback(StreamingActivity a, int pageCount) { a.onPdfLoaded(pageCount); }
    static void callResetBackPress(StreamingActivity a) { a.resetBackPress(); }
    /**
     * Reopens the chat send button; onSendCommentClick closes it for chatDelay milliseconds after
     * each sent comment.
     */
    static void callEnableButton(StreamingActivity a) { a.isButtonEnabled = true; }
    /**
     * handler2 carries the casting runnable posted by every5SecondForChromecast.
     */
    static Handler getCastingHandler(StreamingActivity a) { return a.handler2; }
    /**
     * handler carries the mirroring runnable from every5Second and the delayed hides from
     * showVisualFeedback.
     */
    static Handler getMirroringHandler(StreamingActivity a) { return a.handler; }
    // Used by ZoomGestureListener (mode 1).
    static boolean callGestureTolerance(StreamingActivity a, ScaleGestureDetector detector) { return a.gestureTolerance(detector); }
    /**
     * scale_factor is read and written only through these two accessors by the zoom listener; this
     * class does not use it otherwise.
     */
    static float getScaleFactor(StreamingActivity a) { return a.scale_factor; }
    static void setScaleFactor(StreamingActivity a, float scaleFactor) { a.scale_factor = scaleFactor; }
    // Used by TaskRunnable (type 1) and StreamingDownloadRunnable.
    static void callFileSizeSet(StreamingActivity a, long total, VideoDownloadQuality type) { a.updateDownloadLabel(total, type); }
    /**
     * Runs saveOfflineLicense on the caller's thread; it does blocking network work, so callers
     * must already be off the main thread.
     */
    static void callDownloadLicenseTask(StreamingActivity a, String drmLicenseUrl, DataSource.Factory dataSourceFactory, Uri uri) { a.saveOfflineLicense(drmLicenseUrl, dataSourceFactory, uri); }
    /**
     * The quality binding is the content of downloadDialog, the popup that lists encrypted
     * download links.
     */
    private com.tornevo.core.databinding.QualityDialogBinding qualityBinding;
    private com.tornevo.core.databinding.PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private com.tornevo.core.databinding.PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private com.tornevo.core.databinding.PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private com.tornevo.core.databinding.RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private BottomSheetDialog settingsDialog;
    private BottomSheetDialog qualityDialog;
    private BottomSheetDialog speedDialog;
    private ImageButton settingsButton;
    private Dialog downloadDialog;
    private Dialog ratingDialog;
    /**
     * Whole-star rating taken from the rating bar and sent on submit; it stays 0 if the user never
     * moves the bar.
     */
    private int userRating = 0;
    private ImageView fullScreenBtn;
    /**
     * Remembers which of the two completion buttons started the toggle, so markedAsCompleted can
     * pick the matching toast and button state when the view model reports back.
     */
    private boolean isMarkAsCompletedClicked = false;
    /**
     * Request code matched in onRequestPermissionsResult to tell the storage-permission reply
     * apart from others.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;

    /**
     * True after setLandscape or setPotraitOnLandscape, false after setPortrait; the full-screen
     * button and the back key both branch on it.
     */
    private boolean isFullScreen = false;

    /**
     * Chat send throttle flag: cleared when a comment is sent and set again after chatDelay
     * milliseconds.
     */
    private boolean isButtonEnabled = true;

    /**
     * Holds the record's image URL, or an empty string when there is none, and is passed into
     * every NewDownloadModel built in startDownload.
     */
    private String youtubeLink;

    private AllRecordModel allRecordModel;
    private QualityModel qualityModel;
    private RecordedCommentAdapter commentsAdapter;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private FirebaseViewModel firebaseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    private SpecialCourseModel specialCourseModel;
    
    /**
     * Last PDF opened by openPdf, kept so the open button on the inline PDF panel can pass the
     * same values to openPdfIntent.
     */
    private String currentPdfLink, currentPdfEncryptionKey, currentIsPdfEncrypted, currentpdfEncryptedVersion, currentpdf2EncryptedVersion;

    /**
     * Quality label such as "480p" taken from the URL in initPlayer; setMpdDrmLinks uses it to
     * pick a variant, and reset steps it down before each retry.
     */
    private String quality = "";
    private Random random;
    /**
     * Comments shown in the list; replaced wholesale by setRecordedComments and prepended to when
     * the user sends a comment, so the new one shows before the server copy arrives.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Holds "Low Quality" when url is set and "High Quality" when url2 is set; onQualitySelected
     * maps the chosen label back to url or url2.
     */
    private List<String> videoQualities;
    /**
     * Parsed from the VIDEO_QUALITIES preference. resolutions and urls are built from it in the
     * same order, so one index selects the same entry in all three lists.
     */
    private List<CustomQualityModel> customQualities;
    /**
     * Speed label whose text before the first "x" is the rate, for example "1.5x Speed" gives 1.5;
     * startPlayer reapplies it to each new player.
     */
    private String selectedSpeed;
    private List<String> resolutions;
    private List<String> urls;
    private boolean showQualitySelection = true;
    /**
     * url backs the "Low Quality" choice and downloadPrimary, url2 the "High Quality" choice and
     * downloadSecondary. downloadButton keeps "1" or "2" across a permission request so the reply
     * knows a download was asked for.
     */
    private String url, url2, drmLicense, firebaseNode, downloadButton = "";
    private boolean isM3u8, isDRM = false;
    /**
     * Set once setMpdDrmLinks receives links; onPlayerErrorChanged checks it so a DRM failure asks
     * for MPD links at most while no links have been loaded.
     */
    private boolean isMpd = false;
    /**
     * Counts calls to reset; reset retries while it is 29 or less, giving 30 attempts (0 through
     * 29) before the screen closes.
     */
    private int restartCounter = 0;
    /**
     * Playback position saved before a rebuild; startPlayer seeks back to it when called with
     * isQualityChange true and the value is non-zero.
     */
    private long playerCurrentPosition = 0;
    private boolean isFolder = false;
    private boolean isPremier = false;
    /**
     * Guards the one-time seek to 0 for records whose live status is "0", so the STATE_READY that
     * follows that seek does not trigger another one.
     */
    private boolean isProcessingSeek = false;

    /**
     * Both handlers are created while the activity is constructed, so they post to the main thread
     * and may touch views.
     */
    private final Handler handler = new Handler();
    private final Handler handler2 = new Handler();

    /**
     * Set by the first back press and cleared two seconds later by resetBackPress; only a second
     * press inside that window leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;

    Runnable runnableforCasting;
    Runnable runnable;

    /**
     * Started in onCreate, paused and resumed by onIsPlayingChanged, and read in onDestroy to
     * report watch time in seconds.
     */
    private StopWatchHelper stopWatchHelper;

    private ChapterAdapter chapterDataAdapter;
    private CustomDefaultTimeBar customTimeBar;

    /**
     * The remote-config fields below are read once when the activity object is constructed. Where
     * a value is a string flag, only "1" turns it on; a missing configuration or empty value
     * leaves it off.
     */
    private final boolean qualityDialogAsSheet = RemoteConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getQUALITY_DIALOG_AS_SHEET()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getQUALITY_DIALOG_AS_SHEET()) : false;
    private final boolean setPortraitOnLandscape = RemoteConfig.isSetPortraitOnLandscape();
    private final boolean videoTimestamp = RemoteConfig.isVideoTimestamp();
    private final boolean openPdfBelowVideo = RemoteConfig.isOpenPdfBelowVideo();
    private final int chatDelay = RemoteConfig.getChatDelay();
    private final boolean showQualityOnPortraitMode = true;
    private final boolean playBackupUrlForVodaIdea = RemoteConfig.hasConfiguration() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getPLAY_BACKUP_URL_FOR_VODA_IDEA()) : false;
    private final boolean showQualityDropDownInPlayer = true;
    private final boolean playInWakelock = RemoteConfig.isPlayInWakelock();
    private final boolean playFromPreviousPosition = RemoteConfig.isPlayFromPreviousPosition();
    private final boolean removeVideoDownload = RemoteConfig.isRemoveVideoDownload();
    private final boolean videoMarkAsCompleteFlowOn = RemoteConfig.isVideoMarkAsCompleteFlowOn();
    private final boolean showVideoSize = RemoteConfig.isShowVideoSize();
    private final boolean rateTeacher = RemoteConfig.isRateTeacherEnabled();
    private final boolean waterMarkForVideos = RemoteConfig.isWaterMarkForVideos();
    private final boolean showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos();
    private final boolean enableExoplayerDoubleTap = RemoteConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getENABLE_EXOPLAYER_DOUBLE_TAP()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_EXOPLAYER_DOUBLE_TAP()) : false;
    private final boolean chatRefresh = RemoteConfig.isChatRefresh();
    /**
     * Defaults to 60 when no configuration or value exists; a non-numeric value makes
     * Integer.parseInt throw during construction.
     */
    private final int videoPlayerTimeout = RemoteConfig.hasConfiguration() && RemoteConfig.getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT() != null ? Integer.parseInt(RemoteConfig.getConfiguration().getCourse().getVIDEO_PLAYER_TIMEOUT()) : 60;
    /**
     * Seconds of buffer for recorded video. startPlayer uses half as the minimum and all of it as
     * the maximum, in milliseconds: 60 gives 30000 and 60000. The halving is integer division, so
     * 45 gives 22000.
     */
    private final int recordedMaxBufferTime = RemoteConfig.getRecordedMaxBufferTime();

    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * Minimum change in pinch span, in pixels, between two scale events before gestureTolerance
     * reports real zoom movement.
     */
    private float SPAN_SLOP = 7.0f;
    boolean doZoom = false;
    private final  int SEEK_TIME =  5000; //this is in mili seconds
    /**
     * Current zoom scale; starts at 1.0 and is only changed through setScaleFactor.
     */
    private float scale_factor = 1.0f;
    private GestureDetector gestureDetector;
    /**
     * Milliseconds the rewind or forward icon stays on screen after a double tap.
     */
    private static final int OVERLAY_DISPLAY_TIME = 500;
    private List<Integer> positionProperties;
    private Timer watermarkTimer;
    /**
     * Fills positionProperties with seven RelativeLayout rules and starts a timer that runs
     * ActivityScreenshotTask with kind 5 at once and then every 10000 ms. Any earlier timer is
     * cancelled first, so repeated startPlayer calls keep one timer. Each call appends all seven
     * rules again; the list grows, but every rule keeps an equal share of random picks.
     */
    private void animateWaterMark() {
        try {
            random = new Random();
            positionProperties.add(RelativeLayout.ALIGN_PARENT_LEFT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_RIGHT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_TOP);
            positionProperties.add(RelativeLayout.CENTER_VERTICAL);
            positionProperties.add(RelativeLayout.CENTER_HORIZONTAL);
            positionProperties.add(RelativeLayout.CENTER_IN_PARENT);

            if (watermarkTimer != null) {
                watermarkTimer.cancel();
            }
            watermarkTimer = new Timer();
            watermarkTimer.schedule(new ActivityScreenshotTask(this, 5), 0, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one stored layout rule uniformly at random. It depends on animateWaterMark having
     * created random and filled the list; with an empty list nextInt throws.
     */
    private int getChangedPosition() {
        return positionProperties
                .get(random.nextInt(positionProperties.size()));
    }

    /**
     * Builds fresh layout params each time, so the watermark carries just the one newly picked
     * rule instead of stacking rules from earlier moves.
     */
    private void setWatermarkLayout() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(getChangedPosition());
        binding.watermarkLayout.watermarkText.setLayoutParams(lp);
    }


    /**
     * Gives the player container a fixed height from one of two dimension resources, chosen by
     * AppUtils.isTablet. setPortrait calls it again to undo the MATCH_PARENT height that the
     * full-screen modes set.
     */
    private void checkIsTablet() {
        try {
            if (AppUtils.isTablet(this)) {
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(2131165421));
                binding.playerContainer.setLayoutParams(ll);
            } else {

                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(2131166065));
                binding.playerContainer.setLayoutParams(ll);
            }
        } catch (Resources.NotFoundException noe) {
            DebugLog.logError();
        }

    }

    /**
     * Shows the toolbar with an empty title and a custom up icon; the up press is handled in
     * onOptionsItemSelected.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
        }
    }

    /**
     * View-model loading callback: true shows the please-wait dialog, false dismisses it.
     */
    @Override
    public void fetchingData(boolean isFetching) {
        if (isFetching) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    /**
     * Saves the completion map locally first, then sets the buttons from isMarkAsCompletedClicked,
     * because both buttons call the same toggle and the reply does not say which one started it.
     */
    @Override
    public void markedAsCompleted(Map<String, Integer> map) {
        AppUtils.saveCompletedVideos(this, isFolder, map, allRecordModel.getYtFlag());
        if (isMarkAsCompletedClicked){
            binding.markCompleteButton.setVisibility(View.GONE);
            binding.markedCompleteButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
        } else{
            binding.markCompleteButton.setVisibility(View.VISIBLE);
            binding.markedCompleteButton.setVisibility(View.GONE);
            Toast.makeText(this, "Marked as In complete", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the comment to reply to as JSON under REPLY_COMMENT, then opens AllCommentsActivity
     * with the same title and key extras as onAllCommentsClick.
     */
    @Override
    public void reply(Map map) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(map)).apply();

        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);

        startActivity(intent);
    }

    /**
     * Loads the selected recording and sets up the screen around it. Without a model the screen
     * closes and nothing after the null check runs.
     */
    public void fetchDataAndSetInitialUI() {
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();

        if (allRecordModel == null) {
            Toast.makeText(this, "Error retrieving model", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // DRM playback needs recording type "3" and a URL containing ".mpd"; getCurrentUrl must
        // not be null here or on the next lines, which call contains on it.
        isDRM = !AppUtils.isNullOrEmpty(allRecordModel.getRecordingType()) && allRecordModel.getRecordingType().equals("3") && allRecordModel.getCurrentUrl().contains(".mpd");
        drmLicense = allRecordModel.getVideoKey();
        url = allRecordModel.getCurrentUrl();
        isM3u8 = url.contains(".m3u8");
        url2 = allRecordModel.getSecondaryUrl();
        DebugLog.log();

        showQualitySelection = allRecordModel.isShowQualities();
        youtubeLink = AppUtils.isNullOrEmpty(allRecordModel.getImageUrl()) ? "" : allRecordModel.getImageUrl();

        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

        // Folder records get an "_f" suffix, so id "123" reads and writes chat under "123_f" and
        // stays apart from a non-folder record with the same id.
        firebaseNode = isFolder ? allRecordModel.getId() + "_f" : allRecordModel.getId();

        specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");

        boolean isFromSpecial = getIntent().getBooleanExtra("specialClass", false);

        Type type = new CustomQualityListType().getType();
        // Falls back to "[]" when the preference is missing, giving an empty list; this replaces
        // the empty list onCreate created.
        customQualities = new Gson().fromJson(sharedpreferences.getString("VIDEO_QUALITIES", "[]"), type);

        // Chapters are requested only with a course id; the type code is "10" for folder records
        // and "1" otherwise, and the reply arrives in setChapterData.
        if(videoTimestamp){
            if(!AppUtils.isNullOrEmpty(allRecordModel.getCourseId())) {
                courseViewModel.fetchChapterData(this,allRecordModel.getCourseId(),isFolder?String.valueOf(10):String.valueOf(1), allRecordModel.getId());
            }
        }

        binding.titleText.setText(allRecordModel.getTitle());

        if (AppUtils.isNullOrEmpty(url) && AppUtils.isNullOrEmpty(url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }

        // The quality spinner stays visible only when both URLs are present and the list holds two
        // labels; one label or quality selection turned off hides it.
        if (showQualitySelection) {
            if (!AppUtils.isNullOrEmpty(url)) {
                videoQualities.add("Low Quality");
            }
            if (!AppUtils.isNullOrEmpty(url2)) {
                videoQualities.add("High Quality");
            }
            if (videoQualities.size() <= 1) {
                binding.qualitySpinner.setVisibility(View.GONE);
            }
        } else {
            binding.qualitySpinner.setVisibility(View.GONE);
        }

        try {
            // The spinner's starting index is the position of the current URL in urls; any
            // exception while building the lists hides the spinner instead of failing the screen.
            if(!AppUtils.isListEmpty(customQualities)) {
                resolutions = customQualities.stream().map(CustomQualityModel::getQuality).collect(Collectors.toList());
                urls = customQualities.stream().map(CustomQualityModel::getUrl).collect(Collectors.toList());
                binding.resolutionSpinner.setItems(resolutions);
                binding.resolutionSpinner.setSelectedIndex(urls.indexOf(allRecordModel.getCurrentUrl()));
                binding.resolutionSpinner.setOnItemSelectedListener(this::onResolutionSelected);
            } else{
                binding.resolutionSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.resolutionSpinner.setVisibility(View.GONE);
        }

        // Only one size probe runs. With url present it measures the first encrypted link for DRM
        // or type "4" records, or url with ".m3u8" removed, labelled for downloadPrimary;
        // otherwise url2 is labelled for downloadSecondary. For example ".../video.m3u8" is probed
        // as ".../video".
        if (showVideoSize) {
            if (!AppUtils.isNullOrEmpty(url)) {
                if (isDRM || "4".equals(allRecordModel.getRecordingType())) {
                    if (!AppUtils.isListEmpty(allRecordModel.getEncryptedLinks()))
                        setFileSize(allRecordModel.getEncryptedLinks().get(0).getPath(), VideoDownloadQuality.HIGH_QUALITY);
                } else {
                    setFileSize(isM3u8 ? url.replace(".m3u8", "") : url, VideoDownloadQuality.HIGH_QUALITY);
                }
            }
            else {
                setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);
            }
        }

        // A URL of "0" counts as missing; then only the other download button stays, and it gets
        // the same string resource as its label.
        if (AppUtils.isNullOrEmpty(url) || url.equalsIgnoreCase("0") || removeVideoDownload) {
            binding.downloadPrimary.setVisibility(View.GONE);
            binding.downloadSecondary.setText(getResources().getString(2132017519));
        }

        if (AppUtils.isNullOrEmpty(url2) || url2.equalsIgnoreCase("0") || removeVideoDownload) {
            binding.downloadPrimary.setText(getResources().getString(2132017519));
            binding.downloadSecondary.setVisibility(View.GONE);
        }

        // Any one of the three conditions hides both download buttons, whatever the URL checks
        // above decided.
        if(getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(allRecordModel.getLiveStatus()) || "0".equals(allRecordModel.getEnable_video_download())) {
            binding.downloadPrimary.setVisibility(View.GONE);
            binding.downloadSecondary.setVisibility(View.GONE);
        }

        // The course can come from either course view model; when the chosen course has
        // enableDownload "0", both download buttons are hidden.
        try {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if(selectedCourseModel == null) {
               selectedCourseModel = folderCourseViewModel.getSelectedCourse();
            }
            if(selectedCourseModel != null) {
                if(selectedCourseModel.getEnableDownload() != null && "0".equals(selectedCourseModel.getEnableDownload())) {
                    binding.downloadPrimary.setVisibility(View.GONE);
                    binding.downloadSecondary.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quiz button appears only for a numeric quiz title id above 0; a non-numeric id makes
        // parseInt throw here.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) && Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            binding.quizButton.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            initChat();
        } else {
            binding.commentsLayout.root.setVisibility(View.GONE);
            binding.commentInputLayout.setVisibility(View.GONE);
        }

        if (specialCourseModel != null) {
            specialCourseModel.toString();
            DebugLog.log();
        }

        // The special-class banner needs both the intent flag and a model; it is hidden otherwise.
        if (isFromSpecial && specialCourseModel != null) {
            binding.specialClassLayout.setVisibility(View.VISIBLE);
            setViewsForSpecialClass();
        } else {
            binding.specialClassLayout.setVisibility(View.GONE);
        }

        binding.webPlayerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the chat views, attaches a new adapter and asks for the latest 20 comments; the reply
     * replaces the list in setRecordedComments. onResume calls it again to refresh.
     */
    private void initChat() {
        binding.commentsLayout.root.setVisibility(View.VISIBLE);
        binding.commentInputLayout.setVisibility(View.VISIBLE);

        commentsAdapter = new RecordedCommentAdapter(this);
        binding.commentsLayout.commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.commentsLayout.commentsRecycler.getContext()));
        binding.commentsLayout.commentsRecycler.setAdapter(commentsAdapter);

        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // FLAG_SECURE blocks screenshots and screen recording of this window;
        // checkMirroringForCasting may later clear or set it again.
        if(BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (BlockedAppsCheck.isBlocked(this)) {
            finish();
        }

        // Keeps the display awake for the whole time this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = com.tornevo.core.databinding.StreamingBinding.inflate(getLayoutInflater());
        qualityBinding = com.tornevo.core.databinding.QualityDialogBinding.inflate(getLayoutInflater());
        playerSettingsLayoutBinding = com.tornevo.core.databinding.PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
        playerQualityLayoutBinding = com.tornevo.core.databinding.PlayerQualityLayoutBinding.inflate(getLayoutInflater());
        playerSpeedLayoutBinding = com.tornevo.core.databinding.PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
        ratingDialogLayoutBinding = com.tornevo.core.databinding.RatingDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        setToolbar();

        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.start();
        stopWatchHelper.toString();
        DebugLog.log();

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        // The download-link popup is built once here and reused by showDownloadPopup; when the
        // sheet option is on, it spans the width and sits at the bottom.
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(qualityBinding.root);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (qualityDialogAsSheet) {
            Window window = downloadDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (window != null) {
                window.setWindowAnimations(2132082995);
            }
        }


        // These lists must exist before fetchDataAndSetInitialUI, which appends to videoQualities
        // and positionProperties is used by the watermark in startPlayer.
        videoQualities = new ArrayList<>();
        positionProperties = new ArrayList<>();
        localChat = new ArrayList<>();
        customQualities = new ArrayList<>();
        selectedSpeed = "1.0x Speed";

        // Found before the data is loaded so it can be used below to locate the settings button
        // inside the player controls.
        PlayerControlView playerControlView = binding.playerView.findViewById(2131362580);
        fetchDataAndSetInitialUI();
        // fetchDataAndSetInitialUI has already called finish when there is no record; returning
        // here stops setup that would read the null record.
        if (allRecordModel == null) {
            return;
        }

        checkIsTablet();

        binding.quizButton.setOnClickListener(view -> onQuizClick(view));
        // With the completion flow on, the starting button state comes from the locally saved
        // completion list.
        if(videoMarkAsCompleteFlowOn){
            if(AppUtils.isVideoCompleted(allRecordModel, this, isFolder)){
                binding.markCompleteButton.setVisibility(View.GONE);
                binding.markedCompleteButton.setVisibility(View.VISIBLE);
            }else{
                binding.markCompleteButton.setVisibility(View.VISIBLE);
                binding.markedCompleteButton.setVisibility(View.GONE);
            }
        }
        binding.markCompleteButton.setOnClickListener(view -> onMarkCompletedClick(view));
        binding.markedCompleteButton.setOnClickListener(view -> onUnmarkCompletedClick(view));
        binding.downloadPrimary.setOnClickListener(view -> onDownloadLowClick(view) );
        binding.downloadSecondary.setOnClickListener(view -> onDownloadHighClick(view) );

        binding.sendButton.setOnClickListener(view -> onSendCommentClick(view));
        binding.webPlayerButton.setOnClickListener(view ->  onOpenWebPlayerClick(view));

        binding.commentsLayout.viewAllComments.setOnClickListener(view -> onAllCommentsClick(view));

        if(AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())){
            binding.pdfButton.setVisibility(View.GONE);
        }else {
            binding.pdfButton.setVisibility(View.VISIBLE);
        }
        binding.pdfButton.setOnClickListener(view -> onPdfClick(view));

        // When the age popup is enabled, playback waits for onAgeConfirmed, which follows the same
        // permission-or-play branch as the else part here.
        if(RemoteConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getEIGHTEEN_PLUS_POPUP_ON_VIDEO())? "1".equals(RemoteConfig.getConfiguration().getBasic().getEIGHTEEN_PLUS_POPUP_ON_VIDEO()): false){
            AgeConfirmationDialogFragment ageConfirmationDialogFragment = new AgeConfirmationDialogFragment();
            ageConfirmationDialogFragment.show(getSupportFragmentManager(), "AgeConfirmationDialog");
        } else {
            // When a view permission is required, the player starts from setPermission only if the
            // server verifies the user.
            if (AppUtils.isVideoPermissionRequired(dashboardViewModel.getConfigurationModel())) {
                CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                if(selectedCourseModel == null) {
                    selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                }
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, selectedCourseModel.getFolderWiseCourse());
            } else {
                initPlayer();
            }
        }

        // The three bottom sheets and the rating dialog are created once and reused each time
        // their show method runs.
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(playerSettingsLayoutBinding.root);
        qualityDialog = new BottomSheetDialog(this);
        qualityDialog.setContentView(playerQualityLayoutBinding.root);
        speedDialog = new BottomSheetDialog(this);
        speedDialog.setContentView(playerSpeedLayoutBinding.root);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.root);
        settingsButton = playerControlView.findViewById(2131364015);
        settingsButton.setOnClickListener(view -> onSettingsMenuClick(view));
        binding.rateTeacherButton.setVisibility(rateTeacher ? View.VISIBLE : View.GONE);
        binding.rateTeacherButton.setOnClickListener(view -> onRatingClick(view));

        binding.pdfLayout.closeButton.setOnClickListener(view -> onPdfPanelClick(view));
        binding.pdfLayout.openButton.setOnClickListener(view -> openCurrentPdf(view));

        // Pinch zoom feeds touches to a ScaleGestureDetector; a view holds one touch listener, so
        // when double tap is enabled too the listener set below replaces this one.
        if(RemoteConfig.isZoomEnabled()) {
            ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, new ZoomGestureListener(this, 1));
            binding.playerView.setOnTouchListener((view, motionEvent) -> onScaleTouch(scaleGestureDetector, view, motionEvent));
        }

        binding.speedSpinner.setVisibility(View.GONE);
        settingsButton.setVisibility(View.VISIBLE);

        if (enableExoplayerDoubleTap) {
            gestureDetector = new GestureDetector(this, new GestureListener(this, 1));
            binding.playerView.setOnTouchListener((view, event) -> gestureDetector.onTouchEvent(event));
        }
    }

    /**
     * Stops playback and builds an embed URL for the web player: DRM records need qualityModel's
     * secured path and the secured video key, others use the current URL, each URL-encoded. The
     * embed URL stays empty when encoding fails or, for DRM, when qualityModel is null, yet the
     * web player still opens with the saved record and downloads hidden.
     */
    private void onOpenWebPlayerClick(View v) {
        if (player != null && player.isPlaying())
            player.stop();

        String embedUrl = "";
        if(isDRM) {
            if (qualityModel != null) {
                allRecordModel.toString();
                DebugLog.log();
                qualityModel.toString();
                DebugLog.log();

                try {
                    embedUrl = "https://drm-player.example/drm-player?src="+ URLEncoder.encode(qualityModel.getPathSecured(), "UTF-8") +"&video_key="+ URLEncoder.encode(allRecordModel.getVideoKeySecured(),"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.toString();
                    DebugLog.log();
                    embedUrl = "";
                }
            } else {
                Toast.makeText(this, "Quality is empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                embedUrl = "https://cms.streamos.co/embed?url="+ URLEncoder.encode(allRecordModel.getCurrentUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.toString();
                DebugLog.log();
                embedUrl = "";
            }
        }
        DebugLog.log();

        allRecordModel.setEmbedUrl(embedUrl);
        AppUtils.saveRecordJson(this, new Gson().toJson(allRecordModel));
        Intent i = new Intent(StreamingActivity.this, WebViewPlayerActivity.class);
        i.putExtra("hide_download_buttons", true);
        startActivity(i);
    }

    private void onAllCommentsClick(View v) {
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    /**
     * Two PDFs open a chooser and a single first PDF opens directly; otherwise the second link is
     * used. The PDF button is hidden when both links are empty.
     */
    private void onPdfClick(View v) {
        if(!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2())) {
            showPdfOptions(allRecordModel);
        } else if(!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())) {
            openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey(), allRecordModel.getIsPdfEncrypted(), allRecordModel.getPdf_encryption_version(), allRecordModel.getPdf2_encryption_version());
        }else{
            openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey(), allRecordModel.getIsPdf2Encrypted(), allRecordModel.getPdf_encryption_version(), allRecordModel.getPdf2_encryption_version());
        }
    }

    /**
     * Reports the view, derives quality from the URL by checking 480p, then 360p, then 240p, so
     * ".../480p/index.m3u8" gives "480p" and a URL with none gives an empty string. DRM records
     * ask for MPD links; others play url2 when set, else url. Then it wires the quality spinner,
     * the full-screen toggle and the speed spinner.
     */
    private void initPlayer() {
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);

        if(url.contains("480p")){
            quality = "480p";
        } else if(url.contains("360p")){
            quality = "360p";
        } else if(url.contains("240p")){
            quality = "240p";
        } else {
            quality = "";
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.setLiveUser(firebaseNode, loginManager.getUserId());
        }

        if (isDRM) {
            getMpdDrmLinks();
        } else if (!AppUtils.isNullOrEmpty(url2)) {
            startPlayer(url2, false);
        } else {
            startPlayer(url, false);
        }

        if (showQualitySelection) {
            initQualitySelection();
        }

        fullScreenBtn = binding.playerView.findViewById(2131362592);
        fullScreenBtn.setOnClickListener(v -> {

            // In full screen the toggle returns to portrait; otherwise it asks which full-screen
            // mode to use when that option is on, or goes straight to landscape.
            if(isFullScreen){
                setPortrait();
            }else {
                if(setPortraitOnLandscape){
                    showPopupToSelectPlayer();
                }else{
                    setLandscape();
                }
            }

        });

        ArrayList<String> speedItems = AppUtils.getSpeedList();
        binding.speedSpinner.setItems(speedItems);
        binding.speedSpinner.setOnItemSelectedListener((view, position, id, item) -> onSpeedSelected(speedItems, view, position, id, item));
    }

    /**
     * With fewer than two labels there is nothing to switch between, so the spinner is left unset.
     */
    private void initQualitySelection() {
        if (videoQualities.size() <= 1)
            return;

        binding.qualitySpinner.setItems(videoQualities);
        binding.qualitySpinner.setOnItemSelectedListener(this::onQualitySelected);
    }

    /**
     * The task downloads the PDF and hands the resulting file to displayPdfFromFile on the
     * supplied handler.
     */
    private void downloadAndLoadPdf(String url) {
        DownloadAndLoadPdfTask task = new DownloadAndLoadPdfTask(this, new Handler(), this::displayPdfFromFile, 11);

        task.download(url);
    }

    private void displayPdfFromFile(File file) {
        PDFView pdfView = binding.pdfLayout.pdfView;
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.onLoad(this::onPdfLoaded).enableAntialiasing(true).load();
    }

    /**
     * Once the PDF has rendered, the loading view is hidden and the close and open buttons become
     * usable.
     */
    private void onPdfLoaded(int pageCount) {
        binding.pdfLayout.loadingLayout.setVisibility(View.GONE);
        binding.pdfLayout.closeButton.setVisibility(View.VISIBLE);
        binding.pdfLayout.openButton.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the blocking license download off the calling thread.
     */
    private void downloadLicense(final DataSource.Factory dataSourceFactory, final String drmLicenseUrl, final Uri uri) {
        AsyncTask.execute(() -> saveOfflineLicense(drmLicenseUrl, dataSourceFactory, uri));
    }

    // Downloads an offline DRM license for the manifest and stores it base64-encoded
    private void saveOfflineLicense(String drmLicenseUrl, DataSource.Factory dataSourceFactory, Uri uri) {
        try {
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            DefaultDrmSessionManager.Builder managerBuilder = new DefaultDrmSessionManager.Builder();
            managerBuilder.setKeyRequestParameters(new HashMap<>());
            DefaultDrmSessionManager sessionManager = managerBuilder.build(new HttpMediaDrmCallback(drmLicenseUrl, dataSourceFactory));
            OfflineLicenseHelper licenseHelper = new OfflineLicenseHelper(sessionManager, eventDispatcher);
            DataSource dataSource = dataSourceFactory.createDataSource();
            DashManifestParser parser = new DashManifestParser();
            ParsingLoadable loadable = new ParsingLoadable<>(dataSource, uri, 4, parser);
            loadable.load();
            Object manifest = loadable.getResult();
            // Reads the format carrying DRM init data from the manifest's first period; when none
            // is found, no license is stored.
            Format format = DashUtil.loadFormatWithDrmInitData(dataSource, ((DashManifest) manifest).getPeriod(0));
            if (format != null) {
                byte[] licenseData;
                synchronized (licenseHelper) {
                    Assertions.checkArgument(format.drmInitData != null);
                    licenseData = licenseHelper.downloadLicense(format);
                }
                String encodedLicense = Base64.encodeToString(licenseData, Base64.DEFAULT);
                // The license bytes are kept base64-encoded under DRM_LICENSE_DATA for
                // getSessionManager to reuse; an IOException at any step leaves that key unset.
                sharedpreferences.edit().putString("DRM_LICENSE_DATA", encodedLicense).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares pinch span between two scale events: a previous span of 200 px and a current one of
     * 205 px differ by 5, under 7, so it returns false.
     */
    private boolean gestureTolerance(ScaleGestureDetector detector) {
        return Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan()) > SPAN_SLOP;
    }

    /**
     * Taps left of the middle rewind, others go forward, 5 seconds each way. On a 1080 px wide
     * player, x = 300 falls below 540 and rewinds.
     */
    public void handleDoubleTap(float x) {
        if (x < binding.playerView.getWidth() / 2) {
            seekBy(-SEEK_TIME);
            showVisualFeedback(binding.rewindIcon);
            return;
        }
        seekBy(SEEK_TIME);
        showVisualFeedback(binding.forwardIcon);
    }

    /**
     * Clamps the target to the range 0 to duration: at 3000 ms, a -5000 ms offset seeks to 0
     * instead of a negative position.
     */
    private void seekBy(long offset) {
        long position = Math.max(0L, Math.min(player.getCurrentPosition() + offset, player.getDuration()));
        player.seekTo(position);
    }

    /**
     * Jumps 10 seconds ahead, resumes playback and then triggers a click on a player control found
     * by id.
     */
    private void seekTenSecondsForward() {
        long position = player.getCurrentPosition() + 10000L;
        DebugLog.log();
        DebugLog.log();
        player.seekTo(position);
        player.setPlayWhenReady(true);
        binding.playerView.findViewById(2131362602).callOnClick();
    }

    /**
     * Shows the icon and posts its hide OVERLAY_DISPLAY_TIME milliseconds later on handler.
     */
    private void showVisualFeedback(ImageView view) {
        view.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> view.setVisibility(View.GONE), OVERLAY_DISPLAY_TIME);
    }

    /**
     * Remembers the license URL under LICENSE_URL; a different URL also drops the cached license.
     * Without cached data it starts a background license download and returns a manager in
     * download mode against the HTTP license URL. With cached data it returns a playback-mode
     * manager fed the decoded bytes.
     */
    private DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory httpDataSourceFactory) {
        String drm = sharedpreferences.getString("LICENSE_URL", "");

        if (AppUtils.isNullOrEmpty(drm)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();
            DebugLog.log();
        } else if (!Objects.equals(drmLicense, drm)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            DebugLog.log();
        }

        String drmLicenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");

        if (AppUtils.isNullOrEmpty(drmLicenseData)) {
            DebugLog.log();
            downloadLicense(httpDataSourceFactory, drmLicense, Uri.parse(url));

            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(drmLicense, httpDataSourceFactory);
            DefaultDrmSessionManager offlineManager = new DefaultDrmSessionManager.Builder().build(drmCallback);
            offlineManager.setMode(DefaultDrmSessionManager.MODE_DOWNLOAD, null);
            return offlineManager;
        } else {
            DebugLog.log();
            LocalMediaDrmCallback drmCallback = new LocalMediaDrmCallback(Base64.decode(drmLicenseData, Base64.DEFAULT));
            DefaultDrmSessionManager offlineManager = new DefaultDrmSessionManager.Builder().build(drmCallback);
            offlineManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, Base64.decode(drmLicenseData, Base64.DEFAULT));
            return offlineManager;
        }
    }

    /**
     * Same URL choice as downloadVideo for a single link: types "3" and "4" prefer the first
     * encrypted link, otherwise url with ".m3u8" removed, so ".../a.m3u8" becomes ".../a".
     */
    private String getDownloadUrl() {
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
                return AppUtils.isListEmpty(allRecordModel.getEncryptedLinks()) ? isM3u8 ? url.replace(".m3u8", "") : url : allRecordModel.getEncryptedLinks().get(0).getPath();
            } else {
                return isM3u8 ? url.replace(".m3u8", "") : url;
            }
        } else {
            return isM3u8 ? url.replace(".m3u8", "") : url;
        }
    }

    /**
     * Posts a mirroring runnable of kind 1 on handler with no delay; any repetition is up to that
     * runnable.
     */
    private void every5Second() {
        final StreamingMirrorRunnable runnable = new StreamingMirrorRunnable(this,1);
        handler.postDelayed(runnable, 0);
    }

    /**
     * Keeps the casting runnable of kind 0 in runnableforCasting and posts it at once on handler2.
     */
    private void every5SecondForChromecast() {
        runnableforCasting = new StreamingMirrorRunnable(this,0);
        handler2.postDelayed(runnableforCasting, 0);
    }


    /**
     * Saves the position first when switching quality, because releasePlayer discards the old
     * player. An empty URL closes the screen. The new player gets the watermark, buffer limits, 10
     * second seek steps and the current speed; a media source is set only when isDRM is false,
     * which setMpdDrmLinks ensures before it calls here.
     */
    private void startPlayer(String url, boolean isQualityChange) {
        if (isQualityChange && player != null) {
            playerCurrentPosition = player.getCurrentPosition();
        }

        releasePlayer();

        DebugLog.log();

        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        setWaterMark();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);

        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        builder.setAllocator(allocator);
        // Buffer limits are whole seconds times 1000; the playback-start thresholds keep
        // ExoPlayer's defaults.
        builder.setBufferDurationsMs(recordedMaxBufferTime / 2 * 1000, recordedMaxBufferTime * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        builder.setTargetBufferBytes(C.LENGTH_UNSET);
        builder.setPrioritizeTimeOverSizeThresholds(true);
        DefaultLoadControl loadControl = builder.build();

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setBandwidthMeter(bandwidthMeter); // Set the configured bandwidth meter
        playerBuilder.setLoadControl(loadControl); // Set the configured load control
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setSeekForwardIncrementMs(10000);
        playerBuilder.setSeekBackIncrementMs(10000);
        player = playerBuilder.build();
        player.setPlayWhenReady(true);
        // The chosen speed survives a rebuild: "1.25x Speed" splits on "x" to "1.25".
        PlaybackParameters defaultPlaybackParams = new PlaybackParameters(Float.parseFloat(selectedSpeed.split("x")[0]));
        player.setPlaybackParameters(defaultPlaybackParams);
        binding.playerView.setPlayer(player);
        player.addListener(this);
        if(!isDRM) {
            player.setMediaSource(MediaSourceFactory.createMediaSource(this, url), false);
        }
        player.prepare();
        // A quality switch resumes at the saved position; a fresh start uses the stored resume
        // time when that option is on, and 0 means start from the beginning.
        if (isQualityChange) {
            if (playerCurrentPosition != 0) {
                player.seekTo(playerCurrentPosition);
            }
        } else {
            if (playFromPreviousPosition) {
                long time = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
                if(time != 0) {
                    player.seekTo(time);
                }
            }
        }

    }

    /**
     * When any presentation display exists, FLAG_SECURE is cleared so the picture can reach it;
     * with none, the flag is set again.
     */
    public void checkMirroringForCasting(){
        DisplayManager displayManager= (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        Display[] presentationDisplays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (presentationDisplays.length > 0) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void openChromecast(View view) {
        AppUtils.openCastDialog(this);
    }

    /**
     * Stops and releases the player and drops the reference, so later null checks treat it as
     * gone.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Cancels the watermark timer and removes the per-video preferences IS_FOLDER, VIDEO_QUALITIES
     * and MPD. While the player exists it saves the resume point and reports watch time before
     * release: 125000 ms on the stopwatch is sent as "125" and a position of 61500 ms as "61".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (watermarkTimer != null) {
            watermarkTimer.cancel();
            watermarkTimer = null;
        }
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        sharedpreferences.edit().remove("VIDEO_QUALITIES").apply();
        sharedpreferences.edit().remove("MPD").apply();
        long ms = stopWatchHelper.getElapsedTime();
        TimeUnit.MILLISECONDS.toSeconds(stopWatchHelper.getElapsedTime());
        DebugLog.log();

        stopWatchHelper.stop();
        if (player != null) {
            long seconds = player.getCurrentPosition()/1000;
            TimeUnit.MILLISECONDS.toSeconds(ms);
            DebugLog.log();
            if(playFromPreviousPosition) {
                videoRecordViewModel.setVideoResumeTime(allRecordModel.getId(), player.getCurrentPosition());
            }
            dashboardViewModel.postVideoWatchTime(allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(ms)), String.valueOf(seconds), isFolder, false);
            releasePlayer();
        }
        // Removes this user from the live users of the chat node, matching setLiveUser in
        // initPlayer.
        if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
        }
    }

    /**
     * Keeps the received list as localChat, so comments sent later are prepended to the same list
     * the adapter shows.
     */
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        localChat = (List<Map<String, RecordedCommentModel>>) list;
        commentsAdapter.updateComments(list);
    }

    /**
     * Non-empty links switch to MPD playback: isDRM is cleared so startPlayer sets a media source,
     * the cached license is dropped and the list is saved as MPD for reset. The variant whose
     * label matches quality (ignoring case) wins, and the last match when several exist; an empty
     * quality takes the first. With "480p" and labels ["720p", "480p"] the second is played. No
     * match returns without playing; an empty list goes to reset.
     */
    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> arrayList) {

        if (!AppUtils.isListEmpty(arrayList)) {
            isMpd = true;
            isDRM = false;
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            sharedpreferences.edit().putString("MPD", new Gson().toJson(arrayList)).apply();
            QualityModel qualityModel = null;
            if (!AppUtils.isNullOrEmpty(quality)) {
                for (QualityModel _q : arrayList) {
                    if (_q.getQuality().equalsIgnoreCase(quality)) {
                        qualityModel = _q;
                    }
                }
            } else {
                qualityModel = arrayList.get(0);
            }
            if (qualityModel == null)
                return;
            DebugLog.log();
            url = qualityModel.getPath();

            startPlayer(qualityModel.getPath(), false);
            qualityModel.getPath();
            DebugLog.log();
        } else {
            resetDrmLicenseAndTryAgain();
        }
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(StreamingActivity.this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Age confirmed: same branch as onCreate, asking for view permission when required, otherwise
     * starting the player.
     */
    @Override
    public void onAgeConfirmed(AlertDialog dialog) {
        if (AppUtils.isVideoPermissionRequired(dashboardViewModel.getConfigurationModel())) {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel == null) {
                selectedCourseModel = folderCourseViewModel.getSelectedCourse();
            }
            videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, selectedCourseModel.getFolderWiseCourse());
        } else {
            initPlayer();
        }
    }

    @Override
    public void onAgeDeclined(AlertDialog dialog) {
        finish();
    }

    /**
     * A verified user sees time left if given, else a non-zero count left, else no banner; for
     * example an empty time and count 3 shows "Count Left : 3". The player then starts. An
     * unverified user gets a toast and the screen closes.
     */
    @Override
    public void setPermission(boolean isVerified, String timeLeft, int countLeft) {
        if (isVerified) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                binding.permissionLayout.setVisibility(View.VISIBLE);
                String v = "Time Left : " + timeLeft;
                binding.permissionText.setText(v);
            } else {
                if (countLeft != 0) {
                    binding.permissionLayout.setVisibility(View.VISIBLE);
                    String v = "Count Left : " + countLeft;
                    binding.permissionText.setText(v);
                } else {
                    binding.permissionLayout.setVisibility(View.GONE);
                }
            }
            initPlayer();
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Closes the link popup by clicking its close button, then downloads the chosen link's path.
     */
    @Override
    public void downloadOnClick(EncryptedRecordModel encryptedRecordModel) {
        qualityBinding.closeButton.callOnClick();
        encryptedRecordModel.getPath();
        DebugLog.log();
        startDownload(encryptedRecordModel.getPath());
    }

    /**
     * Builds the download record and hands it to NewDownloadViewModel, then opens
     * DownloadsActivity with the course id and closes this screen. Courses from the folder view
     * model use type "Video-1", others "Video".
     */
    private void startDownload(String path) {
        try {
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            final Intent i = new Intent(StreamingActivity.this, DownloadsActivity.class);

            if (selectedCourseModel == null) {
                selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                final NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), youtubeLink, path, AppUtils.getDownloadUserId(this, loginManager.getUserKey()), "Video-1", "0", "0", AppUtils.getCourseData(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", selectedCourseModel.getCourseName(), selectedCourseModel.getCourseThumbnail());
                DownloadHelper.prepare(newDownloadModel,allRecordModel,path);
                i.putExtra("courseid", selectedCourseModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            } else {
                final NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), youtubeLink, path, AppUtils.getDownloadUserId(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseData(selectedCourseModel), selectedCourseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", selectedCourseModel.getCourseName(), selectedCourseModel.getCourseThumbnail());
                DownloadHelper.prepare(newDownloadModel,allRecordModel,path);
                i.putExtra("courseid", selectedCourseModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
            }

            startActivity(i);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            final NewDownloadModel newDownloadModel = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), youtubeLink, path, AppUtils.getDownloadUserId(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseData(null), "", String.valueOf(allRecordModel.getYtFlag()), "", "", "", "");
            DownloadHelper.prepare(newDownloadModel,allRecordModel,path);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);

            final Intent i = new Intent(StreamingActivity.this, DownloadsActivity.class);
            i.putExtra("courseid", "");
            finish();
        }
    }

    /**
     * true means a speed label was picked: it is applied and the speed spinner synced. false means
     * a resolution index: the spinner is synced, the label saved and the player rebuilt at the
     * same position. The matching sheet is dismissed either way.
     */
    @Override
    public void settingSelected(boolean value, String value2, int index) {
        if (value) {
            this.selectedSpeed = value2;
            binding.speedSpinner.setSelectedIndex(AppUtils.getSpeedList().indexOf(value2));
            PlaybackParameters playbackParams = new PlaybackParameters(Float.parseFloat(value2.split("x")[0]));
            player.setPlaybackParameters(playbackParams);
            speedDialog.dismiss();
        } else {
            if (urls != null) {
                binding.resolutionSpinner.setSelectedIndex(urls.indexOf(customQualities.get(index).getUrl()));
                AppUtils.saveVideoQuality(resolutions.get(index));
                startPlayer(customQualities.get(index).getUrl(), true);
            }
            qualityDialog.dismiss();
        }
    }

    /**
     * A TypeToken subclass so Gson keeps the target type when restoring QualityModel.
     */
    private class QualityModelType extends TypeToken<QualityModel> {
    }

    /**
     * Runs on a worker thread. It moves the CURRENT_QUALITY preference into qualityModel and
     * clears it, then reads Content-Length, which is -1 when unknown. Labels containing "720" add
     * 100 MB and "1080" adds 150 MB, so a 50 MB response labelled "720p" reports about 150 MB. The
     * label is updated on the UI thread.
     */
    private void fetchFileSize(String url1, VideoDownloadQuality type) {
        try {
            Type restoreType = new QualityModelType().getType();
            qualityModel = new Gson().fromJson(sharedpreferences.getString("CURRENT_QUALITY", ""), restoreType);
            sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();

            URL url = new URL(url1);
            DebugLog.log();

            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();

            long total = urlConnection.getContentLength();

            if (qualityModel != null) {
                if (qualityModel.getQuality().contains("720")) {
                    total += AppUtils.parseSize("100 MB");
                } else if (qualityModel.getQuality().contains("1080")) {
                    total += AppUtils.parseSize("150 MB");
                }
            }

            final long size = total;
            runOnUiThread(() -> updateDownloadLabel(size, type));

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * A plain thread per call, because opening the connection blocks.
     */
    private void setFileSize(String url, VideoDownloadQuality type) {
        Thread thread = new Thread(() -> fetchFileSize(url, type));
        thread.start();
    }
    /**
     * HIGH_QUALITY sizes label downloadPrimary, others downloadSecondary; an empty or "0K"
     * formatted size leaves the label as it was.
     */
    private void updateDownloadLabel(long total, VideoDownloadQuality type) {
        final String size = FileSizeFormatter.format(total);

        if (!AppUtils.isNullOrEmpty(size) && !size.equals("0K")) {
            if (type == VideoDownloadQuality.HIGH_QUALITY) {
                binding.downloadPrimary.setText("Download Video (" + size + ")");
            } else {
                binding.downloadSecondary.setText("Download Video (" + size + ")");
            }
        }
    }

    private class CustomQualityListType extends TypeToken<List<CustomQualityModel>> {
    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(StreamingActivity.this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * In full screen, back returns to portrait. Otherwise the first press arms a 2 second window,
     * and a second press inside it leaves: to MainActivity, finishing the task's activities, when
     * VIDEO_REDIRECT_BACK_HANDLE is "true", or by normal back otherwise.
     */
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            binding.downloadLayout.setVisibility(View.VISIBLE);
            setPortrait();
        } else if (doubleBackToExitPressedOnce) {
            if(sharedpreferences.getString("VIDEO_REDIRECT_BACK_HANDLE", "").equals("true")) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            }else{
                super.onBackPressed();
            }
            return;
        }
        if(!isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

            new Handler(Looper.getMainLooper()).postDelayed(() -> resetBackPress(), 2000);
        }
    }

    private void resetDrmLicenseAndTryAgain() {
        reset();
    }

    /**
     * With url2 set, each retry replays url2 with "index2" changed to "index". Otherwise quality
     * steps down (for example "480p" to "360p") and the matching entry from the saved MPD list, or
     * else from customQualities, becomes url; an empty quality takes the first entry, and no match
     * keeps url. Each retry resumes at the saved position.
     */
    private void reset() {
        if (restartCounter <= 29) {
            if (!AppUtils.isNullOrEmpty(url2)) {
                if (url2.contains("index2")) {
                    url2 = url2.replace("index2", "index");
                }
                startPlayer(url2, true);
            } else {
                Type type = new QualityModelListType().getType();
                // Reading a missing MPD preference gives a null JSON string, which Gson turns into
                // a null list, so the customQualities branch is tried next.
                List<QualityModel> list = new Gson().fromJson(sharedpreferences.getString("MPD", null), type);
                QualityModel model = null;
                CustomQualityModel customQualityModel = null;

                quality = nextLowQuality(quality);

                if (!AppUtils.isListEmpty(list)) {
                    if (!AppUtils.isNullOrEmpty(quality)) {
                        for (QualityModel _q : list) {
                            if (_q.getQuality().equalsIgnoreCase(quality)) {
                                model = _q;
                            }
                        }
                    } else {
                        model = list.get(0);
                    }

                    if (model != null) {
                        url = model.getPath();
                    }
                } else if (!AppUtils.isListEmpty(customQualities)) {
                    if (!AppUtils.isNullOrEmpty(quality)) {
                        for (CustomQualityModel _q : customQualities) {

                            if (_q.getQuality().equalsIgnoreCase(quality)) {
                                customQualityModel = _q;
                            }
                        }
                    } else {
                        customQualityModel = customQualities.get(0);
                    }

                    if (customQualityModel != null) {
                        url = customQualityModel.getUrl();
                    }
                }
                if (url.contains("index2")) {
                    url = url.replace("index2", "index");
                }

                startPlayer(url, true);
            }
            restartCounter++;
        } else {
            Toast.makeText(StreamingActivity.this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * TypeToken for the MPD variant list saved by setMpdDrmLinks.
     */
    private class QualityModelListType extends TypeToken<List<QualityModel>> {
    }

    /**
     * Android 11 and later show the system bars through the insets controller; older versions
     * clear the legacy UI flags.
     */
    public void disableFullScreenMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getInsetsController();
            Objects.requireNonNull(controller).show(WindowInsets.Type.systemBars());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    };

    /**
     * Hides the system bars on Android 11 and later and applies InsetsHelper's bar behaviour;
     * older versions use immersive sticky full-screen flags.
     */
    public void enableFullScreenMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getInsetsController();
            Objects.requireNonNull(controller).hide(WindowInsets.Type.systemBars());
            InsetsHelper.applyBarsBehavior(getWindow().getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The device has been rotated to portrait
            disableFullScreenMode();
            setPortrait();
        } else {
            enableFullScreenMode();
            // The device has been rotated to landscape
            setLandscape();
        }
    }

    /**
     * Landscape full screen: the player container fills the screen, the bottom panel and action
     * bar are hidden, and phones take their resize mode from AppUtils while tablets use fixed
     * width.
     */
    private void setLandscape () {
        doZoom = true;
        settingsButton.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231196));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getResizeMode());
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(params);

        binding.bottomLayout.setVisibility(View.GONE);

        isFullScreen = true;
    }
    /**
     * Full-screen mode kept in portrait: zoom scale goes back to 1, the container fills the screen
     * with FILL resize mode and the bottom panel is hidden; isFullScreen is set so the next toggle
     * returns to setPortrait.
     */
    private void setPotraitOnLandscape(){

        doZoom = true;
        if (RemoteConfig.isZoomEnabled()) {
            binding.playerView.findViewById(2131364859).setScaleX(1.0f);
            binding.playerView.findViewById(2131364859).setScaleY(1.0f);
        }
        settingsButton.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231196));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }


        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(params);

        binding.bottomLayout.setVisibility(View.GONE);
        isFullScreen =true;

    }
    /**
     * Resets zoom to 1, restores fit mode and the action bar, gives the container its fixed height
     * again through checkIsTablet, and shows the bottom panel.
     */
    private void setPortrait() {
        doZoom = true;
        if (RemoteConfig.isZoomEnabled()) {
            binding.playerView.findViewById(2131364859).setScaleX(1.0f);
            binding.playerView.findViewById(2131364859).setScaleY(1.0f);
        }
        settingsButton.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231195));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        checkIsTablet();

        binding.bottomLayout.setVisibility(View.VISIBLE);
        isFullScreen = false;
    }

    /**
     * Resumes playback only when the inline PDF panel is open, matching the pause onPause applies
     * in that case. A pending REFRESH_COMMENTS flag is consumed once and reloads chat.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(binding.pdfLayout.root.getVisibility() == View.VISIBLE) {
            if (player != null) {
                player.play();
            }
        }

        if(chatRefresh) {
            if (sharedpreferences.getBoolean("REFRESH_COMMENTS", false)) {
                sharedpreferences.edit().remove("REFRESH_COMMENTS").apply();
                if(!AppUtils.isNullOrEmpty(firebaseNode) && showChatInRecordedVideos) {
                    initChat();
                }else{
                    binding.commentsLayout.root.setVisibility(View.GONE);
                    binding.commentInputLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Without the wakelock option, leaving the screen closes it, so onDestroy reports watch time.
     * With it, playback pauses only while the PDF panel is open and continues otherwise.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(!playInWakelock) {
            finish();
        } else {
            if(binding.pdfLayout.root.getVisibility() == View.VISIBLE) {
                if (player != null) {
                    player.pause();
                }
            }
        }

    }


    /**
     * The up arrow follows the same VIDEO_REDIRECT_BACK_HANDLE rule as the second back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            DebugLog.log();
            if(sharedpreferences.getString("VIDEO_REDIRECT_BACK_HANDLE", "").equals("true")) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            }else{
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the storage permission is granted, either remembered button starts downloadVideo,
     * which chooses the link without regard to which button was tapped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!downloadButton.isEmpty() && "1".equals(downloadButton)) {
                    downloadVideo();
                } else if (!downloadButton.isEmpty() && "2".equals(downloadButton)) {
                    downloadVideo();
                }
            } else {
                Toast.makeText(StreamingActivity.this, getResources().getString(2132017231), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Blocked users are stopped before any check. A non-empty comment is sent with the server
     * timestamp, then given the local clock time and prepended under an empty key so it shows at
     * once. Sending closes the button for chatDelay ms; a tap inside that window shows the delay
     * in seconds, 5000 giving 5.
     */
    private void onSendCommentClick(View view) {
        String comment = binding.commentInput.getText().toString();
        if(videoRecordViewModel.isUserBlocked()){
            Toast.makeText(this, getResources().getString(2132017411), Toast.LENGTH_SHORT).show();
            return;
        }
        if (comment.length() > 0) {
            if (isButtonEnabled) {
                isButtonEnabled = false;
                new Handler(Looper.getMainLooper()).postDelayed(() -> isButtonEnabled = true, chatDelay);

                RecordedCommentModel commentModel = new RecordedCommentModel(loginManager.getUserId(), loginManager.getName(), comment, ServerValue.TIMESTAMP, new ArrayList<>());
                firebaseViewModel.sendRecordedComment(commentModel, firebaseNode);

                commentModel.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> map = new ArrayMap<>();
                map.put("", commentModel);
                localChat.add(0, map);
                commentsAdapter.updateComments(localChat);

                binding.commentInput.setText("");
            } else {
                Toast.makeText(StreamingActivity.this, String.format(getResources().getString(2132018801), chatDelay / 1000), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(StreamingActivity.this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the picked speed at once and keeps its label so a rebuilt player and the speed sheet
     * use it.
     */
    private void onSpeedSelected(List<String> speedItems, MaterialSpinner view, int position, long id, Object item) {
        PlaybackParameters playbackParams = new PlaybackParameters(Float.parseFloat(speedItems.get(position).split("x")[0]));
        player.setPlaybackParameters(playbackParams);
        selectedSpeed = speedItems.get(position);
    }

    /**
     * The labels come from videoQualities: "Low Quality" plays url and anything else plays url2,
     * keeping the position.
     */
    private void onQualitySelected(MaterialSpinner view, int position, long id, Object item) {
        if (videoQualities.get(position).equals("Low Quality")) {
            startPlayer(url, true);
        } else {
            startPlayer(url2, true);
        }
    }

    /**
     * The spinner index selects the same entry in resolutions and customQualities; the label is
     * saved and the player rebuilt at the same position.
     */
    private void onResolutionSelected(MaterialSpinner spinner, int index, long id, Object item) {
        AppUtils.saveVideoQuality(resolutions.get(index));
        startPlayer(customQualities.get(index).getUrl(), true);
    }

    private void resetBackPress() {
        this.doubleBackToExitPressedOnce = false;
    }
    /**
     * The quiz arrives in setQuizTitleModel, which opens the attempt screen.
     */
    private void onQuizClick(View view) {
        videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel.getQuizTitleId());
    }

    /**
     * Both completion buttons call the same toggle; only the flag set first decides what
     * markedAsCompleted shows.
     */
    private void onMarkCompletedClick(View view) {
        isMarkAsCompletedClicked = true;
        folderCourseViewModel.markAsCompletedToggle(this, allRecordModel, isFolder);
    }

    private void onSettingsMenuClick(View view) {
        showPlayerSettingsDialog();
    }

    private void onRatingClick(View view) {
        showRatingDialog();
    }

    /**
     * Closing the inline PDF panel brings back the bottom panel it replaced.
     */
    private void onPdfPanelClick(View view) {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.pdfLayout.root.setVisibility(View.GONE);
    }
    private void openCurrentPdf(View view){
        openPdfIntent(currentPdfLink, currentPdfEncryptionKey, currentIsPdfEncrypted, currentpdfEncryptedVersion, currentpdf2EncryptedVersion);
    }

    /**
     * Feeds the touch to the scale detector and returns false so the player view still handles it;
     * a view found by id inside the player is made visible.
     */
    private boolean onScaleTouch(ScaleGestureDetector scaleGestureDetector, View v, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);

        binding.playerView.findViewById(2131364858).setVisibility(View.VISIBLE);
        return false;
    }

    private void onUnmarkCompletedClick(View view) {
        isMarkAsCompletedClicked = false;
        folderCourseViewModel.markAsCompletedToggle(this, allRecordModel, isFolder);
    }

    /**
     * On Android 13 and later no storage permission is asked. Earlier versions download when read
     * permission is granted, show a toast when a rationale is due, and otherwise request it with
     * STORAGE_PERMISSION_REQUEST.
     */
    private void onDownloadLowClick(View view) {
        downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadVideo();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadVideo();
        } else if (PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getResources().getString(2132018597), Toast.LENGTH_SHORT).show();
        } else {
            PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }

    }

    private void onDownloadHighClick(View view) {
        downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadVideo();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadVideo();
        } else if (PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getResources().getString(2132018597), Toast.LENGTH_SHORT).show();
        } else {
            PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }

    }

    /**
     * Types "3" and "4" with one encrypted link download it directly, and with several show the
     * picker. Every other case downloads url with ".m3u8" removed, so ".../lesson.m3u8" becomes
     * ".../lesson".
     */
    private void downloadVideo() {
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            if ("3".equals(allRecordModel.getRecordingType()) || "4".equals(allRecordModel.getRecordingType())) {
                if (!AppUtils.isListEmpty(allRecordModel.getEncryptedLinks())) {
                    if (allRecordModel.getEncryptedLinks().size() == 1) {
                        DebugLog.log();
                        startDownload(allRecordModel.getEncryptedLinks().get(0).getPath());
                    } else {
                        showDownloadPopup();

                    }
                } else {
                    startDownload(isM3u8 ? url.replace(".m3u8", "") : url);
                }
            } else {
                startDownload(isM3u8 ? url.replace(".m3u8", "") : url);
            }
        } else {
            startDownload(isM3u8 ? url.replace(".m3u8", "") : url);
        }
    }

    /**
     * Both the view button and the banner lead to onSpecialCourseClick, which opens the special
     * course by its id.
     */
    private void setViewsForSpecialClass() {
        binding.courseName.setText(specialCourseModel.getCourseName());
        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());

        binding.viewCourseButton.setOnClickListener(view -> onSpecialPlayClick(view));

        binding.specialClassLayout.setOnClickListener(view -> onSpecialCourseClick(view));

    }

    private void onSpecialCourseClick(View view) {
        Intent intent = new Intent(StreamingActivity.this, SliderCourseActivity.class);
        intent.putExtra("id", specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    private void onSpecialPlayClick(View view) {
        binding.specialClassLayout.performClick();
    }
    private void dismissDownloadPopup(View view) {
        downloadDialog.dismiss();
    }

    /**
     * Fills the reusable popup with the record's encrypted links; the adapter receives this
     * activity as its listener, and a pick comes back through downloadOnClick.
     */
    private void showDownloadPopup() {
        AppListAdapter adapter = new AppListAdapter(this);

        final List<EncryptedRecordModel> list = allRecordModel.getEncryptedLinks();
        ((androidx.recyclerview.widget.AsyncListDiffer) adapter.auxiliary).submitList(list, null);

        qualityBinding.qualityRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(qualityBinding.qualityRecycler.getContext()));
        qualityBinding.qualityRecycler.setAdapter(adapter);

        qualityBinding.closeButton.setOnClickListener(view -> dismissDownloadPopup(view));

        downloadDialog.show();
    }

    /**
     * Builds a new chooser each time; each button first closes it through the close icon and then
     * opens its PDF with that PDF's key and encryption flag.
     */
    private void showPdfOptions(AllRecordModel allRecordModel) {
        Dialog dialogPdfOptions = new Dialog(StreamingActivity.this);
        dialogPdfOptions.setContentView(2131559238);
        if (dialogPdfOptions.getWindow() != null) {
            dialogPdfOptions.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button btnFirstPdf = dialogPdfOptions.findViewById(2131363544);
        Button btnSecondPdf = dialogPdfOptions.findViewById(2131363545);
        ImageView ivClose = dialogPdfOptions.findViewById(2131362205);

        btnFirstPdf.setOnClickListener(view -> onFirstPdfClick(ivClose, allRecordModel, view));

        btnSecondPdf.setOnClickListener(view -> onSecondPdfClick(ivClose, allRecordModel, view));

        ivClose.setOnClickListener(view -> dismissDialog(dialogPdfOptions, view));
        dialogPdfOptions.show();
    }

    private void onFirstPdfClick(ImageView ivClose, AllRecordModel allRecordModel, View view) {
        ivClose.callOnClick();
        openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey(), allRecordModel.getIsPdfEncrypted(), allRecordModel.getPdf_encryption_version(), allRecordModel.getPdf2_encryption_version());
    }

    private void onSecondPdfClick(ImageView ivClose, AllRecordModel allRecordModel, View view) {
        ivClose.callOnClick();
        openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey(), allRecordModel.getIsPdf2Encrypted(), allRecordModel.getPdf_encryption_version(), allRecordModel.getPdf2_encryption_version());
    }

    private static void dismissDialog(Dialog dialogPdfOptions, View view) {
        dialogPdfOptions.dismiss();
    }


    /**
     * Opens the sheet fully expanded with peek height set to the screen height, so it never rests
     * half open. The quality row shows only with custom qualities, and its text follows the
     * resolution spinner's selected index.
     */
    private void showPlayerSettingsDialog() {
        BottomSheetBehavior behaviour;
        FrameLayout frameLayout = settingsDialog.findViewById(2131362416);
        if (frameLayout != null) {
            behaviour = BottomSheetBehavior.from(frameLayout);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            behaviour.setSkipCollapsed(true);
            behaviour.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }

        playerSettingsLayoutBinding.speedText.setText(selectedSpeed);
        if(!AppUtils.isListEmpty(customQualities)) {
            playerSettingsLayoutBinding.qualityLayout.setVisibility(View.VISIBLE);
            if(resolutions != null) {
                playerSettingsLayoutBinding.qualityText.setText(resolutions.get(binding.resolutionSpinner.getSelectedIndex()));
            }
        } else{
            playerSettingsLayoutBinding.qualityLayout.setVisibility(View.GONE);
        }
        playerSettingsLayoutBinding.qualityLayout.setOnClickListener(v -> onQualityOptionClick(v));

        playerSettingsLayoutBinding.speedLayout.setOnClickListener(v -> onSpeedOptionClick(v));

        settingsDialog.show();

    }

    /**
     * Nothing opens without resolutions. The list starts with no preselected row (-1) and false as
     * the mode, so a pick returns to settingSelected as a resolution index.
     */
    private void showQualityDialog() {
        if(resolutions != null) {
            BottomSheetBehavior behaviour;
            FrameLayout frameLayout = qualityDialog.findViewById(2131362416);
            if (frameLayout != null) {
                behaviour = BottomSheetBehavior.from(frameLayout);
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                behaviour.setSkipCollapsed(true);
                behaviour.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            }

            playerQualityLayoutBinding.selectedQualityText.setText(resolutions.get(binding.resolutionSpinner.getSelectedIndex()));

            SelectableItemAdapter adapter = new SelectableItemAdapter(resolutions, -1, false, this);
            playerQualityLayoutBinding.qualityRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(playerQualityLayoutBinding.qualityRecycler.getContext()));
            playerQualityLayoutBinding.qualityRecycler.setAdapter(adapter);
            qualityDialog.show();
        }
    }

    /**
     * Preselects the current speed and passes true as the mode, so a pick returns to
     * settingSelected as a speed label.
     */
    private void showSpeedDialog() {
        BottomSheetBehavior behaviour;

        FrameLayout frameLayout = speedDialog.findViewById(2131362416);
        if (frameLayout != null) {
            behaviour = BottomSheetBehavior.from(frameLayout);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            behaviour.setSkipCollapsed(true);
            behaviour.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }

        ArrayList<String> items = AppUtils.getSpeedList();
        SelectableItemAdapter adapter = new SelectableItemAdapter(items, items.indexOf(selectedSpeed), true, this);
        playerSpeedLayoutBinding.speedRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(playerSpeedLayoutBinding.speedRecycler.getContext()));
        playerSpeedLayoutBinding.speedRecycler.setAdapter(adapter);

        speedDialog.show();
    }

    private void onQualityOptionClick(View view) {
        settingsDialog.dismiss();
        showQualityDialog();
    }

    private void onSpeedOptionClick(View view) {
        settingsDialog.dismiss();
        showSpeedDialog();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; submit or an explicit close ends it.
     */
    private void showRatingDialog() {
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.titleText.setText(getResources().getString(2132018421));
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener(this::onRatingBarChanged);

        ratingDialogLayoutBinding.submitButton.setOnClickListener(v -> onRatingSubmitClick(v));
        ratingDialog.show();
    }

    /**
     * Truncates to whole stars: 3.5 becomes 3.
     */
    private void onRatingBarChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        userRating = (int) rating;
    }

    /**
     * Sends the rating for this record and closes the dialog; a successful reply shows a toast in
     * ratingSubmitted.
     */
    private void onRatingSubmitClick(View v) {
        dashboardViewModel.rateTeacher(this, allRecordModel.getCourseId(), allRecordModel.getId(), String.valueOf(allRecordModel.getYtFlag()), userRating, isFolder);

        ratingDialog.dismiss();
    }

    /**
     * Offers the two full-screen modes; each button applies its mode and then closes the popup by
     * clicking the close icon.
     */
    private void showPopupToSelectPlayer() {
        Dialog dialogPlayerSelection = new Dialog(this);
        dialogPlayerSelection.setContentView(2131559303);
        dialogPlayerSelection.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button potraitOnLandscape = dialogPlayerSelection.findViewById(2131363609);
        Button landscapeMode = dialogPlayerSelection.findViewById(2131363016);
        ImageView dialogClose = dialogPlayerSelection.findViewById(2131362205);

        potraitOnLandscape.setOnClickListener(view -> onPortraitOnLandscapeClick(dialogClose, view));

        landscapeMode.setOnClickListener(view -> onLandscapeClick(dialogClose, view));

        dialogClose.setOnClickListener(view -> dismissPopup(dialogPlayerSelection, view));

        dialogPlayerSelection.show();
    }

    private void onPortraitOnLandscapeClick(ImageView dialogClose, View view) {
        setPotraitOnLandscape();
        dialogClose.callOnClick();
    }

    private void onLandscapeClick(ImageView dialogClose, View view) {
        setLandscape();
        dialogClose.callOnClick();
    }

    private static void dismissPopup(Dialog dialogPlayerSelection, View view) {
        dialogPlayerSelection.dismiss();
    }

    /**
     * Runs on each player rebuild; when enabled it restarts the moving watermark and shows the
     * user's phone number from loginManager as its text.
     */
    private void  setWaterMark(){
        if (waterMarkForVideos) {
            animateWaterMark();
            binding.watermarkLayout.watermarkText.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermarkText.setText(loginManager.getPhone());
        } else {
            binding.watermarkLayout.watermarkText.setVisibility(View.GONE);
        }
    }

    /**
     * Steps one level up a fixed ladder from 144p to 1080p; empty, unknown and "1080p" all give
     * "240p".
     */
    private String nextHigherQuality(String currentQuality) {
        if (AppUtils.isNullOrEmpty(currentQuality)) {
            return "240p";
        }

        if (currentQuality.equals("144p")) {
            return "240p";
        } else if (currentQuality.equals("240p")) {
            return "360p";
        } else if (currentQuality.equals("360p")) {
            return "480p";
        } else if (currentQuality.equals("480p")) {
            return "720p";
        } else if (currentQuality.equals("720p")) {
            return "1080p";
        }

        return "240p";
    }

    /**
     * Steps one level down from 1080p to 144p; empty, unknown and "144p" give "720p", so retries
     * cycle 720p, 480p, 360p, 240p, 144p, then 720p again.
     */
    private String nextLowQuality(String currentQuality) {
        if (AppUtils.isNullOrEmpty(currentQuality)) {
            return "720p";
        }

        if (currentQuality.equals("1080p")) {
            return "720p";
        } else if (currentQuality.equals("720p")) {
            return "480p";
        } else if (currentQuality.equals("480p")) {
            return "360p";
        } else if (currentQuality.equals("360p")) {
            return "240p";
        } else if (currentQuality.equals("240p")) {
            return "144p";
        }

        return "720p";
    }

    /**
     * Stores the PDF details first so the panel's open button can reuse them, then shows the PDF
     * below the video or opens the full viewer, depending on the remote setting.
     */
    private void openPdf(String pdfLink, String pdfEncryptionKey, String isPdfEncrypted, String pdfEncryptedVersion, String pdf2EncryptedVersion) {
        this.currentPdfLink = pdfLink;
        this.currentPdfEncryptionKey = pdfEncryptionKey;
        this.currentpdfEncryptedVersion = pdfEncryptedVersion;
        this.currentpdf2EncryptedVersion = pdf2EncryptedVersion;
        this.currentIsPdfEncrypted = isPdfEncrypted;

        if(openPdfBelowVideo){
            binding.bottomLayout.setVisibility(View.GONE);
            binding.pdfLayout.root.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(pdfLink);
        }else {
            openPdfIntent(pdfLink, pdfEncryptionKey, isPdfEncrypted, pdfEncryptedVersion, pdf2EncryptedVersion);
        }
    }
    /**
     * The key goes along only when the encryption flag is "1"; the encrypted extra is set when
     * either version field is "2".
     */
    private void openPdfIntent(String pdfLink, String pdfEncryptionKey, String isPdfEncrypted, String pdfEncryptedVersion, String pdf2EncryptedVersion){
        final Intent intent = new Intent(StreamingActivity.this, PdfViewerActivity.class);
        intent.putExtra("url", pdfLink);
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(isPdfEncrypted)) {
            intent.putExtra("key", pdfEncryptionKey);
        }
        if ("2".equals(pdfEncryptedVersion) || "2".equals(pdf2EncryptedVersion)) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }
    /**
     * A message with exactly three colon-separated parts keeps the third, so "a:b:c" gives "c";
     * any other non-empty message is returned whole, and an empty one gives "".
     */
    private String getErrorMessage(String cause) {
        DebugLog.log();
        if(!AppUtils.isNullOrEmpty(cause)) {
            DebugLog.log();
            String[] split = cause.split(":");
            return split.length == 3 ? split[2] : cause;
        }
        return "";
    }

    private  void getMpdDrmLinks(){
        videoRecordViewModel.getMpdDrmLinks(allRecordModel.getId(), this, isFolder);
    }


    /**
     * On the first STATE_READY, a premiere still running seeks to the live point, hides the
     * controls for good and removes the download, rating, completion, speed and web player
     * buttons. Otherwise a record with live status "0" seeks to 0 once. STATE_ENDED leaves
     * premiere mode.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String.valueOf(playbackState);
        DebugLog.log();
        if (playbackState == Player.STATE_READY && !isPremier) {
            long seekPosition = getPremierSeekPosition();
            DebugLog.log();
            if (seekPosition > 0) {
                isPremier = true;
                binding.premiereLayout.setVisibility(View.VISIBLE);
                binding.playerView.hideController();
                binding.playerView.setControllerVisibilityListener((com.google.android.exoplayer2.ui.StyledPlayerView.ControllerVisibilityListener) visibility -> onControllerVisibilityChanged(visibility));
                player.seekTo(seekPosition);
                binding.downloadPrimary.setVisibility(View.GONE);
                binding.downloadSecondary.setVisibility(View.GONE);
                binding.rateTeacherButton.setVisibility(View.GONE);
                binding.markCompleteButton.setVisibility(View.GONE);
                binding.speedSpinner.setVisibility(View.GONE);
                binding.webPlayerButton.setVisibility(View.GONE);
            } else if("0".equals(allRecordModel.getLiveStatus()) && !isProcessingSeek) {
                isProcessingSeek = true;
                player.seekTo(0);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            isPremier = false;
            binding.premiereLayout.setVisibility(View.GONE);
        }

    }

    // Keeps the controller hidden while a premiere is playing
    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            binding.playerView.hideController();
        }
    }

    /**
     * Time counts only while video plays; the stopwatch pauses on every stop, buffering or pause.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            stopWatchHelper.toString();
            DebugLog.log();
            stopWatchHelper.resume();
            return;
        }
        stopWatchHelper.toString();
        DebugLog.log();
        stopWatchHelper.pause();
    }

    /**
     * Records user, URLs and the exception as crash-report keys; the retry logic runs in
     * onPlayerErrorChanged.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
        builder.putString("UserEmail", loginManager.getEmail());
        builder.putString("UserPhone", loginManager.getPhone());
        builder.putString("Initialization Error", "true");
        builder.putString("Video Id", allRecordModel.getId());
        builder.putString("Url", url);
        builder.putString("Url2", url2);
        builder.putString("VideoName", allRecordModel.getTitle());
        builder.putString("Exception", error.toString());
        CustomKeysAndValues keys = builder.build();

        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKeys(keys);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        try {
            CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
            builder.putString("UserEmail", loginManager.getEmail());
            builder.putString("UserPhone", loginManager.getPhone());
            builder.putString("Initialization Error", "false");
            builder.putString("Video Id", allRecordModel.getId());
            builder.putString("Url", url);
            builder.putString("Url2", url2);
            builder.putString("VideoName", allRecordModel.getTitle());
            long currentPosition = player.getCurrentPosition();
            builder.putString("Current Position", Long.toString(currentPosition));
            CustomKeysAndValues keys = builder.build();

            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKeys(keys);

            // The cleaned cause is shown only when restartCounter is 29.
            if (!AppUtils.isNullOrEmpty(error.getCause().getLocalizedMessage()) && restartCounter == 29) {
                Toast.makeText(this, getErrorMessage(error.getCause().getLocalizedMessage()), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception manse) {
            manse.printStackTrace();
        }

        // The first error of a DRM record with no MPD links loaded fetches them; any other error
        // saves the position and retries through reset.
        if (isDRM && !isMpd && restartCounter == 0) {
            getMpdDrmLinks();
        } else {
            playerCurrentPosition = player.getCurrentPosition();
            resetDrmLicenseAndTryAgain();
        }
    }

    /**
     * Cuts characters 10 to 12 out of the date-and-time text and parses the rest as "dd-MM-yyyy
     * hh:mm aa". When the current time lies between the start and the start plus the video's
     * duration, it returns milliseconds since the start: started 10 minutes ago with a 30 minute
     * video gives 600000. Other cases and parse failures give 0.
     */
    private long getPremierSeekPosition() {
        if (!AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime()) && !AppUtils.isNullOrEmpty(allRecordModel.getIsPremiere()) && allRecordModel.getIsPremiere().equals("1")) {

            long currentTime = System.currentTimeMillis();

            String dateAndTime = allRecordModel.getDateAndTime();
            DebugLog.log();
            String unformattedDateAndTime = dateAndTime.substring(0, 10).trim() + dateAndTime.substring(13);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

            try {
                long creationTime = simpleDateFormat.parse(unformattedDateAndTime).getTime();

                long endTime = creationTime + player.getDuration();

                long seektime = currentTime - creationTime;
                long duration = player.getDuration();
                DebugLog.log();
                if (currentTime >= creationTime && endTime > currentTime)
                    return seektime;
            } catch (Exception e) {
                e.toString();
                DebugLog.log();
            }
        }
        return 0;
    }

    /**
     * Chapter start times are in seconds: "90" seeks to 90000 ms.
     */
    private Unit seekToChapter(ChapterData data) {
        player.seekTo(Long.parseLong(data.getFrom_time()) * 1000L);
        return null;
    }
    /**
     * Each segment length is the chapter's end minus start in seconds, times 1000: chapters 0 to
     * 90 and 90 to 300 give 90000 and 210000. The time bar gets these together with the record's
     * duration.
     */
    @Override
    public void setChapterData(List<ChapterData> chapterDataList) {
        if (chapterDataList.size() > 0) {
            chapterDataAdapter = new ChapterAdapter(chapterDataList, data -> seekToChapter(data));
            binding.chapterLayout.chapterContainer.setVisibility(View.VISIBLE);
            binding.chapterLayout.chapterRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.chapterLayout.chapterRecycler.getContext()));
            binding.chapterLayout.chapterRecycler.setAdapter(chapterDataAdapter);

            PlayerControlView playerControlView = binding.playerView.findViewById(2131362580);
            customTimeBar = playerControlView.findViewById(2131362607);
            ArrayList<Long> afters = new ArrayList<>();

            for (ChapterData chapterData : chapterDataList) {
                afters.add((Long.parseLong(chapterData.getTo_time()) - Long.parseLong(chapterData.getFrom_time())) * 1000L);
            }

            customTimeBar.setSegments(afters, allRecordModel.getDuration());
        } else {
            binding.chapterLayout.chapterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The empty callbacks below ignore player events this screen does not use.
     */
    public void onAudioAttributesChanged(AudioAttributes attributes) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {}

    @Override
    public void onCues(CueGroup group) {}

    @Override
    public void onDeviceInfoChanged(DeviceInfo info) {}

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onEvents(Player player, Player.Events events) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {}

    @Override
    public void onMetadata(Metadata metadata) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    public void onPlaylistMetadataChanged(MediaMetadata metadata) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Deprecated
    public void onSeekProcessed() {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}

    @Override
    public void onVideoSizeChanged(VideoSize size) {}

    @Override
    public void onVolumeChanged(float volume) {}

    @Override
    @Deprecated
    public void onCues(List cues) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

    /**
     * The test-paper members below satisfy interface methods with fixed results or no action:
     * null, false and nothing.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel model) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel model) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel model, boolean value) {}

    @Override
    public void setTestTitleModel(TestTitleModel model, boolean value) {}

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel model, boolean value) {}
}
