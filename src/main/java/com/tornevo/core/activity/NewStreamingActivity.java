/*
 * Plays one recorded lesson in ExoPlayer and builds the rest of the screen around it: download
 * buttons, PDF notes, a moving watermark, Firebase comments, a quiz, a rating dialog, and speed
 * and quality pickers. onCreate binds the views and view models. fetchDataAndSetInitialUI then
 * derives url, url2, DRM mode and button visibility from the selected AllRecordModel. Playback
 * starts through initPlayer, either directly or after setPermission grants it. Quality changes,
 * MPD links and error retries in reset all call startPlayer, which releases and rebuilds the
 * player, so url, url2, quality and restartCounter are shared state. Many static methods only
 * forward to private handlers.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.tornevo.core.databinding.NewStreamingBinding;
import com.tornevo.core.databinding.PlayerQualityLayoutBinding;
import com.tornevo.core.databinding.PlayerSettingsLayoutBinding;
import com.tornevo.core.databinding.PlayerSpeedLayoutBinding;
import com.tornevo.core.databinding.QualityDialogBinding;
import com.tornevo.core.databinding.RatingDialogLayoutBinding;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;


import kotlin.jvm.functions.Function1;

import app.config.StopWatchHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import screencallbacks.CommentsCallback;
import screencallbacks.RatingSubmitListener;
import screencallbacks.FetchingDataListener;
import screencallbacks.FirebaseListener;
import screencallbacks.MpdDrmLinksListener;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import collections.CollectionJoiner;
import collections.EmptyListObject;
import com.tornevo.core.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import app.config.RemoteConfig;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import collections.CollectionUtils;
import logging.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import text.StringMatcher;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.ArrayMap;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.core.content.ContextCompat;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import permissions.PermissionCompat;
import tasks.FileSizeFetchTask;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.SelectableItemAdapter;
import common.AppInitializer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.MediaSourceFactory;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import downloads.DownloadHelper;
import android.content.res.Configuration;
import com.google.android.exoplayer2.audio.AudioAttributes;
import callbacks.QualitySelectedListener;
import java.util.stream.Collectors;
import java.util.Objects;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.databinding.CardTextBinding;
import flags.BuildFlags;
import com.tornevo.core.databinding.CardBinding;
import checks.BlockedAppsCheck;
import com.tornevo.core.databinding.StudyMaterialBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tornevo.core.model.QuizTitleModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The activity is its own listener for data loading, comments, player events, MPD links, Firebase,
 * replies, setting picks, encrypted-link downloads and rating results. View models and adapters
 * are handed this instance and report back through the overrides further down.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, RatingSubmitListener {
    /**
     * The record on screen, taken from VideoRecordViewModel in fetchDataAndSetInitialUI. A handler
     * that reads it before that call reaches one of the uninitialized-property throws used
     * throughout the class.
     */
    private AllRecordModel allRecordModel;
    /**
     * Views of the streaming layout, assembled by hand in onCreate. It stays unset until every
     * required child view has been found.
     */
    NewStreamingBinding binding;

    private RecordedCommentAdapter commentsAdapter;
    private CourseViewModel courseViewModel;
    /**
     * Extra quality choices parsed from the VIDEO_QUALITIES preference. onQualityChosen indexes
     * this list with the spinner position, so its order must match the spinner labels. reset falls
     * back to it when no MPD list is stored.
     */
    private List<CustomQualityModel> customQualities;
    /**
     * Plain dialog that hosts qualityBinding. showDownloadPopup fills it with the record's
     * encrypted links, and downloadOnClick closes it before starting a download.
     */
    private Dialog downloadDialog;
    /**
     * License server address, taken from the record's video key. getSessionManager compares it
     * with the stored LICENSE_URL and drops the cached license data when the two differ.
     */
    private String drmLicense;
    /**
     * Firebase node for this record's comments: the record id, with "_f" appended for folder
     * records. An empty value keeps chat hidden and skips live-user tracking in initPlayer and
     * onDestroy.
     */
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private ImageView fullScreenBtn;
    /**
     * True only for recording type "3" whose current url contains ".mpd". While it is set,
     * startPlayer sets no media source. setMpdDrmLinks clears it once plain MPD links arrive.
     */
    private boolean isDRM;
    private boolean isFolder;
    /**
     * Whether the landscape full-screen layout is active. setLandscape sets it, setPortrait clears
     * it, and onBackPressed checks it before counting exit presses.
     */
    private boolean isFullScreen;
    /**
     * Set when the current url contains ".m3u8". The download and file-size paths then use the url
     * with that text removed.
     */
    private boolean isM3u8;
    /**
     * Set once setMpdDrmLinks receives a non-empty list. onPlayerErrorChanged requests MPD links
     * only while this is still false and no retry has been made.
     */
    private boolean isMpd;
    /**
     * Marks that the premiere seek has been applied. It stops onPlaybackStateChanged from seeking
     * again on later ready states, and it is cleared when state 4 arrives.
     */
    private boolean isPremier;
    /**
     * Comment maps shown by commentsAdapter, newest first. setRecordedComments replaces the list,
     * and sendComment inserts locally posted comments at the front.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    private NewDownloadViewModel newDownloadViewModel;
    private ExoPlayer player;
    /**
     * Position in milliseconds carried across a player rebuild. startPlayer stores it when
     * keepPosition is true, and onPlayerErrorChanged stores it before a retry. A value of 0 means
     * no seek after the rebuild.
     */
    private long playerCurrentPosition;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    /**
     * Alignment rule values for the watermark's layout params. animateWaterMark fills the list and
     * getChangedPosition draws from it at random.
     */
    private List<Integer> positionProperties;
    private QualityDialogBinding qualityBinding;
    private BottomSheetDialog qualityDialog;
    /**
     * Quality read from the CURRENT_QUALITY preference in fetchFileSize. openEmbedPlayer needs it
     * for DRM records and shows a toast instead when it is null.
     */
    private QualityModel qualityModel;
    private Random random;
    /**
     * Timer that repositions the watermark every 10 s. animateWaterMark replaces it on each call,
     * and onDestroy cancels it so the task stops with the screen.
     */
    private Timer waterMarkTimer;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    /**
     * Number of retries made by reset. Values 0 to 29 allow another retry; once it reaches 30, the
     * next reset shows a toast and finishes the screen.
     */
    private int restartCounter;
    /**
     * Label of the current playback speed, "Normal" after onCreate. The settings dialog displays
     * it, and showSpeedDialog throws while it is still null.
     */
    private String selectedSpeed;
    /**
     * Settings button found in the player's bottom bar during onCreate. setLandscape shows it,
     * setPortrait hides it, and onCreate wires its click.
     */
    public ImageButton settings;
    private BottomSheetDialog settingsDialog;
    private SpecialCourseModel specialCourseModel;
    private BottomSheetDialog speedDialog;
    /**
     * Watch-time stopwatch. onCreate starts it, onIsPlayingChanged starts and pauses it with
     * playback, and onDestroy reads and stops it for the watch-time report.
     */
    private StopWatchHelper stopWatchHelper;
    /**
     * Primary video url from the record, offered as "Low Quality". reset and setMpdDrmLinks
     * overwrite it with the path they pick, so after a retry it may no longer match the record.
     */
    private String url;
    /**
     * Secondary url, offered as "High Quality". When it is not empty, initPlayer plays it instead
     * of url, and reset retries it directly.
     */
    private String url2;
    /**
     * Whole-star rating from the rating bar. The int cast in handleRatingChanged truncates, so 3.5
     * stars is stored and submitted as 3.
     */
    private int userRating;
    /**
     * Quality labels for the quality selector: "Low Quality" when url is set, then "High Quality"
     * when url2 is set.
     */
    private List<String> videoQualities;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * The record's image url, or "" when that is empty. startDownload passes this value as the
     * link of every download model it builds, including the fallback one.
     */
    private String youtubeLink;
    /**
     * Comment throttle. It is false from a send until the remote chat delay elapses, and during
     * that time sendComment only shows a wait message.
     */
    private boolean isButtonEnabled = true;
    /**
     * Request code for the storage permission, so onRequestPermissionsResult can tell that answer
     * apart from others.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    /**
     * Copied from the record's isShowQualities. When false, the Low/High labels are not built and
     * initPlayer skips initQualitySelection.
     */
    private boolean showQualitySelection = true;
    /**
     * Which download button, "1" or "2", asked for storage permission. onRequestPermissionsResult
     * resumes the download for either value and does nothing while it is empty.
     */
    private String downloadButton = "";
    /**
     * Resolution label such as "480p". initPlayer derives it from url, reset steps it down, and
     * both reset and setMpdDrmLinks match it case-insensitively against quality entries.
     */
    private String quality = "";
    /**
     * Armed by a back press. A second press while it is true leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean doZoom = false;

    /**
     * Spinner-listener entry for custom qualities. The label at position is recorded, and the url
     * at the same position in customQualities is played with the current position kept.
     */
    public static void onQualityItemSelected(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, Object item) {
        onQualityChosen(list, newStreamingActivity, materialSpinner, position, rowId, item);
    }

    public static void onLockClick(NewStreamingActivity activity, View view) {
        handleLockClick(activity, view);
    }

    public static void onCommentsClick(NewStreamingActivity activity, View view) {
        handleCommentsClick(activity, view);
    }

    public static void onRatingClick(NewStreamingActivity activity, View view) {
        handleRatingClick(activity, view);
    }

    public static void onPlayerControlClick(NewStreamingActivity activity, View view) {
        handlePlayerControlClick(activity, view);
    }

    public static void onBackPressedConfirm(NewStreamingActivity activity) {
        handleBackPressedConfirm(activity);
    }

    public static void onDownloadButtonClick(NewStreamingActivity activity, View view) {
        handleDownloadButtonClick(activity, view);
    }

    public static void onFullScreenClick(NewStreamingActivity activity, View view) {
        handleFullScreenClick(activity, view);
    }

    public static void onSpecialClassClick(NewStreamingActivity activity, View view) {
        handleSpecialClassClick(activity, view);
    }

    public static void onSettingsClick(NewStreamingActivity activity, View view) {
        handleSettingsClick(activity, view);
    }

    public static void onPdfOptionsClick(ImageView anchor, NewStreamingActivity activity, AllRecordModel model, View view) {
        handlePdfOptionsClick(anchor, activity, model, view);
    }

    public static void onHomeClick(NewStreamingActivity activity, View view) {
        handleHomeClick(activity, view);
    }

    /**
     * Maps a quality entry to its display label through QualityProperty.QUALITY and casts the
     * mapper's result to String.
     */
    public static String toDisplayString(Object obj) {
        return invokeDisplayMapper(QualityProperty.QUALITY, obj);
    }

    /**
     * Entry that shows a fetched byte count on the download button for the given quality.
     */
    public static void onQualitySizeLoaded(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        updateQualitySize(size, quality, activity);
    }

    public static void onSpecialClassPlay(NewStreamingActivity activity, View view) {
        handleSpecialClassPlay(activity, view);
    }

    public static void onPlayerSettingsClick(NewStreamingActivity activity, View view) {
        handlePlayerSettingsClick(activity, view);
    }

    /**
     * Rating-bar entry. Only the rating value is kept, truncated to an int in userRating; the bar
     * and fromUser are ignored.
     */
    public static void onRatingChanged(NewStreamingActivity activity, RatingBar bar, float rating, boolean fromUser) {
        handleRatingChanged(activity, bar, rating, fromUser);
    }

    public static void onShareButtonClick(NewStreamingActivity activity, View view) {
        handleShareButtonClick(activity, view);
    }

    public static void onPlayerSettingsOpen(NewStreamingActivity activity, View view) {
        handlePlayerSettingsOpen(activity, view);
    }

    // The handlers behind the static entry points above; each one runs the screen's existing action.
    private static void handleLockClick(NewStreamingActivity activity, View view) {
        // Locking turns the player's touch controls off; a second tap turns them back on.
        StyledPlayerView playerView = activity.binding.playerView;
        playerView.setUseController(!playerView.getUseController());
    }

    private static void handleCommentsClick(NewStreamingActivity activity, View view) {
        openAllComments(activity, view);
    }

    private static void handleRatingClick(NewStreamingActivity activity, View view) {
        openRatingDialog(activity, view);
    }

    private static void handlePlayerControlClick(NewStreamingActivity activity, View view) {
        StyledPlayerView playerView = activity.binding.playerView;
        // Toggles the controller: a fully visible controller is hidden, and in any other state it
        // is shown.
        if (playerView.isControllerFullyVisible()) {
            playerView.hideController();
        } else {
            playerView.showController();
        }
    }

    /**
     * Clears the exit flag, so the next back press starts a new two-press cycle.
     */
    private static void handleBackPressedConfirm(NewStreamingActivity activity) {
        resetDoubleBackPress(activity);
    }

    private static void handleDownloadButtonClick(NewStreamingActivity activity, View view) {
        activity.showDownloadPopup();
    }

    private static void handleFullScreenClick(NewStreamingActivity activity, View view) {
        toggleFullScreen(activity, view);
    }

    private static void handleSpecialClassClick(NewStreamingActivity activity, View view) {
        onSpecialCourseButtonClick(activity, view);
    }

    private static void handleSettingsClick(NewStreamingActivity activity, View view) {
        openPlayerSettings(activity, view);
    }

    private static void handlePdfOptionsClick(ImageView anchor, NewStreamingActivity activity, AllRecordModel model, View view) {
        onPdfOptionClick(anchor, activity, model, view);
    }

    private static void handleHomeClick(NewStreamingActivity activity, View view) {
        // Runs the activity's own onBackPressed, so the home arrow follows the same full-screen
        // and double-press rules as the back key.
        activity.onBackPressed();
    }

    private static void updateQualitySize(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        onFileSizeReceived(size, quality, activity);
    }

    private static void handleSpecialClassPlay(NewStreamingActivity activity, View view) {
        onSpecialCourseClick(activity, view);
    }

    private static void handlePlayerSettingsClick(NewStreamingActivity activity, View view) {
        onQualityOptionClick(activity, view);
    }

    private static void handleShareButtonClick(NewStreamingActivity activity, View view) {
        // Shares the record title as plain text; no link or media is attached.
        AppUtils.shareText(activity, activity.allRecordModel.getTitle());
    }

    private static void handlePlayerSettingsOpen(NewStreamingActivity activity, View view) {
        activity.showPlayerSettingsDialog();
    }

    private static void handleNotesClick(NewStreamingActivity activity, View view) {
        openRecordPdf(activity, view);
    }

    private static void handlePlayerSpinnerSelection(ArrayList list, NewStreamingActivity activity, MaterialSpinner spinner, int index, long id, String name) {
        applySelectedSpeed(list, activity, spinner, index, id, name);
    }

    /**
     * The same full-screen toggle that initPlayer wires to the player's full-screen icon.
     */
    private static void handleInitPlayerClick(NewStreamingActivity activity, View view) {
        toggleFullScreen(activity, view);
    }

    private static void handleRatingDialogClick(NewStreamingActivity activity, View view) {
        submitRating(activity, view);
    }

    private static void dismissPdfDialog(Dialog dialog, View view) {
        onPdfDialogCloseClick(dialog, view);
    }

    private static void openFirstPdfOption(ImageView imageView, NewStreamingActivity activity, AllRecordModel model, View view) {
        onPdfOptionClick(imageView, activity, model, view);
    }

    /**
     * Forwards a loaded PDF's page count to updatePdfViews, which ignores the count and only swaps
     * the loading view for the PDF buttons.
     */
    private static void onPdfLoaded(NewStreamingActivity activity, int pageCount) {
        updatePdfViews(activity, pageCount);
    }

    private static void dismissDownloadDialog(NewStreamingActivity activity, View view) {
        onDownloadCloseClick(activity, view);
    }

    private static void onRatingSubmitClick(NewStreamingActivity activity, View view) {
        submitRating(activity, view);
    }

    /**
     * TypeToken subclass that captures List<CustomQualityModel>, so Gson can rebuild the
     * VIDEO_QUALITIES preference with its element type instead of plain maps.
     */
    private static class CustomQualityListType extends TypeToken<List<CustomQualityModel>> {
    }

    // Adds the RelativeLayout alignment rules the watermark jumps between and moves it every 10 seconds
    private final void animateWaterMark() {
        try {
            // A new Random on each call. getChangedPosition reads it, so that method must not run
            // before this one.
            random = new Random();
            List<Integer> positionProperties = this.positionProperties;
            if (positionProperties == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            // Seven rule values are appended on every call. setWaterMark runs on each startPlayer,
            // so a repeat call adds one more copy of each value, and the random pick stays evenly
            // spread over the same seven.
            positionProperties.add(Integer.valueOf(9));
            List<Integer> positionProperties1 = this.positionProperties;
            if (positionProperties1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties1.add(Integer.valueOf(12));
            List<Integer> positionProperties2 = this.positionProperties;
            if (positionProperties2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties2.add(Integer.valueOf(11));
            List<Integer> positionProperties3 = this.positionProperties;
            if (positionProperties3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties3.add(Integer.valueOf(10));
            List<Integer> positionProperties4 = this.positionProperties;
            if (positionProperties4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties4.add(Integer.valueOf(15));
            List<Integer> positionProperties5 = this.positionProperties;
            if (positionProperties5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties5.add(Integer.valueOf(14));
            List<Integer> positionProperties6 = this.positionProperties;
            if (positionProperties6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
                throw null;
            }
            positionProperties6.add(Integer.valueOf(13));
            // Cancels a timer left over from an earlier call, so only one task keeps repositioning
            // the watermark.
            if (waterMarkTimer != null) {
                waterMarkTimer.cancel();
            }
            waterMarkTimer = new Timer();
            // The first run has no delay; the task then repeats every 10000 ms until the timer is
            // cancelled.
            waterMarkTimer.schedule(new StreamingTimerTask(this, 1), 0L, 10000L);
        } catch (Exception e) {
            // Any failure here is only printed, and the screen carries on without an error shown.
            e.printStackTrace();
        }
    }

    public static void onNotesClick(NewStreamingActivity activity, View view) {
        handleNotesClick(activity, view);
    }

    public static void onPlayerSpinnerSelection(ArrayList list, NewStreamingActivity activity, MaterialSpinner spinner, int index, long id, String name) {
        handlePlayerSpinnerSelection(list, activity, spinner, index, id, name);
    }

    /**
     * Static entry for fetchDrmLicense. The arguments are the license url, the data source
     * factory, the manifest Uri, and the activity whose preferences receive the license.
     */
    public static void runLicenseDownload(String licenseUrl, DataSource.Factory dataSourceFactory, Uri manifestUri, NewStreamingActivity activity) {
        fetchDrmLicense(licenseUrl, dataSourceFactory, manifestUri, activity);
    }

    /**
     * Starts fetching the PDF at url through a helper built with a Handler on the calling thread's
     * looper and an ActivityCallback. Rendering a local file is handled separately by
     * displayPdfFromFile.
     */
    private final void downloadAndLoadPdf(String url) {
        new ToolbarBinding(this, new Handler(), new ActivityCallback(this, 8), 11).download(url);
    }

    /**
     * Loads a local PDF into the inline PDFView with antialiasing. When loading completes,
     * updatePdfViews hides the spinner and shows the options and download buttons.
     */
    final void displayPdfFromFile(File file) {
        NewStreamingBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView.Configurator configurator = ((PDFView) binding.pdfLayout.pdfView).fromFile(file);
        configurator.onLoad(pageCount -> updatePdfViews(this, pageCount)).enableAntialiasing(true).load();
    }

    /**
     * Runs after a PDF loads. pageCount is not used; the method only hides the loading layout and
     * shows the two PDF buttons.
     */
    private static final void updatePdfViews(NewStreamingActivity newStreamingActivity, int pageCount) {
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) newStreamingBinding.pdfLayout.loadingLayout).setVisibility(View.GONE);
        NewStreamingBinding newStreamingBinding2 = newStreamingActivity.binding;
        if (newStreamingBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) newStreamingBinding2.pdfLayout.pdfOptionsButton).setVisibility(View.VISIBLE);
        NewStreamingBinding newStreamingBinding3 = newStreamingActivity.binding;
        if (newStreamingBinding3 != null) {
            ((ImageView) newStreamingBinding3.pdfLayout.pdfDownloadButton).setVisibility(View.VISIBLE);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void downloadLicense(DataSource.Factory dataSourceFactory, String str, Uri uri) {
        // AsyncTask.execute runs the runnable on AsyncTask's shared background executor, which
        // keeps the license network work off the calling thread.
        AsyncTask.execute(new StreamingDownloadRunnable(str, dataSourceFactory, uri, this));
    }

    // Fetches an offline DRM license for the manifest and stores it base64-encoded in the preferences
    private static final void fetchDrmLicense(String licenseUrl, DataSource.Factory dataSourceFactory, Uri manifestUri, NewStreamingActivity activity) {
        try {
            // A dispatcher with no listeners attached, so license events raised by the helper are
            // not observed by anything.
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            // Empty key request parameters, so the license request carries no extra fields.
            builder.setKeyRequestParameters(new java.util.HashMap<>());
            DefaultDrmSessionManager drmSessionManager = builder.build(drmCallback);
            // The helper drives the session manager through a single license request for the
            // format passed to it.
            OfflineLicenseHelper offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, eventDispatcher);
            DataSource.Factory wrappedDataSource = dataSourceFactory;
            DataSource dataSource = wrappedDataSource.createDataSource();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSource, "createDataSource(...)");
            DashManifestParser dashManifestParser = new DashManifestParser();
            // Fetches and parses the DASH manifest at manifestUri. load blocks until the network
            // read finishes, so this method must run off the main thread.
            ParsingLoadable parsingLoadable = new ParsingLoadable(dataSource, manifestUri, 4, dashManifestParser);
            parsingLoadable.load();
            Object object = parsingLoadable.getResult();
            // Dereferences the parse result, so a missing manifest fails here with a
            // NullPointerException instead of at the cast below.
            object.getClass();
            DashManifest dashManifest = (DashManifest) object;
            // Loads a format with DRM init data from the first period only. A null result stores
            // nothing and leaves any earlier license in preferences untouched.
            Format sampleFormat = DashUtil.loadFormatWithDrmInitData(dataSource, dashManifest.getPeriod(0));
            if (sampleFormat != null) {
                byte[] licenseData;
                // The lock object is the helper created in this call, so the block only orders
                // work inside this one invocation.
                synchronized (offlineLicenseHelper) {
                    Assertions.checkArgument(sampleFormat.drmInitData != null);
                    licenseData = offlineLicenseHelper.downloadLicense(sampleFormat);
                }
                // Base64 turns the key bytes into text for the string preference;
                // getSessionManager decodes it with the same flag value.
                String licenseBase64 = Base64.encodeToString(licenseData, 0);
                // apply writes the preference asynchronously. The stored license is read by
                // getSessionManager during a later player setup.
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", licenseBase64).apply();
            }
        } catch (IOException e) {
            // IO failures are only printed, and DRM_LICENSE_DATA keeps whatever it held before.
            e.printStackTrace();
        }
    }

    /**
     * Picks what to download. An empty recording type, or one other than "3" or "4", uses url.
     * Types "3" and "4" use the sole encrypted link, open the picker when there are several, or
     * fall back to url when there are none. In every url path, an m3u8 url loses its ".m3u8" text
     * first.
     */
    private final void downloadVideo() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // A non-empty recording type is compared with "3" and "4"; an empty type skips to the
        // url-only branch at the end.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (!"3".equals(allRecordModel2.getRecordingType())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                if (!"4".equals(allRecordModel3.getRecordingType())) {
                    // Ordinary types download the url directly, with no picker.
                    if (this.isM3u8) {
                        String videoUrl = this.url;
                        if (videoUrl == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                            throw null;
                        }
                        // For m3u8 streams the url is passed through String.replace together with
                        // ".m3u8" before downloading.
                        startDownload(videoUrl.replace(".m3u8", ""));
                        return;
                    }
                    String videoUrl = this.url;
                    if (videoUrl != null) {
                        startDownload(videoUrl);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                }
            }
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // Types "3" and "4" prefer the record's encrypted links over url.
            if (!AppUtils.isListNullOrEmpty(allRecordModel4.getEncryptedLinks())) {
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Exactly one link: its path is downloaded without asking.
                if (allRecordModel5.getEncryptedLinks().size() == 1) {
                    DebugLog.b();
                    AllRecordModel allRecordModel6 = this.allRecordModel;
                    if (allRecordModel6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String path = allRecordModel6.getEncryptedLinks().get(0).getPath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    startDownload(path);
                    return;
                }
                // Two or more links: the picker opens, and the download starts later from
                // downloadOnClick. For example, type "4" with two links downloads nothing here.
                showDownloadPopup();
                return;
            }
            // No encrypted links: falls back to url, as for ordinary types.
            if (this.isM3u8) {
                String videoUrl = this.url;
                if (videoUrl == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                startDownload(videoUrl.replace(".m3u8", ""));
                return;
            }
            String videoUrl = this.url;
            if (videoUrl == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            startDownload(videoUrl);
            return;
        }
        // Empty recording type: handled the same way as ordinary types.
        if (this.isM3u8) {
            String videoUrl = this.url;
            if (videoUrl == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            startDownload(videoUrl.replace(".m3u8", ""));
            return;
        }
        String videoUrl = this.url;
        if (videoUrl != null) {
            startDownload(videoUrl);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
    }

    public static void onInitPlayerClick(NewStreamingActivity activity, View view) {
        handleInitPlayerClick(activity, view);
    }

    public static void onRatingDialogClick(NewStreamingActivity activity, View view) {
        handleRatingDialogClick(activity, view);
    }

    /**
     * Applies a Kotlin mapper and casts its result to String; a non-String result throws
     * ClassCastException.
     */
    private static final String invokeDisplayMapper(Function1 mapper, Object obj) {
        return (String) mapper.invoke(obj);
    }

    private static final String invokeStringMapper(Function1 mapper, Object obj) {
        return (String) mapper.invoke(obj);
    }

    private static final void onQualityChosen(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, Object item) {
        // The position is used for both the spinner list and customQualities, so both must have the
        // same order and length.
        AppUtils.setSelectedQuality((String) list.get(position));
        // The label at position is stored through AppUtils before the matching url is played.
        List<CustomQualityModel> list2 = newStreamingActivity.customQualities;
        if (list2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("customQualities");
            throw null;
        }
        CustomQualityModel selectedQuality = list2.get(position);
        // keepPosition true makes startPlayer save the current position and seek back to it after
        // the rebuild, so a quality switch does not restart the video.
        newStreamingActivity.startPlayer(selectedQuality.getUrl(), true);
    }

    public static void onPdfDialogDismiss(Dialog dialog, View view) {
        dismissPdfDialog(dialog, view);
    }

    /**
     * Returns one stored alignment rule, chosen uniformly at random. It needs both random and a
     * non-empty positionProperties, so animateWaterMark must have run first; on an empty list,
     * nextInt(0) throws IllegalArgumentException.
     */
    private final int getChangedPosition() {
        int currentSpeedPosition;
        List<Integer> list = this.positionProperties;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
            throw null;
        }
        Random random = this.random;
        if (random == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("random");
            throw null;
        }
        if (list != null) {
            currentSpeedPosition = list.get(random.nextInt(list.size())).intValue();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
            throw null;
        }
        return currentSpeedPosition;
    }

    /**
     * Returns the path that downloadVideo would use, except that types "3" and "4" with several
     * encrypted links take the first link instead of opening the picker.
     */
    private final String getDownloadUrl() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (!"3".equals(allRecordModel2.getRecordingType())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                if (!"4".equals(allRecordModel3.getRecordingType())) {
                    if (this.isM3u8) {
                        String videoUrl = this.url;
                        if (videoUrl != null) {
                            return videoUrl.replace(".m3u8", "");
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    String videoUrl = this.url;
                    if (videoUrl != null) {
                        return videoUrl;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
            }
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // Any non-empty encrypted list yields its first path here.
            if (!AppUtils.isListNullOrEmpty(allRecordModel4.getEncryptedLinks())) {
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 != null) {
                    String path = allRecordModel5.getEncryptedLinks().get(0).getPath();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(path);
                    return path;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (this.isM3u8) {
                String videoUrl = this.url;
                if (videoUrl != null) {
                    return videoUrl.replace(".m3u8", "");
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String videoUrl = this.url;
            if (videoUrl != null) {
                return videoUrl;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        if (this.isM3u8) {
            String videoUrl = this.url;
            if (videoUrl != null) {
                return videoUrl.replace(".m3u8", "");
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        String videoUrl = this.url;
        if (videoUrl != null) {
            return videoUrl;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
        throw null;
    }

    // Splits the message on ':' (dropping trailing empty parts) and returns the third part when there are exactly three
    private final String getErrorMessage(String message) {
        DebugLog.b();
        // Null or empty input returns "" without any splitting.
        if (AppUtils.isNullOrEmpty(message)) {
            return "";
        }
        DebugLog.b();
        String error = message;
        Pattern pattern = Pattern.compile(":");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "input");
        Matcher matcher = pattern.matcher(error);
        List errorParts;
        // No colon at all: the whole message becomes the single part, and with one part the
        // message is returned unchanged.
        if (!matcher.find()) {
            errorParts = java.util.Collections.singletonList(error.toString());
        } else {
            ArrayList splitParts = new ArrayList<>(10);
            int start = 0;
            do {
                splitParts.add(error.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            splitParts.add(error.subSequence(start, error.length()).toString());
            errorParts = splitParts;
        }
        List trimmedParts;
        // Walks back from the end to drop trailing empty parts, like String.split without a limit.
        // For example, "a:b:c:" gives a, b and c, and returns "c".
        if (!errorParts.isEmpty()) {
            ListIterator iterator = errorParts.listIterator(errorParts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmedParts = kotlin.collections.CollectionsKt.take((Iterable) errorParts, iterator.nextIndex() + 1);
                    String[] errorArray = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                    // Example: "Source error: HttpDataSource: 403" has three parts and returns "
                    // 403", leading space kept; "a:b" has two parts and returns the message
                    // unchanged.
                    return errorArray.length == 3 ? errorArray[2] : error;
                }
            }
        }
        // Reached only when every part is empty, as for ":", which leaves zero parts, so the full
        // message is returned.
        trimmedParts = kotlin.collections.CollectionsKt.emptyList();
        String[] errorArray = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        return errorArray.length == 3 ? errorArray[2] : error;
    }

    /**
     * Requests MPD links for this record, passing the folder flag. The answer arrives in
     * setMpdDrmLinks, because the activity is passed as the listener.
     */
    private final void getMpdDrmLinks() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel != null) {
                videoRecordViewModel.getMpdDrmLinks(allRecordModel.getId(), this, this.isFolder);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }


    // For a premiere that is currently running, returns the time elapsed since its scheduled start.
    private final long getPremierSeekPosition() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        // Requires a date string and an isPremiere value of exactly "1"; anything else returns 0,
        // and playback starts at its normal position.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getIsPremiere())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedProperty("allRecordModel");
                    throw null;
                }
                if (Intrinsics.areEqual(allRecordModel3.getIsPremiere(), "1")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AllRecordModel allRecordModel4 = this.allRecordModel;
                    if (allRecordModel4 == null) {
                        Intrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    String dateAndTime = allRecordModel4.getDateAndTime();
                    DebugLog.log();
                    Intrinsics.checkNotNull(dateAndTime);
                    // The first ten characters hold the date, which is then trimmed. The
                    // characters at indexes 10 to 12 are skipped, and the rest, from index 13 on,
                    // is the time text appended directly to the date.
                    String datePart = dateAndTime.substring(0, 10);
                    Intrinsics.checkNotNull(datePart, "substring(...)");
                    // Trim whitespace from both ends of the date part
                    int end = datePart.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        // Characters with a code at or below 32 count as whitespace. The loop
                        // moves start forward first, then end backward, and stops at the first
                        // non-whitespace character on each side.
                        boolean isWhitespace = Intrinsics.compare(datePart.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    String trimmedDate = datePart.subSequence(start, end + 1).toString();
                    String timePart = dateAndTime.substring(13);
                    Intrinsics.checkNotNull(timePart, "substring(...)");
                    String dateTime = trimmedDate + timePart;
                    // Parsed with the device's default time zone and locale, so the start is
                    // compared with local wall-clock time. A string that does not fit the pattern
                    // throws, and the catch returns 0.
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    long premiereStart = 0;
                    try {
                        Date premiereTime = format.parse(dateTime);
                        premiereStart = premiereTime.getTime();
                        Player player = this.player;
                        Intrinsics.checkNotNull(player);
                        // The premiere window runs from the start for one video duration, so the
                        // result depends on the player already knowing the duration, which is why
                        // this runs on a ready state.
                        long premiereEnd = player.getDuration() + premiereStart;
                        long currentOffset = currentTimeMillis - premiereStart;
                        Player player2 = this.player;
                        Intrinsics.checkNotNull(player2);
                        player2.getDuration();
                        DebugLog.log();
                        // Example: a premiere that started 10 minutes ago on a 60-minute video
                        // returns 600000. Before the start, or at or after start plus duration,
                        // the result is 0.
                        return (currentTimeMillis < premiereStart || premiereEnd <= currentTimeMillis) ? 0L : currentOffset;
                    } catch (Exception e) {
                        e.toString();
                        DebugLog.log();
                        return 0L;
                    }
                }
            }
        }
        return 0L;
    }

    // Uses the cached offline license when present, otherwise downloads it and plays with the license server.
    private final DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory factory) {
        // LICENSE_URL records which server the cached license came from. An empty value is first
        // filled with the current license url.
        String savedLicenseUrl = sharedpreferences.getString("LICENSE_URL", "");
        if (AppUtils.isNullOrEmpty(savedLicenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            DebugLog.log();
        } else if (!Intrinsics.areEqual(this.drmLicense, savedLicenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            DebugLog.log();
        }
        String licenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");
        // No cached license: a background fetch is started for later sessions, while this session
        // uses the license server directly.
        if (AppUtils.isNullOrEmpty(licenseData)) {
            DebugLog.log();
            String licenseUrl = this.drmLicense;
            Intrinsics.checkNotNull(licenseUrl);
            String videoUrl = this.url;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedProperty("url");
                throw null;
            }
            Uri uri = Uri.parse(videoUrl);
            Intrinsics.checkNotNull(uri, "parse(...)");
            // The manifest Uri is the current url, so the background fetch targets the same stream
            // the player will open.
            downloadLicense(factory, licenseUrl, uri);
            HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(this.drmLicense, factory);
            DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().build(httpMediaDrmCallback);
            // The online manager gets a different mode value from the cached path and no key set
            // id.
            manager.setMode(2, null);
            return manager;
        }
        DebugLog.log();
        // Cached path: LocalMediaDrmCallback answers key requests with the stored bytes, and the
        // same decoded bytes are passed to setMode as the offline key set id.
        LocalMediaDrmCallback localMediaDrmCallback = new LocalMediaDrmCallback(Base64.decode(licenseData, 0));
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().build(localMediaDrmCallback);
        manager.setMode(0, Base64.decode(licenseData, 0));
        return manager;
    }

    public static void showPdfOptions2(ImageView imageView, NewStreamingActivity newStreamingActivity, AllRecordModel allRecordModel, View view) {
        openFirstPdfOption(imageView, newStreamingActivity, allRecordModel, view);
    }

    public static void displayPdfFromFile2(NewStreamingActivity newStreamingActivity, int position) {
        onPdfLoaded(newStreamingActivity, position);
    }

    /**
     * Shows the chat panel and header, wires commentsAdapter into a vertical list, and requests
     * recorded comments for firebaseNode with 20 as the numeric argument. setRecordedComments
     * later relies on the adapter created here.
     */
    private final void initChat() {
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((RelativeLayout) newStreamingBinding.chatLayout.container).setVisibility(View.VISIBLE);
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.chatHeader.setVisibility(View.VISIBLE);
        this.commentsAdapter = new RecordedCommentAdapter(this);
        NewStreamingBinding newStreamingBinding3 = this.binding;
        if (newStreamingBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((RecyclerView) newStreamingBinding3.chatLayout.commentsList).setLayoutManager(new LinearLayoutManager(((RecyclerView) newStreamingBinding3.chatLayout.commentsList).getContext()));
        NewStreamingBinding newStreamingBinding4 = this.binding;
        if (newStreamingBinding4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) newStreamingBinding4.chatLayout.commentsList;
        RecordedCommentAdapter recordedCommentAdapter = this.commentsAdapter;
        if (recordedCommentAdapter == null) {
            Intrinsics.throwUninitializedProperty("commentsAdapter");
            throw null;
        }
        recyclerView.setAdapter(recordedCommentAdapter);
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedProperty("firebaseViewModel");
            throw null;
        }
        String node = this.firebaseNode;
        if (node != null) {
            firebaseViewModel.getRecordedComments(this, node, 20, false, false);
        } else {
            Intrinsics.throwUninitializedProperty("firebaseNode");
            throw null;
        }
    }

    private final void initPlayer() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        }
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        String courseId = allRecordModel.getCourseId();
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        String id = allRecordModel2.getId();
        AllRecordModel allRecordModel3 = this.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        // The watch event is posted before any playback attempt, so it is sent even when the
        // stream later fails.
        videoRecordViewModel.postWatchVideo(courseId, id, allRecordModel3.getYtFlag(), this);
        String videoUrl = this.url;
        if (videoUrl == null) {
            Intrinsics.throwUninitializedProperty("url");
            throw null;
        }
        // Checks url for 480p, then 360p, then 240p. For example, ".../lesson_360p.m3u8" gives
        // "360p", while a url with only 720p, or no resolution at all, gives "", which reset later
        // turns into "720p".
        this.quality = videoUrl.contains("480p") ? "480p" : videoUrl.contains("360p") ? "360p" : videoUrl.contains("240p") ? "240p" : "";
        String node = this.firebaseNode;
        if (node == null) {
            Intrinsics.throwUninitializedProperty("firebaseNode");
            throw null;
        }
        // Live-user presence is set only when a node exists and the remote flag is on; onDestroy
        // removes it under the same condition.
        if (!AppUtils.isNullOrEmpty(node) && RemoteConfig.isShowChatInRecordedVideos()) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedProperty("firebaseViewModel");
                throw null;
            }
            String liveNode = this.firebaseNode;
            if (liveNode == null) {
                Intrinsics.throwUninitializedProperty("firebaseNode");
                throw null;
            }
            String userId = loginManager.getUserId();
            Intrinsics.checkNotNull(userId, "getUserId(...)");
            firebaseViewModel.setLiveUser(liveNode, userId);
        }
        // DRM records wait for MPD links before any player exists. Other records play url2 when it
        // is set and url otherwise, from the start or from a saved resume time.
        if (this.isDRM) {
            getMpdDrmLinks();
        } else {
            String secondUrl = this.url2;
            if (secondUrl == null) {
                Intrinsics.throwUninitializedProperty("url2");
                throw null;
            }
            if (!AppUtils.isNullOrEmpty(secondUrl)) {
                String playUrl2 = this.url2;
                if (playUrl2 == null) {
                    Intrinsics.throwUninitializedProperty("url2");
                    throw null;
                }
                startPlayer(playUrl2, false);
            } else {
                String playUrl = this.url;
                if (playUrl == null) {
                    Intrinsics.throwUninitializedProperty("url");
                    throw null;
                }
                startPlayer(playUrl, false);
            }
        }
        // Runs only when qualities are enabled, and initQualitySelection itself returns early
        // unless both labels exist.
        if (this.showQualitySelection) {
            initQualitySelection();
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The full-screen icon lives inside the player view's controller layout, so it is looked
        // up after the view is bound.
        ImageView imageView = (ImageView) newStreamingBinding.playerView.findViewById(R.id.exo_fullscreen_icon);
        this.fullScreenBtn = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedProperty("fullScreenBtn");
            throw null;
        }
        imageView.setOnClickListener(v -> toggleFullScreen(this, v));
        // The same list object feeds the spinner and its listener, so a selected position maps
        // straight to its label.
        ArrayList speeds = AppUtils.getSpeedList();
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.speedSpinner.setItems(speeds);
        NewStreamingBinding newStreamingBinding3 = this.binding;
        if (newStreamingBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding3.speedSpinner.setOnItemSelectedListener((spinner, position, rowId, item) -> applySelectedSpeed(speeds, this, spinner, position, rowId, (String) item));
    }

    /**
     * Chooses by isFullScreen, not by the device orientation, so each tap flips to the other
     * layout.
     */
    private static final void toggleFullScreen(NewStreamingActivity newStreamingActivity, View view) {
        if (newStreamingActivity.isFullScreen) {
            newStreamingActivity.setPortrait();
        } else {
            newStreamingActivity.setLandscape();
        }
    }

    // Speed labels are split on "x" and the leading number is used as the playback speed.
    private static final void applySelectedSpeed(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, String item) {
        Object selected = list.get(position);
        Intrinsics.checkNotNull(selected, "get(...)");
        CharSequence label = (CharSequence) selected;
        Pattern compile = Pattern.compile("x");
        Intrinsics.checkNotNull(compile, "compile(...)");
        StringMatcher.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(label);
        List parts;
        if (!matcher.find()) {
            parts = CollectionUtils.listOf(label.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int index = 0;
            do {
                arrayList.add(label.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while (matcher.find());
            arrayList.add(label.subSequence(index, label.length()).toString());
            parts = arrayList;
        }
        List trimmedParts;
        dropTrailingEmpty:
        {
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        // Keeps the parts up to the last non-empty one. For example, "1.5x" splits
                        // into "1.5" and "", and the trailing empty part is dropped.
                        trimmedParts = CollectionJoiner.take((Iterable) parts, listIterator.nextIndex() + 1);
                        break dropTrailingEmpty;
                    }
                }
            }
            // All parts empty, as for the label "x": the list is empty, and reading element 0
            // below throws ArrayIndexOutOfBoundsException.
            trimmedParts = EmptyListObject.INSTANCE;
        }
        // A label with no x is parsed whole, so a non-numeric label throws NumberFormatException
        // here.
        float parseFloat = Float.parseFloat(((String[]) ((Collection) trimmedParts).toArray(new String[0]))[0]);
        PlaybackParameters parameters = new PlaybackParameters(parseFloat);
        Player player = newStreamingActivity.player;
        Intrinsics.checkNotNull(player);
        player.setPlaybackParameters(parameters);
        // The stored label is what the settings dialog shows the next time it opens.
        newStreamingActivity.selectedSpeed = (String) list.get(position);
    }

    /**
     * Fills the quality spinner with the Low/High labels and plays the chosen one. With fewer than
     * two labels, nothing is wired.
     */
    private final void initQualitySelection() {
        List<String> list = this.videoQualities;
        if (list == null) {
            Intrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        if (list.size() <= 1) {
            return;
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        List<String> list2 = this.videoQualities;
        if (list2 == null) {
            Intrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        newStreamingBinding.qualitySpinner.setItems(list2);
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.qualitySpinner.setOnItemSelectedListener((spinner, position, rowId, item) -> playSelectedQuality(this, spinner, position, rowId, (String) item));
    }

    /**
     * "Low Quality" plays url, and every other label plays url2; both keep the current position
     * through the rebuild.
     */
    private static final void playSelectedQuality(NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, String item) {
        List<String> list = newStreamingActivity.videoQualities;
        if (list == null) {
            Intrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        if (Intrinsics.areEqual(list.get(position), "Low Quality")) {
            String lowQualityUrl = newStreamingActivity.url;
            if (lowQualityUrl != null) {
                newStreamingActivity.startPlayer(lowQualityUrl, true);
                return;
            } else {
                Intrinsics.throwUninitializedProperty("url");
                throw null;
            }
        }
        String highQualityUrl = newStreamingActivity.url2;
        if (highQualityUrl != null) {
            newStreamingActivity.startPlayer(highQualityUrl, true);
        } else {
            Intrinsics.throwUninitializedProperty("url2");
            throw null;
        }
    }

    /**
     * Maps a quality entry to its url through UrlProperty.URL and casts the result to String.
     */
    public static String toUrlString(Object obj) {
        return invokeStringMapper(UrlProperty.URL, obj);
    }

    public static void onCommentDelayPassed(NewStreamingActivity newStreamingActivity) {
        enableCommentSending(newStreamingActivity);
    }

    public static void setFileSize2(NewStreamingActivity newStreamingActivity, String size, VideoDownloadQuality videoDownloadQuality) {
        fetchFileSize(newStreamingActivity, size, videoDownloadQuality);
    }

    public static void onAllCommentsClick(NewStreamingActivity newStreamingActivity, View view) {
        openAllComments(newStreamingActivity, view);
    }

    public static void onPlaybackStateChanged2(NewStreamingActivity newStreamingActivity, int state) {
        hideControllerForState(newStreamingActivity, state);
    }

    /**
     * Steps up one rung of the ladder 144p, 240p, 360p, 480p, 720p, 1080p. Empty or unknown input,
     * including "1080p", returns "240p".
     */
    private final String nextHigherQuality(String current) {
        return AppUtils.isNullOrEmpty(current) ? "240p" : Intrinsics.areEqual(current, "144p") ? "240p" : Intrinsics.areEqual(current, "240p") ? "360p" : Intrinsics.areEqual(current, "360p") ? "480p" : Intrinsics.areEqual(current, "480p") ? "720p" : Intrinsics.areEqual(current, "720p") ? "1080p" : "240p";
    }

    /**
     * Steps down one rung, from 1080p toward 144p. Empty or unknown input, including "144p",
     * returns "720p", so repeated calls cycle 480p, 360p, 240p, 144p, 720p.
     */
    private final String nextLowQuality(String current) {
        return AppUtils.isNullOrEmpty(current) ? "720p" : Intrinsics.areEqual(current, "1080p") ? "720p" : Intrinsics.areEqual(current, "720p") ? "480p" : Intrinsics.areEqual(current, "480p") ? "360p" : Intrinsics.areEqual(current, "360p") ? "240p" : Intrinsics.areEqual(current, "240p") ? "144p" : "720p";
    }

    public static void onSendCommentClick(NewStreamingActivity newStreamingActivity, View view) {
        sendComment(newStreamingActivity, view);
    }

    private static final void resetDoubleBackPress(NewStreamingActivity newStreamingActivity) {
        newStreamingActivity.doubleBackToExitPressedOnce = false;
    }

    /**
     * Asks VideoQuizViewModel for the quiz linked to this record, with the activity as the
     * callback target. The quiz button is shown only when that id is a positive number.
     */
    static final void fetchVideoQuiz(NewStreamingActivity newStreamingActivity, View view) {
        VideoQuizViewModel videoQuizViewModel = newStreamingActivity.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedProperty("videoQuizViewModel");
            throw null;
        }
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel != null) {
            videoQuizViewModel.fetchQuizByTitleId(newStreamingActivity, allRecordModel.getQuizTitleId());
        } else {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }

    /**
     * Marks the record complete through AppUtils, hides the button so it cannot be pressed twice,
     * and confirms with a toast.
     */
    static final void markRecordCompleted(NewStreamingActivity newStreamingActivity, View view) {
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        AppUtils.markAsCompleted(allRecordModel, newStreamingActivity, newStreamingActivity.isFolder);
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding.markCompleteButton.setVisibility(View.GONE);
        Toast.makeText(newStreamingActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
    }

    static final void openRatingDialog(NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.showRatingDialog();
    }

    /**
     * Swaps the collapsed layout for the full content layout.
     */
    static final void expandContent(NewStreamingActivity newStreamingActivity, View view) {
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding.contentLayout.setVisibility(View.VISIBLE);
        NewStreamingBinding newStreamingBinding2 = newStreamingActivity.binding;
        if (newStreamingBinding2 != null) {
            ((RelativeLayout) newStreamingBinding2.collapsedLayout.container).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Opens the first PDF link in PdfViewerActivity. The key is added only when isPdfEncrypted is
     * "1", and encrypted=true only for encryption version "2".
     */
    static final void openPdfViewer(NewStreamingActivity newStreamingActivity, View view) {
        Intent intent = new Intent(newStreamingActivity, (Class<?>) PdfViewerActivity.class);
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        intent.putExtra("url", allRecordModel.getPdfLink());
        AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel2.getTitle());
        AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
            AllRecordModel allRecordModel4 = newStreamingActivity.allRecordModel;
            if (allRecordModel4 == null) {
                Intrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
        }
        AllRecordModel allRecordModel5 = newStreamingActivity.allRecordModel;
        if (allRecordModel5 == null) {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        if ("2".equals(allRecordModel5.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        AllRecordModel allRecordModel6 = newStreamingActivity.allRecordModel;
        if (allRecordModel6 != null) {
            intent.putExtra("save_flag", allRecordModel6.getSaveFlag());
            newStreamingActivity.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }

    /**
     * Below API 33, READ_EXTERNAL_STORAGE must be granted first; from API 33 on, the download
     * starts without a permission check.
     */
    static final void onDownloadButton1Click(NewStreamingActivity activity, View view) {
        activity.downloadButton = "1";
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo();
            } else if (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // No rationale needed: the permission is requested, and onRequestPermissionsResult
                // resumes the download using downloadButton.
                PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity.STORAGE_PERMISSION_REQUEST);
            } else {
                // Rationale case: only a toast is shown, and no permission request is made.
                Toast.makeText(activity, activity.getResources().getString(R.string.grant_storage_permission), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.downloadVideo();
        }
    }

    /**
     * Same flow as the first button. downloadVideo chooses the path from the record, not from
     * which button was pressed.
     */
    static final void onDownloadButton2Click(NewStreamingActivity activity, View view) {
        activity.downloadButton = "2";
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo();
            } else if (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity.STORAGE_PERMISSION_REQUEST);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.grant_storage_permission), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.downloadVideo();
        }
    }

    /**
     * Checks run in order: a blocked user gets a toast, empty text gets a toast, and a send locks
     * further sends until the remote chat delay passes.
     */
    private static final void sendComment(NewStreamingActivity activity, View view) {
        final String postMessage = activity.binding.commentInput.getText().toString();
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.comment_perm_removed_due_to_slow_mode), Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty text is refused, but whitespace-only text is not, because the length is checked
        // untrimmed.
        if (!(postMessage.length() > 0)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_msg_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // The re-enable is scheduled before the send, so the throttle lifts even if sending fails.
        if (activity.isButtonEnabled) {
            activity.isButtonEnabled = false;

            // re-enables sending once the chat delay has passed
            new Handler(Looper.getMainLooper()).postDelayed(() -> enableCommentSending(activity), RemoteConfig.getChatDelay());

            // ServerValue.TIMESTAMP tells Firebase to fill in the server time when the write
            // lands.
            RecordedCommentModel obj = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getUserName(), postMessage, ServerValue.TIMESTAMP, new ArrayList<>());
            activity.firebaseViewModel.sendRecordedComment(obj, activity.firebaseNode);
            // The local copy is stamped with device time, so the list can show it before the
            // server copy comes back.
            obj.setPostedAt(System.currentTimeMillis());
            Map<String, RecordedCommentModel> datum = new ArrayMap<>();
            // An empty key is used for the local entry, which has no database key yet.
            datum.put("", obj);
            // Inserted at index 0 because localChat is kept newest first.
            activity.localChat.add(0, datum);
            activity.commentsAdapter.setItems(activity.localChat);
            activity.binding.commentInput.setText("");
            return;
        }
        // The delay is shown in seconds, using integer division: 5000 ms shows 5, and 1500 ms
        // shows 1.
        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_a_sec), RemoteConfig.getChatDelay() / 1000), Toast.LENGTH_SHORT).show();
    }

    private static final void enableCommentSending(NewStreamingActivity activity) {
        activity.isButtonEnabled = true;
    }

    /**
     * Stops the native player, builds an embed url for the web player, saves the record with it as
     * JSON, and opens WebViewPlayerActivity with download buttons hidden.
     */
    static final void openEmbedPlayer(NewStreamingActivity activity, View view) {
        if (activity.player != null && activity.player.isPlaying())
            activity.player.stop();

        String videoViewUrl;
        // DRM records need qualityModel, read earlier by fetchFileSize from CURRENT_QUALITY; both
        // the secured path and the secured video key are url-encoded.
        if (activity.isDRM) {
            if (activity.qualityModel != null) {
                activity.allRecordModel.toString();
                DebugLog.log();
                String.valueOf(activity.qualityModel);
                DebugLog.log();

                String encodedVideoUrl;
                try {
                    encodedVideoUrl = URLEncoder.encode(activity.qualityModel.getPathSecured(), "UTF-8");
                    videoViewUrl = "https://player.example/drm-player?src=" + encodedVideoUrl +
                            "&video_key=" + URLEncoder.encode(activity.allRecordModel.getVideoKeySecured(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.toString();
                    DebugLog.log();
                    videoViewUrl = "";
                }
            } else {
                // Without a quality, the embed url is "" and the web player still opens.
                Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                videoViewUrl = "";
            }
        } else {
            // non-DRM fallback to CMS embed
            try {
                // The current url is url-encoded into the embed address; an encoding failure
                // leaves the embed url empty.
                videoViewUrl = "https://cms.streamos.co/embed?url=" + URLEncoder.encode(activity.allRecordModel.getCurrentUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.toString();
                DebugLog.log();
                videoViewUrl = "";
            }
        }
        DebugLog.log();
        // transfer existing data on to direct player
        activity.allRecordModel.setEmbedUrl(videoViewUrl);
        // The embed url travels inside the saved record JSON, not as an intent extra.
        AppUtils.saveRecordJson(activity, new Gson().toJson(activity.allRecordModel));
        Intent embedWebViewIntent = new Intent(activity, WebViewPlayerActivity.class);
        embedWebViewIntent.putExtra("hide_download_buttons", true);
        activity.startActivity(embedWebViewIntent);
    }

    /**
     * Opens the full comment list for this record's node, titled with the record title.
     */
    private static final void openAllComments(NewStreamingActivity activity, View view) {
        Intent intent = new Intent(activity, AllCommentsActivity.class);
        intent.putExtra("title", activity.allRecordModel.getTitle());
        intent.putExtra("key", activity.firebaseNode);
        activity.startActivity(intent);
    }

    static final void openRecordPdf(NewStreamingActivity activity, View view) {
        AllRecordModel allRecordModel = activity.allRecordModel;
        // Both links set: a chooser dialog opens. Only the first set: it opens. Otherwise the
        // second link opens with its own key, even if it is empty too.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2()))
            activity.showPdfOptions(allRecordModel);
        else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()))
            activity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
        else
            activity.openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey());
    }

    static final void openPlayerSettings(NewStreamingActivity activity, View view) {
        activity.showPlayerSettingsDialog();
    }

    /**
     * Hides the controller only for state value 0; other states leave it as it is.
     */
    private static final void hideControllerForState(NewStreamingActivity activity, int state) {
        if (state == 0)
            activity.binding.playerView.hideController();
    }

    /**
     * Remote config chooses between the inline viewer below the video and PdfViewerActivity.
     * Despite its name, the key argument belongs to whichever link is passed in.
     */
    private void openPdf(String pdfLink, String pdf2EncryptionKey) {
        if(RemoteConfig.isOpenPdfBelowVideo()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.pdfLayout.rootLayout.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(pdfLink);
        } else {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", pdfLink);
            intent.putExtra("title", allRecordModel.getTitle());
            // The key is attached only when the record's isPdfEncrypted is "1", a single flag that
            // applies to both PDF links.
            if ("1".equals(allRecordModel.getIsPdfEncrypted()))
                intent.putExtra("key", pdf2EncryptionKey);
            if ("2".equals(allRecordModel.getPdf_encryption_version()))
                intent.putExtra("encrypted", true);
            intent.putExtra("save_flag", allRecordModel.getSaveFlag());
            startActivity(intent);
        }
    }

    public static void onQualitySelected(NewStreamingActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        playSelectedQuality(activity, spinner, position, id, item);
    }

    public static void onDownloadPopupClick(NewStreamingActivity activity, View view) {
        dismissDownloadDialog(activity, view);
    }

    /**
     * Retries by delegating straight to reset.
     */
    private void resetDrmLicenseAndTryAgain() {
        reset();
    }

    /**
     * Retries playback. When url2 is set, it is replayed with "index2" rewritten to "index".
     * Otherwise quality steps down one rung, and url is taken from the stored MPD list or, failing
     * that, from customQualities. Each call counts toward the 30-retry cap.
     */
    private void reset() {
        if (restartCounter <= 29) {
            // On the url2 path the quality label is not stepped down, so every retry replays the
            // same stream.
            if(!AppUtils.isNullOrEmpty(url2)) {
                if (url2.contains("index2"))
                    url2 = url2.replace("index2", "index");
                startPlayer(url2, true);
            } else {
                Type type = new QualityListTypeToken().getType();
                // The MPD list saved by setMpdDrmLinks; Gson returns null when the preference is
                // missing.
                List<QualityModel> MPD = new Gson().fromJson(sharedpreferences.getString("MPD", null), type);
                // Steps down before the lookup: "480p" becomes "360p", and "144p" wraps to "720p".
                quality = nextLowQuality(quality);
                if (!AppUtils.isListEmpty(MPD)) {
                    QualityModel quality = null;
                    // Case-insensitive match in which the last matching entry wins. No match
                    // leaves url unchanged, so the same stream is retried.
                    if(!AppUtils.isNullOrEmpty(this.quality)) {
                        for (QualityModel qualityModel : MPD) {
                            if (this.quality.equalsIgnoreCase(qualityModel.getQuality()))
                                quality = qualityModel;
                        }
                    } else
                        quality = MPD.get(0);
                    if (quality != null)
                        url = quality.getPath();
                } else {
                    if (!AppUtils.isListEmpty(customQualities)) {
                        CustomQualityModel quality = null;
                        if(!AppUtils.isNullOrEmpty(this.quality)) {
                            for (CustomQualityModel qualityModel : customQualities)
                                if (this.quality.equalsIgnoreCase(qualityModel.getQuality()))
                                    quality = qualityModel;
                        } else
                            quality = customQualities.get(0);
                        if (quality != null)
                            url = quality.getUrl();
                    }
                }
                // "index2" is rewritten to "index", and the stream is replayed with the saved
                // position kept.
                if (url.contains("index2"))
                    url = url.replace("index2", "index");
                startPlayer(url, true);
            }
            // Counted after the retry starts, so an error during the 29th retry reads 29 in
            // onPlayerErrorChanged.
            restartCounter += 1;
        } else {
            // After 30 retries the screen closes.
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Seeks 10000 ms past the current position, resumes play, then also runs the click handler of
     * the controller's ten-seconds-forward view.
     */
    private void seekTenSecondsForward() {
        Long cp = player != null ? player.getCurrentPosition() : null;
        Long toSeek = cp != null ? cp + 10000 : null;
        DebugLog.log();
        DebugLog.log();
        if (toSeek != null && player != null) {
            player.seekTo(toSeek);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        binding.playerView.findViewById(R.id.exo_controller_ten_seconds_forward).callOnClick();
    }

    /**
     * Stops and releases the player, then nulls the field so later null checks treat it as gone;
     * startPlayer calls this before building a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    /**
     * Runs FileSizeFetchTask on a new thread, so the network probe stays off the UI thread.
     */
    private void setFileSize(String link, VideoDownloadQuality quality) {
        new Thread(new FileSizeFetchTask(this, link, quality, 6)).start();
    }

    /**
     * Blocking probe meant to run off the UI thread. It reads the content length of link, adds an
     * allowance for higher qualities, and posts the result back to the UI thread.
     */
    public static final void fetchFileSize(NewStreamingActivity activity, String link, VideoDownloadQuality quality) {
        try {
            Type type = new QualityTypeToken().getType();
            // Consumes CURRENT_QUALITY: the value is read into qualityModel and then cleared, so a
            // later call finds it empty and gets a null model.
            activity.qualityModel = new Gson().fromJson(activity.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            activity.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();
            URL url = new URL(link);
            DebugLog.log();
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // URLConnection reports -1 when the length is unknown or above Integer.MAX_VALUE.
            long size = connection.getContentLength();
            // higher qualities get an extra allowance on top of the reported length
            if (activity.qualityModel != null) {
                // Example: a 720 quality reporting 200 MB is shown as about 300 MB. A label
                // containing neither 720 nor 1080 gets no extra.
                if (activity.qualityModel.getQuality().contains("720"))
                    size += AppUtils.parseFileSize("100 MB");
                else if (activity.qualityModel.getQuality().contains("1080"))
                    size += AppUtils.parseFileSize("150 MB");
            }
            // The result reaches the views only on the UI thread.
            activity.runOnUiThread(new FileSizeResultTask(size, quality, activity, 0));
        } catch (IOException e) {
            // On failure the download button keeps its previous text.
            e.printStackTrace();
        }
    }

    // Shows the formatted size on the download button of the given quality.
    static void onFileSizeReceived(long fileSize, VideoDownloadQuality quality, NewStreamingActivity activity) {
        // The size is formatted first; an empty or "0K" result leaves both labels unchanged.
        String size = AppInitializer.formatFileSize(fileSize);
        if (!AppUtils.isNullOrEmpty(size) && !size.equals("0K")) {
            // HIGH_QUALITY writes to highQualityDownload, and any other quality writes to
            // lowerQualityDownload.
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", size));
                return;
            }
            activity.binding.lowerQualityDownload.setText(String.format("Download Video (%s)", size));
        }
    }

    /**
     * Builds new layout params on each call, so only the newly drawn rule applies and rules from
     * earlier calls are discarded.
     */
    final void setWatermarkLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(getChangedPosition());
        binding.watermarkLayout.watermark.setLayoutParams(params);
    }

    /**
     * Enters full screen: the settings button is shown, sensor landscape is requested, system UI
     * and the action bar are hidden, the player container fills its parent, and the details are
     * hidden.
     */
    private void setLandscape()
    {
        doZoom = true;
        getSettings().setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231196));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Phones use the resize mode from AppUtils; tablets use mode 1.
        if(!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getVideoResizeMode());
        }else{
            binding.playerView.setResizeMode(1);
        }
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(params);
        binding.detailsLayout.setVisibility(View.GONE);
        isFullScreen = true;
    }

    /**
     * Leaves full screen: the zoom scale is reset when zoom is enabled, portrait is forced, system
     * UI and the action bar are shown, and the player container returns to its fixed dimension
     * height.
     */
    private void setPortrait()
    {
        doZoom = true;
        if(RemoteConfig.isPlayerZoomInZoomOut()) {
            ((RelativeLayout) binding.playerView.findViewById(2131364859)).setScaleX(1.0f);
            ((RelativeLayout) binding.playerView.findViewById(2131364859)).setScaleY(1.0f);
        }
        getSettings().setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231195));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        binding.playerView.setResizeMode(0);
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDimensionPixelSize(2131166065);
        binding.playerContainer.setLayoutParams(params);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        isFullScreen = false;
    }

    /**
     * Installs the layout's toolbar as the action bar, with an empty title and a custom up
     * indicator.
     */
    private void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
        }
    }

    /**
     * Fills the special-course card. Tapping the card and tapping viewCourse both end up opening
     * SliderCourseActivity.
     */
    private void setViewsForSpecialClass() {
        binding.courseName.setText(specialCourseModel.getCourseName());
        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());
        binding.specialCourseLayout.setOnClickListener(v -> onSpecialCourseButtonClick(this, v));
        binding.viewCourse.setOnClickListener(v -> onSpecialCourseClick(this, v));
    }

    /**
     * Delegates to viewCourse's click handler instead of building a second intent.
     */
    private static void onSpecialCourseButtonClick(NewStreamingActivity activity, View view) {
        activity.binding.viewCourse.performClick();
    }

    /**
     * Opens the special course by its id, with isSpecial set to true.
     */
    private static void onSpecialCourseClick(NewStreamingActivity activity, View view) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", activity.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        activity.startActivity(intent);
    }

    /**
     * With the remote watermark flag on, starts the moving timer and shows the user's watermark
     * text; otherwise the watermark is hidden.
     */
    private void setWaterMark()
    {
        if (RemoteConfig.isWaterMarkForVideos()) {
            animateWaterMark();
            binding.watermarkLayout.watermark.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermark.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermark.setVisibility(View.GONE);
        }
    }

    /**
     * Feeds the record's encrypted links to a new adapter built with this activity, which
     * implements EncryptedRecordDownloadListener, then shows the download dialog.
     */
    private void showDownloadPopup() {
        AppListAdapter adapter = new AppListAdapter(this);
        ((AsyncListDiffer) adapter.auxiliary).submitList(allRecordModel.getEncryptedLinks(), null);
        qualityBinding.qualityList.setLayoutManager(new LinearLayoutManager(qualityBinding.qualityList.getContext()));
        qualityBinding.qualityList.setAdapter(adapter);
        qualityBinding.close.setOnClickListener(v -> onDownloadCloseClick(this, v));
        downloadDialog.show();
    }

    private static void onDownloadCloseClick(NewStreamingActivity activity, View view) {
        activity.downloadDialog.dismiss();
    }

    /**
     * Chooser for two PDFs. Each option first clicks the close button to dismiss the dialog, then
     * opens its own link with its own key.
     */
    private void showPdfOptions(AllRecordModel item) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(2131559238);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Button pdfOption = dialog.findViewById(2131363544);
        Button pdf2Option = dialog.findViewById(2131363545);
        ImageView closeButton = dialog.findViewById(2131362205);
        pdfOption.setOnClickListener(v -> onPdfOptionClick(closeButton, this, item, v));
        pdf2Option.setOnClickListener(v -> onPdf2OptionClick(closeButton, this, item, v));
        closeButton.setOnClickListener(v -> onPdfDialogCloseClick(dialog, v));
        dialog.show();
    }

    private static void onPdfOptionClick(ImageView closeButton, NewStreamingActivity activity, AllRecordModel item, View view) {
        closeButton.callOnClick();
        String pdfLink = item.getPdfLink();
        String pdfEncryptionKey = item.getPdfEncryptionKey();
        activity.openPdf(pdfLink, pdfEncryptionKey);
    }

    private static void onPdf2OptionClick(ImageView closeButton, NewStreamingActivity activity, AllRecordModel item, View view) {
        closeButton.callOnClick();
        String pdfLink2 = item.getPdfLink2();
        String pdf2EncryptionKey = item.getPdf2EncryptionKey();
        activity.openPdf(pdfLink2, pdf2EncryptionKey);
    }

    private static void onPdfDialogCloseClick(Dialog dialog, View it) {
        dialog.dismiss();
    }

    private void showPlayerSettingsDialog() {
        // The quality row is hidden on every call, so only speed can be changed from this sheet.
        playerSettingsLayoutBinding.qualityOption.setVisibility(View.GONE);
        playerSettingsLayoutBinding.speedValue.setText(selectedSpeed);
        playerSettingsLayoutBinding.qualityOption.setOnClickListener(v -> onQualityOptionClick(this, v));
        playerSettingsLayoutBinding.speedOption.setOnClickListener(v -> onSpeedOptionClick(this, v));
        settingsDialog.show();
    }

    /**
     * Closes the settings sheet before opening the quality sheet, so only one sheet is on screen.
     */
    private static void onQualityOptionClick(NewStreamingActivity activity, View view) {
        activity.settingsDialog.dismiss();
        activity.showQualityDialog();
    }

    private static void onSpeedOptionClick(NewStreamingActivity activity, View view) {
        activity.settingsDialog.dismiss();
        activity.showSpeedDialog();
    }

    /**
     * Shows the label selected in qualitySelector and lists every quality. The adapter receives -1
     * as its index argument.
     */
    private void showQualityDialog() {
        playerQualityLayoutBinding.selectedQuality.setText(videoQualities.get(binding.qualitySelector.getSelectedIndex()));
        SelectableItemAdapter adapter = new SelectableItemAdapter(videoQualities, -1, false, this);
        playerQualityLayoutBinding.qualityList.setLayoutManager(new LinearLayoutManager(playerQualityLayoutBinding.qualityList.getContext()));
        playerQualityLayoutBinding.qualityList.setAdapter(adapter);
        qualityDialog.show();
    }

    /**
     * Rating dialog that is not dismissed by a tap outside; submit sends userRating.
     */
    private void showRatingDialog() {
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.title.setText(getResources().getString(2132018421));
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser));
        ratingDialogLayoutBinding.submit.setOnClickListener(v -> onRatingSubmitClick(this, v));
        ratingDialog.show();
    }

    /**
     * Keeps only the whole part of the rating.
     */
    private static void handleRatingChanged(NewStreamingActivity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        activity.userRating = (int) rating;
    }

    /**
     * Sends the rating with the course id, record id, yt flag and folder flag, then closes the
     * dialog without waiting for a reply; ratingSubmitted shows the success toast later.
     */
    private static final void submitRating(NewStreamingActivity newStreamingActivity, View view) {
        DashboardViewModel dashboardViewModel = newStreamingActivity.dashboardViewModel;
        AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
        String courseId;
        String id;
        String valueOf;
        if (allRecordModel2 != null) {
            courseId = allRecordModel2.getCourseId();
            AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
            if (allRecordModel3 != null) {
                id = allRecordModel3.getId();
                AllRecordModel allRecordModel4 = newStreamingActivity.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedProperty("allRecordModel");
                    throw null;
                }
                valueOf = String.valueOf(allRecordModel4.getYtFlag());
            } else {
                Intrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        dashboardViewModel.rateTeacher(newStreamingActivity, courseId, id, valueOf, newStreamingActivity.userRating, newStreamingActivity.isFolder);
        Dialog dialog = newStreamingActivity.ratingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedProperty("ratingDialog");
            throw null;
        }
    }

    /**
     * Both lists come from the same AppUtils call, so the index of selectedSpeed among the values
     * is the highlighted row; an unknown label gives -1.
     */
    private final void showSpeedDialog() {
        ArrayList speedLabels = AppUtils.getPlaybackSpeeds();
        ArrayList speedValues = AppUtils.getPlaybackSpeeds();
        String speed = this.selectedSpeed;
        if (speed != null) {
            SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(speedLabels, speedValues.indexOf(speed), true, this);
            PlayerSpeedLayoutBinding playerSpeedLayoutBinding2 = this.playerSpeedLayoutBinding;
            if (playerSpeedLayoutBinding2 != null) {
                playerSpeedLayoutBinding2.speedRecyclerView.setLayoutManager(new LinearLayoutManager(playerSpeedLayoutBinding2.speedRecyclerView.getContext()));
                PlayerSpeedLayoutBinding playerSpeedLayoutBinding3 = this.playerSpeedLayoutBinding;
                if (playerSpeedLayoutBinding3 != null) {
                    playerSpeedLayoutBinding3.speedRecyclerView.setAdapter(selectableItemAdapter);
                    BottomSheetDialog bottomSheetDialog = this.speedDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.show();
                    } else {
                        Intrinsics.throwUninitializedProperty("speedDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("playerSpeedLayoutBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedProperty("playerSpeedLayoutBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("selectedSpeed");
            throw null;
        }
    }

    /**
     * Builds a download entry, prepares it, hands it to NewDownloadViewModel, opens
     * DownloadsActivity and closes this screen. Course details come from CourseViewModel, or else
     * from FolderCourseViewModel. Any exception, including a null folder course, lands in the
     * catch, which retries without course details.
     */
    private final void startDownload(String path) {
        NewDownloadModel newDownloadModel;
        try {
            CourseViewModel courseViewModel2 = this.courseViewModel;
            if (courseViewModel2 != null) {
                CourseModel selectedCourseModel = courseViewModel2.getSelectedCourseModel();
                Intent intent = new Intent(this, DownloadsActivity.class);
                // Regular courses use the type "Video"; folder courses use "Video-1".
                if (selectedCourseModel != null) {
                    String recordId;
                    AllRecordModel allRecordModel2 = this.allRecordModel;
                    if (allRecordModel2 != null) {
                        recordId = allRecordModel2.getId();
                    } else {
                        Intrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel3 = this.allRecordModel;
                    if (allRecordModel3 != null) {
                        String title = allRecordModel3.getTitle();
                        String link = this.youtubeLink;
                        if (link != null) {
                            String userId = AppUtils.resolveUserId(this, loginManager.getUserId());
                            String courseKey = AppUtils.getCourseKey(selectedCourseModel);
                            String id = selectedCourseModel.getId();
                            AllRecordModel allRecordModel4 = this.allRecordModel;
                            if (allRecordModel4 != null) {
                                String valueOf = String.valueOf(allRecordModel4.getYtFlag());
                                String courseName = selectedCourseModel.getCourseName();
                                String courseThumbnail = selectedCourseModel.getCourseThumbnail();
                                newDownloadModel = new NewDownloadModel(recordId, title, link, path, userId, "Video", "0", "0", courseKey, id, valueOf, "", "", courseName, courseThumbnail);
                                intent.putExtra("courseid", selectedCourseModel.getId());
                            } else {
                                Intrinsics.throwUninitializedProperty("allRecordModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty("youtubeLink");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                } else {
                    FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                    if (folderCourseViewModel2 != null) {
                        CourseModel selectedCourse = folderCourseViewModel2.getSelectedCourse();
                        AllRecordModel allRecordModel5 = this.allRecordModel;
                        if (allRecordModel5 != null) {
                            String recordId2 = allRecordModel5.getId();
                            AllRecordModel allRecordModel6 = this.allRecordModel;
                            if (allRecordModel6 != null) {
                                String title2 = allRecordModel6.getTitle();
                                String link2 = this.youtubeLink;
                                if (link2 != null) {
                                    String userId2 = AppUtils.resolveUserId(this, loginManager.getUserId());
                                    String courseKey2 = AppUtils.getCourseKey(selectedCourse);
                                    String courseId = selectedCourse.getId();
                                    AllRecordModel allRecordModel7 = this.allRecordModel;
                                    if (allRecordModel7 != null) {
                                        newDownloadModel = new NewDownloadModel(recordId2, title2, link2, path, userId2, "Video-1", "0", "0", courseKey2, courseId, String.valueOf(allRecordModel7.getYtFlag()), "", "", selectedCourse.getCourseName(), selectedCourse.getCourseThumbnail());
                                        intent.putExtra("courseid", selectedCourse.getId());
                                    } else {
                                        Intrinsics.throwUninitializedProperty("allRecordModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedProperty("youtubeLink");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty("allRecordModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("folderCourseViewModel");
                        throw null;
                    }
                }
                AllRecordModel allRecordModel12 = this.allRecordModel;
                if (allRecordModel12 != null) {
                    // Prepared before the model is published to the view model and the downloads
                    // screen opens.
                    DownloadHelper.prepareDownload(newDownloadModel, allRecordModel12, path);
                    NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
                    if (newDownloadViewModel3 != null) {
                        newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel);
                        startActivity(intent);
                        // finish closes the player screen once the downloads screen has been
                        // started.
                        finish();
                        return;
                    }
                    Intrinsics.throwUninitializedProperty("newDownloadViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("courseViewModel");
            throw null;
        } catch (Exception e) {
            // Any failure above falls back to a download without course details.
            e.printStackTrace();
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 != null) {
                String recordId3 = allRecordModel8.getId();
                AllRecordModel allRecordModel9 = this.allRecordModel;
                if (allRecordModel9 != null) {
                    String title3 = allRecordModel9.getTitle();
                    String link3 = this.youtubeLink;
                    if (link3 != null) {
                        String userId3 = AppUtils.resolveUserId(this, loginManager.getUserId());
                        // No course is available on this path, so the key is derived from null and
                        // courseid is sent as "".
                        String courseKey3 = AppUtils.getCourseKey(null);
                        AllRecordModel allRecordModel10 = this.allRecordModel;
                        if (allRecordModel10 != null) {
                            String valueOf2 = String.valueOf(allRecordModel10.getYtFlag());
                            newDownloadModel = new NewDownloadModel(recordId3, title3, link3, path, userId3, "Video", "0", "0", courseKey3, "", valueOf2, "", "", "", "");
                            AllRecordModel allRecordModel11 = this.allRecordModel;
                            if (allRecordModel11 != null) {
                                DownloadHelper.prepareDownload(newDownloadModel, allRecordModel11, path);
                                NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
                                if (newDownloadViewModel2 != null) {
                                    newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel);
                                    Intent intent4 = new Intent(this, DownloadsActivity.class);
                                    intent4.putExtra("courseid", "");
                                    startActivity(intent4);
                                    finish();
                                    return;
                                }
                                Intrinsics.throwUninitializedProperty("newDownloadViewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedProperty("youtubeLink");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }

    /**
     * Rebuilds the player for url. It saves the position if asked, releases the old player,
     * finishes on an empty url, and otherwise configures buffering and seek steps before
     * preparing.
     */
    private final void startPlayer(String url, boolean keepPosition) {
        if (keepPosition) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                this.playerCurrentPosition = exoPlayer.getCurrentPosition();
            }
        }
        // The old player is released even when the new url turns out to be empty.
        releasePlayer();
        DebugLog.trace();
        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding != null) {
            newStreamingBinding.playerView.setResizeMode(0);
            // The watermark is set up again on every rebuild.
            setWaterMark();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
            DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            // Allocator that trims its memory on reset and uses the default segment size.
            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            builder.setAllocator(allocator);
            // Buffer durations come from the remote configuration, scaled to milliseconds.
            builder.setBufferDurationsMs(RemoteConfig.getRecordedMaxBufferTime() / 2 * 1000, RemoteConfig.getRecordedMaxBufferTime() * 1000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
            // With a remote value of 45 s, the durations above become 22000 ms minimum and 45000
            // ms maximum, because the halving is done in whole seconds before scaling. No byte
            // target is set.
            builder.setTargetBufferBytes(C.LENGTH_UNSET);
            // Time thresholds take priority over size, so loading continues until the buffer
            // durations are met.
            builder.setPrioritizeTimeOverSizeThresholds(true);
            DefaultLoadControl defaultLoadControl = builder.build();
            ExoPlayer.Builder builder2 = new ExoPlayer.Builder(this);
            builder2.setBandwidthMeter(bandwidthMeter);
            builder2.setLoadControl(defaultLoadControl);
            builder2.setTrackSelector(defaultTrackSelector);
            // The forward and back seek buttons each move 10 s.
            builder2.setSeekForwardIncrementMs(10000);
            builder2.setSeekBackIncrementMs(10000);
            this.player = builder2.build();
            ExoPlayer exoPlayer2 = this.player;
            // Playback begins as soon as the player is ready.
            exoPlayer2.setPlayWhenReady(true);
            NewStreamingBinding newStreamingBinding2 = this.binding;
            if (newStreamingBinding2 != null) {
                newStreamingBinding2.playerView.setPlayer(this.player);
                ExoPlayer exoPlayer3 = this.player;
                exoPlayer3.addListener(this);
                // DRM mode sets no media source here, but prepare still runs.
                if (!this.isDRM) {
                    ExoPlayer exoPlayer4 = this.player;
                    exoPlayer4.setMediaSource(MediaSourceFactory.createMediaSource(this, url), false);
                }
                ExoPlayer exoPlayer5 = this.player;
                exoPlayer5.prepare();
                // Restores the saved position when it is nonzero, and returns before the
                // resume-time lookup.
                if (keepPosition) {
                    if (!(this.playerCurrentPosition == 0)) {
                        ExoPlayer exoPlayer6 = this.player;
                        exoPlayer6.seekTo(this.playerCurrentPosition);
                        return;
                    }
                    return;
                }
                // Fresh start: the stored resume time is used when the remote flag is on and the
                // time is nonzero.
                boolean isPlayFromPreviousPosition = RemoteConfig.isPlayFromPreviousPosition();
                if (isPlayFromPreviousPosition) {
                    VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
                    if (videoRecordViewModel2 != null) {
                        AllRecordModel allRecordModel2 = this.allRecordModel;
                        if (allRecordModel2 != null) {
                            long findVideoResumeTime = videoRecordViewModel2.findVideoResumeTime(allRecordModel2.getId());
                            if (findVideoResumeTime != 0) {
                                ExoPlayer exoPlayer7 = this.player;
                                exoPlayer7.seekTo(findVideoResumeTime);
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("videoRecordViewModel");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Download picked in the encrypted-links dialog: the dialog is closed by clicking its dismiss
     * button, then that link's path is downloaded.
     */
    @Override
    public void downloadOnClick(EncryptedRecordModel encryptedRecordModel) {
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding != null) {
            qualityDialogBinding.dismissButton.callOnClick();
            encryptedRecordModel.getPath();
            DebugLog.trace();
            String path = encryptedRecordModel.getPath();
            startDownload(path);
            return;
        }
        Intrinsics.throwUninitializedProperty("qualityBinding");
        throw null;
    }

    /**
     * Reads the selected record and sets url, url2, DRM, folder and chat state. It then decides
     * the quality, download, quiz, chat and special-class UI before showing the main content.
     */
    public final void fetchDataAndSetInitialUI() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        AllRecordModel selectedRecordVideo = videoRecordViewModel.getSelectedRecordVideo();
        this.allRecordModel = selectedRecordVideo;
        // Examples: type "3" with a .mpd url is DRM; type "3" with an .m3u8 url is not, and
        // neither is type "4".
        this.isDRM = (AppUtils.isEmptyText(selectedRecordVideo.getRecordingType()) || !Objects.equals(this.allRecordModel.getRecordingType(), "3")) ? false : this.allRecordModel.getCurrentUrl().contains(".mpd");
        // The record's video key is used as the DRM license url.
        this.drmLicense = this.allRecordModel.getVideoKey();
        String currentUrl = this.allRecordModel.getCurrentUrl();
        this.url = currentUrl;
        this.isM3u8 = currentUrl.contains(".m3u8");
        String secondaryUrl = this.allRecordModel.getSecondaryUrl();
        this.url2 = secondaryUrl;
        DebugLog.debug();
        this.showQualitySelection = this.allRecordModel.isShowQualities();
        this.youtubeLink = AppUtils.isEmptyText(this.allRecordModel.getImageUrl()) ? "" : this.allRecordModel.getImageUrl();
        // Folder recordings get a "_f" suffix on their chat node
        String id = (this.isFolder = this.sharedpreferences.getBoolean("IS_FOLDER", false)) ? this.allRecordModel.getId() + "_f" : this.allRecordModel.getId();
        // isFolder comes from the IS_FOLDER preference, which onDestroy removes; for example,
        // record 42 in a folder uses the node "42_f".
        this.firebaseNode = id;
        // Special-course data comes from the launching intent. The layout is shown only when both
        // the flag and the model are present.
        this.specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean booleanExtra = getIntent().getBooleanExtra("specialClass", false);
        // Replaces the empty list made in onCreate; a missing preference parses as "[]", which
        // gives an empty list.
        this.customQualities = new Gson().fromJson(this.sharedpreferences.getString("VIDEO_QUALITIES", "[]"), new CustomQualityListType().getType());
        this.binding.titleText.setText(this.allRecordModel.getTitle());
        // finish only schedules closing, so the rest of this method still runs.
        if (AppUtils.isEmptyText(this.url) && AppUtils.isEmptyText(this.url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }
        // Labels are added in Low, High order; with one label or none, the selector is hidden.
        if (this.showQualitySelection) {
            if (!AppUtils.isEmptyText(this.url)) {
                this.videoQualities.add("Low Quality");
            }
            if (!AppUtils.isEmptyText(this.url2)) {
                this.videoQualities.add("High Quality");
            }
            if (this.videoQualities.size() <= 1) {
                this.binding.qualitySelector.setVisibility(View.GONE);
            }
        } else {
            this.binding.qualitySelector.setVisibility(View.GONE);
        }
        try {
            // Custom qualities appear in a spinner only when the configuration is loaded, its
            // course flag is "1" and the list is not empty.
            if (RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER()) && !AppUtils.isEmptyList(this.customQualities)) {
                QualityProperty qualityProperty = QualityProperty.QUALITY;
                // Two mapped lists: list feeds the spinner and its listener, and list2 is searched
                // for the current url.
                final List list = (List) this.customQualities.stream().map(new QualityFieldMapper(0)).collect(Collectors.toList());
                UrlProperty urlProperty = UrlProperty.URL;
                List list2 = (List) this.customQualities.stream().map(new QualityFieldMapper(1)).collect(Collectors.toList());
                this.binding.qualitySpinner.setVisibility(View.VISIBLE);
                this.binding.qualitySpinner.setItems(list);
                // Preselects the entry whose url matches the current one; with no match, -1 is
                // passed.
                this.binding.qualitySpinner.setSelectedIndex(list2.indexOf(this.allRecordModel.getCurrentUrl()));
                this.binding.qualitySpinner.setOnItemSelectedListener(new QualitySelectedListener(15, list, this));
            } else {
                this.binding.qualitySpinner.setVisibility(View.GONE);
            }
        } catch (Exception e5) {
            // Any failure while building the spinner just hides it.
            this.binding.qualitySpinner.setVisibility(View.GONE);
        }
        // With url set, non-DRM records other than type "4" size url (minus ".m3u8"), and other
        // records size the first encrypted link. With url empty, url2 is sized as low quality.
        if (RemoteConfig.isFileSizeEnabled() && !AppUtils.isEmptyText(this.url)) {
            if (!this.isDRM && !"4".equals(this.allRecordModel.getRecordingType())) {
                if (this.isM3u8) {
                    setFileSize(this.url.replace(".m3u8", ""), VideoDownloadQuality.HIGH_QUALITY);
                } else {
                    setFileSize(this.url, VideoDownloadQuality.HIGH_QUALITY);
                }
            } else if (!AppUtils.isEmptyList(this.allRecordModel.getEncryptedLinks())) {
                setFileSize(((EncryptedRecordModel) this.allRecordModel.getEncryptedLinks().get(0)).getPath(), VideoDownloadQuality.HIGH_QUALITY);
            }
        } else if (RemoteConfig.isFileSizeEnabled()) {
            setFileSize(this.url2, VideoDownloadQuality.LOW_QUALITY);
        }
        // A missing or "0" url, or downloads hidden remotely, hides the first button and relabels
        // the second.
        if (AppUtils.isEmptyText(this.url) || this.url.equalsIgnoreCase("0") || RemoteConfig.isHideDownloads()) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setText(getResources().getString(2132017519));
        }
        // The same rule for url2 hides the second button and relabels the first.
        if (AppUtils.isEmptyText(this.url2) || this.url2.equalsIgnoreCase("0") || RemoteConfig.isHideDownloads()) {
            this.binding.firstDownload.setText(getResources().getString(2132017519));
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // The intent flag, a live status of "0" or video download disabled hides both buttons,
        // whatever the checks above decided.
        if (getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(this.allRecordModel.getLiveStatus()) || "0".equals(this.allRecordModel.getEnable_video_download())) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // The course comes from CourseViewModel, or else the folder course; an enable-download
        // value of "0" also hides both buttons.
        CourseModel selectedCourseModel = this.courseViewModel.getSelectedCourseModel();
        if (selectedCourseModel == null) {
            selectedCourseModel = this.folderCourseViewModel.getSelectedCourse();
        }
        if (selectedCourseModel != null && selectedCourseModel.getEnableDownload() != null && "0".equals(selectedCourseModel.getEnableDownload())) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // The quiz button shows only for a positive quiz title id; a non-numeric id throws
        // NumberFormatException.
        if (AppUtils.isEmptyText(this.allRecordModel.getQuizTitleId()) || Integer.parseInt(this.allRecordModel.getQuizTitleId()) <= 0) {
            this.binding.quizButton.setVisibility(View.GONE);
        } else {
            this.binding.quizButton.setVisibility(View.VISIBLE);
        }
        // Chat appears only when there is a node and the remote chat flag is on.
        if (AppUtils.isEmptyText(this.firebaseNode) || !RemoteConfig.isChatEnabled()) {
            ((RelativeLayout) this.binding.chatLayout.root).setVisibility(View.GONE);
            this.binding.chatContainer.setVisibility(View.GONE);
        } else {
            initChat();
        }
        SpecialCourseModel specialCourseModel = this.specialCourseModel;
        if (specialCourseModel != null) {
            String.valueOf(specialCourseModel);
            DebugLog.debug();
        }
        if (booleanExtra && this.specialCourseModel != null) {
            this.binding.specialClassLayout.setVisibility(View.VISIBLE);
            setViewsForSpecialClass();
        } else {
            this.binding.specialClassLayout.setVisibility(View.GONE);
        }
        // The main content is revealed last, after all the visibility decisions above.
        this.binding.mainContent.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the shared please-wait dialog while a view model loads.
     */
    @Override
    public void fetchingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    public final ImageButton getSettings() {
        return this.settings;
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * In full screen, back returns to portrait. Because setPortrait clears isFullScreen, that same
     * press also arms the exit flag and shows the toast, and a second press within 2000 ms leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.isFullScreen) {
            this.binding.topBar.setVisibility(View.VISIBLE);
            setPortrait();
        } else if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        if (!this.isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            // After 2000 ms the posted runnable runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(this, 0), 2000L);
        }
    }

    /**
     * Keeps the layout in step with rotation: orientation value 1 gets the portrait layout, and
     * any other value gets landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == 1) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    /**
     * Builds the screen in a fixed order: window flags, the hand-made view binding, dialog
     * bindings, stopwatch, view models, shared lists, fetchDataAndSetInitialUI, click listeners,
     * then playback or a permission request, and finally the bottom sheets and rating dialog.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Relaxes every StrictMode thread check for this thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // FLAG_SECURE when either build flag asks for it.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // finish does not stop onCreate, so the rest of it still runs when this check is true.
        if (BlockedAppsCheck.isRestricted(this)) {
            finish();
        }

        getWindow().addFlags(128); // FLAG_KEEP_SCREEN_ON

        // Inflated without a parent; each required child is then looked up in turn.
        View root = getLayoutInflater().inflate(R.layout.new_streaming, null, false);
        int id = R.id.bookmark_layout;

        // Each lookup stores its id first, so a missing view makes the chain fall through to the
        // end with that id, which is named in the NullPointerException.
        Button bookmarkLayout = (Button) ViewBindings.findChildViewById(root, id);
        if (bookmarkLayout != null) {
            id = R.id.button_close;
            RelativeLayout btnClose = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (btnClose != null) {

                id = R.id.canvas;
                if ((NestedScrollView) ViewBindings.findChildViewById(root, id) != null) {

                    id = R.id.doubts;
                    EditText doubtsEdit = (EditText) ViewBindings.findChildViewById(root, id);
                    if (doubtsEdit != null) {

                        id = R.id.like_button_container;
                        LinearLayout likeButtonContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (likeButtonContainer != null) {

                            id = R.id.layout_study;
                            View layoutStudy = ViewBindings.findChildViewById(root, id);
                            if (layoutStudy != null) {
                                StudyMaterialBinding layoutStudyBinding = StudyMaterialBinding.bind(layoutStudy);

                                id = R.id.logo_block;
                                CircleImageView logoBlock = (CircleImageView) ViewBindings.findChildViewById(root, id);
                                if (logoBlock != null) {

                                    id = R.id.msg;
                                    TextView msgText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (msgText != null) {

                                        id = R.id.new_comment;
                                        MaterialSpinner newCommentSpinner = (MaterialSpinner) ViewBindings.findChildViewById(root, id);
                                        if (newCommentSpinner != null) {

                                            id = R.id.next_button;
                                            Button nextButton = (Button) ViewBindings.findChildViewById(root, id);
                                            if (nextButton != null) {

                                                id = R.id.np_next_quiz;
                                                Button npNextQuiz = (Button) ViewBindings.findChildViewById(root, id);
                                                if (npNextQuiz != null) {

                                                    id = R.id.npQ;
                                                    LinearLayout npQLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (npQLayout != null) {

                                                        id = R.id.np_submit_quiz;
                                                        Button npSubmitQuiz = (Button) ViewBindings.findChildViewById(root, id);
                                                        if (npSubmitQuiz != null) {

                                                            id = R.id.note_button;
                                                            if ((Button) ViewBindings.findChildViewById(root, id) != null) {

                                                                id = R.id.option_title;
                                                                TextView optionTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (optionTitle != null) {
                                                                    LinearLayout rootLayout = (LinearLayout) root;

                                                                    id = R.id.pRecord;
                                                                    View pRecord = ViewBindings.findChildViewById(root, id);
                                                                    if (pRecord != null) {
                                                                        CardBinding pRecordBinding = CardBinding.bind(pRecord);

                                                                        id = R.id.pin_comment_view_container;
                                                                        LinearLayout pinCommentViewContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (pinCommentViewContainer != null) {

                                                                            id = R.id.previous_comment;
                                                                            MaterialSpinner previousCommentSpinner = (MaterialSpinner) ViewBindings.findChildViewById(root, id);
                                                                            if (previousCommentSpinner != null) {

                                                                                id = R.id.previous_text;
                                                                                Button previousText = (Button) ViewBindings.findChildViewById(root, id);
                                                                                if (previousText != null) {

                                                                                    id = R.id.report_layout;
                                                                                    Button reportLayout = (Button) ViewBindings.findChildViewById(root, id);
                                                                                    if (reportLayout != null) {

                                                                                        id = R.id.select_quiz;
                                                                                        RelativeLayout selectQuizLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                        if (selectQuizLayout != null) {

                                                                                            id = R.id.selected_option;
                                                                                            MaterialSpinner selectedOptionSpinner = (MaterialSpinner) ViewBindings.findChildViewById(root, id);
                                                                                            if (selectedOptionSpinner != null) {

                                                                                                id = R.id.solution_text;
                                                                                                TextView solutionText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (solutionText != null) {

                                                                                                    id = R.id.solution_video_comment_view_container;
                                                                                                    LinearLayout solutionVideoCommentViewContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                    if (solutionVideoCommentViewContainer != null) {

                                                                                                        id = R.id.toolbar;
                                                                                                        View toolbar = ViewBindings.findChildViewById(root, id);
                                                                                                        if (toolbar != null) {
                                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

                                                                                                            id = R.id.top_container;
                                                                                                            RelativeLayout topContainer = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                            if (topContainer != null) {

                                                                                                                id = R.id.video_player;
                                                                                                                PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (videoPlayer != null) {

                                                                                                                    id = R.id.video_quality;
                                                                                                                    Button videoQuality = (Button) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (videoQuality != null) {

                                                                                                                        id = R.id.video_quality_close;
                                                                                                                        ImageView videoQualityClose = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (videoQualityClose != null) {

                                                                                                                            id = R.id.watch_video_button;
                                                                                                                            Button watchVideoButton = (Button) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (watchVideoButton != null) {

                                                                                                                                id = R.id.watermark;
                                                                                                                                View watermark = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (watermark != null) {
                                                                                                                                    CardTextBinding watermarkBinding = CardTextBinding.bind(watermark);

                                                                                                                                    // The binding is built only after every required
                                                                                                                                    // view has been found.
                                                                                                                                    this.binding = new NewStreamingBinding(rootLayout, bookmarkLayout, btnClose, doubtsEdit, likeButtonContainer, layoutStudyBinding, logoBlock, msgText, newCommentSpinner, nextButton, npNextQuiz, npQLayout, npSubmitQuiz, optionTitle, pRecordBinding, pinCommentViewContainer, previousCommentSpinner, previousText, reportLayout, selectQuizLayout, selectedOptionSpinner, solutionText, solutionVideoCommentViewContainer, toolbarBinding, topContainer, videoPlayer, videoQuality, videoQualityClose, watchVideoButton, watermarkBinding);

                                                                                                                                    this.qualityBinding = QualityDialogBinding.inflate(getLayoutInflater());

                                                                                                                                    // The settings button lives inside the controller's
                                                                                                                                    // bottom bar.
                                                                                                                                    PlayerControlView controlView = (PlayerControlView) binding.videoPlayer.findViewById(R.id.exo_bottom_bar);
                                                                                                                                    setSettings((ImageButton) controlView.findViewById(R.id.exo_settings));
                                                                                                                                    this.playerSettingsLayoutBinding = PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.playerQualityLayoutBinding = PlayerQualityLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.playerSpeedLayoutBinding = PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());

                                                                                                                                    // setContentView must come before setToolbar, which
                                                                                                                                    // reads the toolbar from the attached layout.
                                                                                                                                    setContentView(binding.root);
                                                                                                                                    setToolbar();

                                                                                                                                    // The stopwatch starts at creation;
                                                                                                                                    // onIsPlayingChanged later pauses and restarts it
                                                                                                                                    // with playback.
                                                                                                                                    this.stopWatchHelper = new StopWatchHelper();
                                                                                                                                    stopWatchHelper.start();

                                                                                                                                    StopWatchHelper helper = stopWatchHelper;
                                                                                                                                    if (helper == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    helper.toString();
                                                                                                                                    DebugLog.log();

                                                                                                                                    // The view models are scoped to this activity.
                                                                                                                                    this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
                                                                                                                                    this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                                                                                                                                    this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
                                                                                                                                    this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                                                                                                                    this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                                                                                                                                    this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

                                                                                                                                    this.downloadDialog = new Dialog(this);
                                                                                                                                    downloadDialog.setContentView(qualityBinding.root);
                                                                                                                                    Window window = downloadDialog.getWindow();
                                                                                                                                    Intrinsics.checkNotNull(window);
                                                                                                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                    // These lists must exist before
                                                                                                                                    // fetchDataAndSetInitialUI, which adds labels to
                                                                                                                                    // videoQualities and replaces customQualities.
                                                                                                                                    this.videoQualities = new ArrayList<>();
                                                                                                                                    this.positionProperties = new ArrayList<>();
                                                                                                                                    this.localChat = new ArrayList<>();
                                                                                                                                    this.customQualities = new ArrayList<>();

                                                                                                                                    fetchDataAndSetInitialUI();

                                                                                                                                    binding.bookmarkLayout.setOnClickListener(new NewStreamingClickListener(this, 15));

                                                                                                                                    // With the remote mark-as-complete flag,
                                                                                                                                    // npSubmitQuiz is hidden when canPlayRecord is true
                                                                                                                                    // and shown otherwise.
                                                                                                                                    if (RemoteConfig.isVideoMarkAsComplete()) {
                                                                                                                                        AllRecordModel allRecordModel = this.allRecordModel;
                                                                                                                                        if (allRecordModel == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        if (AppUtils.canPlayRecord(allRecordModel, this, this.isFolder)) {
                                                                                                                                            binding.npSubmitQuiz.setVisibility(View.GONE);
                                                                                                                                        } else {
                                                                                                                                            binding.npSubmitQuiz.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    binding.npSubmitQuiz.setOnClickListener(new NewStreamingClickListener(this, 18));

                                                                                                                                    binding.nextButton.setOnClickListener(new NewStreamingClickListener(this, 0));

                                                                                                                                    binding.npNextQuiz.setOnClickListener(new NewStreamingClickListener(this, 1));

                                                                                                                                    binding.reportLayout.setOnClickListener(new NewStreamingClickListener(this, 2));

                                                                                                                                    binding.watchVideoButton.setOnClickListener(new NewStreamingClickListener(this, 3));

                                                                                                                                    ((TextView) binding.layoutStudy.actionText).setOnClickListener(new NewStreamingClickListener(this, 4));

                                                                                                                                    AllRecordModel allRecordModel2 = this.allRecordModel;
                                                                                                                                    if (allRecordModel2 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Hidden only when neither PDF link is set.
                                                                                                                                    binding.videoQualityClose.setVisibility(AppUtils.isEmpty(allRecordModel2.getPdfLink()) && AppUtils.isEmpty(allRecordModel2.getPdfLink2()) ? 8 : 0);

                                                                                                                                    binding.videoQualityClose.setOnClickListener(new NewStreamingClickListener(this, 5));

                                                                                                                                    // Configured apps ask VideoRecordViewModel for
                                                                                                                                    // permission first and start playback in
                                                                                                                                    // setPermission; otherwise initPlayer runs now.
                                                                                                                                    if (AppUtils.isConfigured(dashboardViewModel.getConfigurationModel())) {
                                                                                                                                        CourseViewModel courseViewModel = this.courseViewModel;
                                                                                                                                        if (courseViewModel == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
                                                                                                                                        if (selectedCourse == null) {
                                                                                                                                            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                                                                                                                                            if (folderCourseViewModel == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            selectedCourse = folderCourseViewModel.getSelectedCourse();
                                                                                                                                        }
                                                                                                                                        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                                                                                                                                        if (videoRecordViewModel == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        AllRecordModel allRecordModel3 = this.allRecordModel;
                                                                                                                                        if (allRecordModel3 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String courseId = allRecordModel3.getCourseId();
                                                                                                                                        AllRecordModel allRecordModel4 = this.allRecordModel;
                                                                                                                                        if (allRecordModel4 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String id2 = allRecordModel4.getId();
                                                                                                                                        AllRecordModel allRecordModel5 = this.allRecordModel;
                                                                                                                                        if (allRecordModel5 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        int ytFlag = allRecordModel5.getYtFlag();
                                                                                                                                        // A null folder course here throws
                                                                                                                                        // NullPointerException.
                                                                                                                                        videoRecordViewModel.getVideoPermission(courseId, id2, ytFlag, this, selectedCourse.getFolderWiseCourse());
                                                                                                                                    } else {
                                                                                                                                        initPlayer();
                                                                                                                                    }


                                                                                                                                    // The sheets and rating dialog are created after
                                                                                                                                    // playback has been started above, so nothing on the
                                                                                                                                    // initPlayer path may open them.
                                                                                                                                    this.settingsDialog = new BottomSheetDialog(this);
                                                                                                                                    settingsDialog.setContentView(playerSettingsLayoutBinding.root);

                                                                                                                                    this.qualityDialog = new BottomSheetDialog(this);
                                                                                                                                    qualityDialog.setContentView(playerQualityLayoutBinding.root);

                                                                                                                                    this.speedDialog = new BottomSheetDialog(this);
                                                                                                                                    speedDialog.setContentView(playerSpeedLayoutBinding.root);

                                                                                                                                    this.ratingDialog = new Dialog(this);
                                                                                                                                    ratingDialog.setContentView(ratingDialogLayoutBinding.root);

                                                                                                                                    // Default label shown by the settings dialog until a
                                                                                                                                    // speed is chosen.
                                                                                                                                    this.selectedSpeed = "Normal";

                                                                                                                                    getSettings().setOnClickListener(new NewStreamingClickListener(this, 6));

                                                                                                                                    // Visibility follows the rate-teacher remote flag.
                                                                                                                                    binding.previousText.setVisibility(RemoteConfig.isRateTeacher() ? 0 : 8);
                                                                                                                                    binding.previousText.setOnClickListener(new NewStreamingClickListener(this, 7));

                                                                                                                                    ((ImageView) binding.pRecord.firstIcon).setOnClickListener(new NewStreamingClickListener(this, 16));

                                                                                                                                    ((ImageView) binding.pRecord.secondIcon).setOnClickListener(new NewStreamingClickListener(this, 17));

                                                                                                                                    RemoteConfig.isPlayerZoomInZoomOut();
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names the last id looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops the watermark timer, clears per-screen preferences, reports watch time and resume
     * position, releases the player, and removes the chat presence.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waterMarkTimer != null) {
            waterMarkTimer.cancel();
            waterMarkTimer = null;
        }
        // IS_FOLDER, VIDEO_QUALITIES and MPD are per-video values, removed so the next screen does
        // not reuse them.
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        sharedpreferences.edit().remove("VIDEO_QUALITIES").apply();
        sharedpreferences.edit().remove("MPD").apply();
        StopWatchHelper stopWatchHelper = this.stopWatchHelper;
        if (stopWatchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        long elapsedTime = stopWatchHelper.getElapsedTime();
        StopWatchHelper stopWatchHelper1 = this.stopWatchHelper;
        if (stopWatchHelper1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper1.getElapsedTime();
        DebugLog.log();
        StopWatchHelper stopWatchHelper2 = this.stopWatchHelper;
        if (stopWatchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper2.stop();
        Player player = this.player;
        if (player != null) {
            // Values are reported in whole seconds: a 61900 ms position gives 61, and an elapsed
            // 125400 ms gives 125.
            long totalSeconds = player.getCurrentPosition() / 1000;
            TimeUnit.MILLISECONDS.toSeconds(elapsedTime);
            DebugLog.log();
            // The resume time is saved only under the same flag that startPlayer checks before
            // seeking to it.
            if (RemoteConfig.isPlayFromPreviousPosition()) {
                VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                AllRecordModel allRecordModel = this.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String recordId = allRecordModel.getId();
                Player player2 = this.player;
                Intrinsics.checkNotNull(player2);
                videoRecordViewModel.setVideoResumeTime(recordId, player2.getCurrentPosition());
            }
            DashboardViewModel dashboardViewModel = this.dashboardViewModel;
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String course_id = allRecordModel2.getCourseId();
            AllRecordModel allRecordModel3 = this.allRecordModel;
            if (allRecordModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id = allRecordModel3.getId();
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            dashboardViewModel.postVideoWatchTime(course_id, id, String.valueOf(allRecordModel4.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)), String.valueOf(totalSeconds), this.isFolder, false);
            // Released only after the final position has been read.
            releasePlayer();
        }
        String node = this.firebaseNode;
        if (node == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        // Mirrors initPlayer's setLiveUser, under the same condition.
        if (!AppUtils.isNullOrEmpty(node) && RemoteConfig.isShowChatInRecordedVideos()) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String chatNode = this.firebaseNode;
            if (chatNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.removeLiveUser(chatNode, userId);
            return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(CueGroup cues) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onEvents(Player player, Player.Events events) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsLoadingChanged(boolean z) {
    }

    /**
     * Starts the stopwatch when playing begins and pauses it when playing stops, so it follows the
     * player's playing state.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            StopWatchHelper stopWatchHelper = this.stopWatchHelper;
            if (stopWatchHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                throw null;
            }
            stopWatchHelper.toString();
            DebugLog.log();
            StopWatchHelper stopWatchHelper2 = this.stopWatchHelper;
            if (stopWatchHelper2 != null) {
                stopWatchHelper2.start();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                throw null;
            }
        }
        StopWatchHelper stopWatchHelper3 = this.stopWatchHelper;
        if (stopWatchHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper3.toString();
        DebugLog.log();
        StopWatchHelper stopWatchHelper4 = this.stopWatchHelper;
        if (stopWatchHelper4 != null) {
            stopWatchHelper4.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onLoadingChanged(boolean z) {
    }

    public void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMetadata(Metadata metadata) {
    }

    /**
     * With the wakelock flag on, only the player is paused, and only when its layout visibility is
     * 0; without the flag, leaving the screen finishes the activity.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        if (RemoteConfig.isPlayInWakelock()) {
            NewStreamingBinding newStreamingBinding = this.binding;
            if (newStreamingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (((RelativeLayout) newStreamingBinding.playerLayout.root).getVisibility() != 0) {
                return;
            } else {
                Player player = this.player;
                if (player == null) {
                    return;
                }
                player.pause();
                return;
            }
        }
        finish();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * State 3 outside premiere mode checks for a running premiere and jumps to its elapsed time;
     * state 4 ends premiere mode.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackStateChanged(int i) {
        String.valueOf(i);
        DebugLog.log();
        // isPremier keeps the jump from repeating on later ready states, such as those after
        // buffering.
        if (i == 3 && !this.isPremier) {
            long premierSeekPosition = getPremierSeekPosition();
            DebugLog.log();
            // A positive offset enters premiere mode: the premiere layout shows, the controller is
            // hidden, the player seeks to the offset, and the backward, forward, quality, speed,
            // download and quiz layouts are hidden.
            if (premierSeekPosition > 0) {
                this.isPremier = true;
                NewStreamingBinding newStreamingBinding = this.binding;
                if (newStreamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding.premierLayout.setVisibility(View.VISIBLE);
                NewStreamingBinding newStreamingBinding2 = this.binding;
                if (newStreamingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding2.playerView.hideController();
                NewStreamingBinding newStreamingBinding3 = this.binding;
                if (newStreamingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty visibility listener replaces any earlier one.
                newStreamingBinding3.playerView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) visibility -> {
                });
                Player player = this.player;
                Intrinsics.checkNotNull(player);
                player.seekTo(premierSeekPosition);
                NewStreamingBinding newStreamingBinding4 = this.binding;
                if (newStreamingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding4.backwardLayout.setVisibility(View.GONE);
                NewStreamingBinding newStreamingBinding5 = this.binding;
                if (newStreamingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding5.forwardLayout.setVisibility(View.GONE);
                NewStreamingBinding newStreamingBinding6 = this.binding;
                if (newStreamingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding6.qualityLayout.setVisibility(View.GONE);
                NewStreamingBinding newStreamingBinding7 = this.binding;
                if (newStreamingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding7.speedLayout.setVisibility(View.GONE);
                NewStreamingBinding newStreamingBinding8 = this.binding;
                if (newStreamingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding8.downloadLayout.setVisibility(View.GONE);
                NewStreamingBinding newStreamingBinding9 = this.binding;
                if (newStreamingBinding9 != null) {
                    newStreamingBinding9.quizLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        } else if (i != 4) {
            return;
        } else {
            // Ending clears the flag, so a replay can detect the premiere again.
            this.isPremier = false;
            NewStreamingBinding newStreamingBinding10 = this.binding;
            if (newStreamingBinding10 != null) {
                newStreamingBinding10.premierLayout.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    /**
     * Adds user, video and url details to the Crashlytics custom keys with Initialization Error
     * set to "true"; retries are left to onPlayerErrorChanged.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
        builder.putString("UserEmail", loginManager.getUserEmail());
        builder.putString("UserPhone", loginManager.getUserPhone());
        builder.putString("Initialization Error", "true");
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        builder.putString("Video Id", allRecordModel.getId());
        String lowQualityUrl = this.url;
        if (lowQualityUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        builder.putString("Url", lowQualityUrl);
        String highQualityUrl = this.url2;
        if (highQualityUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url2");
            throw null;
        }
        builder.putString("Url2", highQualityUrl);
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        builder.putString("VideoName", allRecordModel2.getTitle());
        builder.putString("Exception", error.toString());
        CustomKeysAndValues customKeysAndValues = builder.build();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKeys(customKeysAndValues);
    }

    /**
     * Logs the error context with the current position, and toasts the parsed cause during the
     * 29th retry. Then it either requests MPD links (a DRM record, no MPD links yet, no retries)
     * or saves the position and retries through reset.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        try {
            CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
            builder.putString("UserEmail", loginManager.getUserEmail());
            builder.putString("UserPhone", loginManager.getUserPhone());
            builder.putString("Initialization Error", "false");
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            builder.putString("Video Id", allRecordModel.getId());
            String lowQualityUrl = this.url;
            if (lowQualityUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            builder.putString("Url", lowQualityUrl);
            String highQualityUrl = this.url2;
            if (highQualityUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url2");
                throw null;
            }
            builder.putString("Url2", highQualityUrl);
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            builder.putString("VideoName", allRecordModel2.getTitle());
            Player player = this.player;
            Intrinsics.checkNotNull(player);
            long currentPosition = player.getCurrentPosition();
            builder.putString("Current Position", Long.toString(currentPosition));
            CustomKeysAndValues customKeysAndValues = builder.build();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKeys(customKeysAndValues);
            // getCause may be null; the resulting exception is caught below and only printed.
            if (playbackException != null && !AppUtils.isNullOrEmpty(playbackException.getCause().getLocalizedMessage()) && this.restartCounter == 29) {
                String localizedMessage = playbackException.getCause().getLocalizedMessage();
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "getLocalizedMessage(...)");
                Toast.makeText(this, getErrorMessage(localizedMessage), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first failure of a DRM stream switches to MPD links instead of retrying the same
        // url.
        if (this.isDRM && !this.isMpd && this.restartCounter == 0) {
            getMpdDrmLinks();
            return;
        }
        Player player2 = this.player;
        Intrinsics.checkNotNull(player2);
        // Saved so that reset's rebuild can resume from this point.
        this.playerCurrentPosition = player2.getCurrentPosition();
        resetDrmLicenseAndTryAgain();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onPlayerStateChanged(boolean z, int i) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onPositionDiscontinuity(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRenderedFirstFrame() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRepeatModeChanged(int i) {
    }

    /**
     * Only the storage request is handled. A refusal shows a toast, a grant with downloadButton
     * "1" or "2" resumes downloadVideo, and an empty downloadButton does nothing.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity, androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.STORAGE_PERMISSION_REQUEST) {
            // An empty result array, or a first result other than 0, counts as a refusal.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            } else if (this.downloadButton.length() != 0 && "1".equals(this.downloadButton)) {
                downloadVideo();
            } else if (this.downloadButton.length() == 0) {
            } else {
                if ("2".equals(this.downloadButton)) {
                    downloadVideo();
                }
            }
        }
    }

    /**
     * Resumes playback when the player layout is visible, matching the pause in onPause.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (((RelativeLayout) newStreamingBinding.playerLayout.root).getVisibility() != 0) {
            return;
        } else {
            Player player = this.player;
            if (player == null) {
                return;
            }
            player.play();
        }
    }

    public void onSeekBackIncrementChanged(long j) {
    }

    public void onSeekForwardIncrementChanged(long j) {
    }

    @Deprecated
    public void onSeekProcessed() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVolumeChanged(float f6) {
    }

    /**
     * Called through RatingSubmitListener; it only shows a toast.
     */
    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the parent comment as JSON under REPLY_COMMENT, then opens AllCommentsActivity for
     * this record's node.
     */
    @Override
    public void reply(Map parentComment) {
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        this.sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel != null) {
            intent.putExtra("title", allRecordModel.getTitle());
            String str = this.firebaseNode;
            if (str != null) {
                intent.putExtra("key", str);
                startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
    }

    /**
     * MPD links for a DRM record: a non-empty list switches to plain MPD playback, and an empty
     * one goes to reset.
     */
    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> mpdList) {
        if (!AppUtils.isEmptyList(mpdList)) {
            this.isMpd = true;
            // Clearing isDRM lets startPlayer set a media source from the chosen path.
            this.isDRM = false;
            // The cached DRM license data no longer applies, so it is removed.
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            // Stored so reset can pick another quality from the same list later.
            this.sharedpreferences.edit().putString("MPD", new Gson().toJson(mpdList)).apply();
            QualityModel qualityModel = null;
            if (!AppUtils.isNullOrEmpty(this.quality)) {
                Intrinsics.checkNotNull(mpdList);
                Iterator<QualityModel> it = mpdList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    QualityModel next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    QualityModel qualityModel2 = next;
                    // Case-insensitive match in which the last match wins; for example, quality
                    // "360p" with entries 480p and 360p plays the 360p path.
                    if (StringsKt.equals(qualityModel2.getQuality(), this.quality, true)) {
                        qualityModel = qualityModel2;
                    }
                }
            } else {
                Intrinsics.checkNotNull(mpdList);
                // An empty quality label takes the first entry.
                qualityModel = mpdList.get(0);
            }
            // No match, as for "720p" against 480p and 360p: nothing plays and no retry is made.
            if (qualityModel == null) {
                return;
            }
            DebugLog.log();
            this.url = qualityModel.getPath();
            String path2 = qualityModel.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            // keepPosition false means playback starts from the stored resume time when that is
            // enabled.
            startPlayer(path2, false);
            qualityModel.getPath();
            DebugLog.log();
            return;
        }
        // An empty list retries through reset.
        resetDrmLicenseAndTryAgain();
    }

    /**
     * Permission answer: when allowed, it shows the time left or count left, or hides the box,
     * then starts initPlayer; when refused, it shows a toast and closes.
     */
    @Override
    public void setPermission(boolean z, String validity, int i) {
        if (z) {
            if (!AppUtils.isNullOrEmpty(validity)) {
                NewStreamingBinding newStreamingBinding = this.binding;
                if (newStreamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding.validityLayout.setVisibility(0);
                NewStreamingBinding newStreamingBinding2 = this.binding;
                if (newStreamingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format = String.format("Time Left : %s", Arrays.copyOf(new Object[]{validity}, 1));
                newStreamingBinding2.validityText.setText(format);
            } else if (i != 0) {
                NewStreamingBinding newStreamingBinding3 = this.binding;
                if (newStreamingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding3.validityLayout.setVisibility(0);
                NewStreamingBinding newStreamingBinding4 = this.binding;
                if (newStreamingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format2 = String.format("Count Left : %s", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                newStreamingBinding4.validityText.setText(format2);
            } else {
                NewStreamingBinding newStreamingBinding5 = this.binding;
                if (newStreamingBinding5 != null) {
                    newStreamingBinding5.validityLayout.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            initPlayer();
            return;
        }
        Toast.makeText(this, "You have viewed the video too many times", 0).show();
        finish();
    }

    /**
     * Opens the quiz attempt screen with the received model.
     */
    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Replaces localChat with the received list and refreshes the adapter; initChat must have
     * created the adapter first.
     */
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.localChat = TypeIntrinsics.asMutableList(comments);
        if (this.commentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        List<Map<String, RecordedCommentModel>> list = this.localChat;
        if (list != null) {
            commentsAdapter.setItems(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localChat");
            throw null;
        }
    }

    public final void setSettings(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.settings = imageButton;
    }

    @Deprecated
    @Override
    public void onCues(List cues) {

    }

    @Override
    public void onPositionDiscontinuity(
            Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    /**
     * Speed picked in the speed sheet. Unselected events are ignored; otherwise the label is
     * stored, the speedSelector index synced, the factor parsed and applied to an existing player,
     * and the sheet closed.
     */
    @Override
    public void settingSelected(boolean isSelected, String value, int position) {
        Intrinsics.checkNotNullParameter(value, "value");
        float parseFloat;
        if (!isSelected) {
            return;
        }

        this.selectedSpeed = value;
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // indexOf returns -1 for a label that is not in the list.
        newStreamingBinding.speedSelector.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(value));
        // Speed labels look like "1.5x"; the part before the "x" is the factor
        String[] split = value.split("x");
        parseFloat = Float.parseFloat(split[0]);

        // For example, "2x" gives 2.0; a label without an x is parsed whole and must be numeric.
        PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // With no player yet, the speed is only recorded.
            exoPlayer.setPlaybackParameters(playbackParameters);
        }

        BottomSheetDialog bottomSheetDialog = this.speedDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
            throw null;
        }
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean z) {

    }
}
