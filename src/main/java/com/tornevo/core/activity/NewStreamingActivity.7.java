package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.d_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;

import allDoubtsTitle.ToolbarBinding;
import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import binding2.CardTextBinding;
import binding2.NewStreamingBinding;
import binding2.PlayerQualityLayoutBinding;
import binding2.PlayerSettingsLayoutBinding;
import binding2.PlayerSpeedLayoutBinding;
import binding2.QualityDialogBinding;
import binding2.RatingDialogLayoutBinding;
import build.BuildFlags;
import cardbinding.CardBinding;
import helper.ActivityUtils;
import kotlinhelpers.KotlinIntrinsics;
import logging.DebugLog;
import quizPosition.CommentsCallback;
import quizPosition.DialogActionListener;
import quizPosition.FetchingDataListener;
import quizPosition.FirebaseListener;
import quizPosition.MpdDrmLinksListener;
import studybinding.StudyMaterialBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen that plays a recorded video and hosts its quiz, comment, rating, quality, speed and
 * download controls. It receives its own player, data, comment, DRM-link, Firebase, reply,
 * setting-selection, download and dialog callbacks, so most work after onCreate arrives through
 * those interface methods.
 */
public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {
    /**
     * Read through a null check that throws the uninitialized-property exception, so it must be
     * set before any of the reads in onCreate run; fetchDataAndSetInitialUI is called before the
     * first of them.
     */
    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;
    private CourseViewModel courseViewModel;
    private List<CustomQualityModel> customQualities;
    private Dialog downloadDialog;
    private FirebaseViewModel firebaseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * Passed to AppUtils.canPlayRecord together with the record, so it must hold its final value
     * before that check runs.
     */
    private boolean isFolder;
    private List<Map<String, RecordedCommentModel>> localChat;
    private NewDownloadViewModel newDownloadViewModel;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    /**
     * Created empty in onCreate; nothing in onCreate adds to it.
     */
    private List<Integer> positionProperties;
    private QualityDialogBinding qualityBinding;
    private BottomSheetDialog qualityDialog;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    /**
     * Set to "Normal" in onCreate, after the dialogs are built.
     */
    private String selectedSpeed;
    private BottomSheetDialog settingsDialog;
    private BottomSheetDialog speedDialog;
    /**
     * Started in onCreate right after the content view is set, so its timing begins once the
     * layout is in place.
     */
    private StopWatchHelper stopWatchHelper;
    private List<String> videoQualities;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // FLAG_SECURE when either build flag asks for it.
        if (BuildFlags.disableScreenshots || BuildFlags.disableRecording) {
            getWindow().setFlags(8192, 8192); // FLAG_SECURE
        }

        // A restricted state only asks the activity to finish; the setup below still runs in this
        // call.
        if (ActivityUtils.isRestricted(this)) {
            finish();
        }

        getWindow().addFlags(128); // FLAG_KEEP_SCREEN_ON

        // Inflated without a parent and without attaching; it becomes the content view only at
        // setContentView further down.
        View root = getLayoutInflater().inflate(R.layout.new_streaming, null, false);
        // The id is reassigned before every lookup, so after a failed lookup it still holds the id
        // of the view that failed. The resource name shown in the exception comes from this value.
        int id = R.id.bookmark_layout;

        Button bookmarkLayout = (Button) d_2.h(id, root);
        if (bookmarkLayout != null) {
            id = R.id.button_close;
            RelativeLayout btnClose = (RelativeLayout) d_2.h(id, root);
            if (btnClose != null) {

                id = R.id.canvas;
                // Only checked for presence; the view itself is not passed into the binding.
                if ((NestedScrollView) d_2.h(id, root) != null) {

                    id = R.id.doubts;
                    EditText doubtsEdit = (EditText) d_2.h(id, root);
                    if (doubtsEdit != null) {

                        id = R.id.like_button_container;
                        LinearLayout likeButtonContainer = (LinearLayout) d_2.h(id, root);
                        if (likeButtonContainer != null) {

                            id = R.id.layout_study;
                            View layoutStudy = d_2.h(id, root);
                            if (layoutStudy != null) {
                                // Included layouts are wrapped in their own binding as soon as
                                // they are found, so the outer binding gets typed child bindings
                                // rather than raw views.
                                StudyMaterialBinding layoutStudyBinding = StudyMaterialBinding.bind(layoutStudy);

                                id = R.id.logo_block;
                                CircleImageView logoBlock = (CircleImageView) d_2.h(id, root);
                                if (logoBlock != null) {

                                    id = R.id.msg;
                                    TextView msgText = (TextView) d_2.h(id, root);
                                    if (msgText != null) {

                                        id = R.id.new_comment;
                                        MaterialSpinner newCommentSpinner = (MaterialSpinner) d_2.h(id, root);
                                        if (newCommentSpinner != null) {

                                            id = R.id.next_button;
                                            Button nextButton = (Button) d_2.h(id, root);
                                            if (nextButton != null) {

                                                id = R.id.np_next_quiz;
                                                Button npNextQuiz = (Button) d_2.h(id, root);
                                                if (npNextQuiz != null) {

                                                    id = R.id.npQ;
                                                    LinearLayout npQLayout = (LinearLayout) d_2.h(id, root);
                                                    if (npQLayout != null) {

                                                        id = R.id.np_submit_quiz;
                                                        Button npSubmitQuiz = (Button) d_2.h(id, root);
                                                        if (npSubmitQuiz != null) {

                                                            id = R.id.note_button;
                                                            // Like the canvas, required to exist but not kept.
                                                            if ((Button) d_2.h(id, root) != null) {

                                                                id = R.id.option_title;
                                                                TextView optionTitle = (TextView) d_2.h(id, root);
                                                                if (optionTitle != null) {
                                                                    // Root must be a LinearLayout; the cast is done only
                                                                    // after the earlier views are found, and a different
                                                                    // root type would throw a ClassCastException here
                                                                    // rather than the missing-view exception.
                                                                    LinearLayout rootLayout = (LinearLayout) root;

                                                                    id = R.id.pRecord;
                                                                    View pRecord = d_2.h(id, root);
                                                                    if (pRecord != null) {
                                                                        CardBinding pRecordBinding = CardBinding.bind(pRecord);

                                                                        id = R.id.pin_comment_view_container;
                                                                        LinearLayout pinCommentViewContainer = (LinearLayout) d_2.h(id, root);
                                                                        if (pinCommentViewContainer != null) {

                                                                            id = R.id.previous_comment;
                                                                            MaterialSpinner previousCommentSpinner = (MaterialSpinner) d_2.h(id, root);
                                                                            if (previousCommentSpinner != null) {

                                                                                id = R.id.previous_text;
                                                                                Button previousText = (Button) d_2.h(id, root);
                                                                                if (previousText != null) {

                                                                                    id = R.id.report_layout;
                                                                                    Button reportLayout = (Button) d_2.h(id, root);
                                                                                    if (reportLayout != null) {

                                                                                        id = R.id.select_quiz;
                                                                                        RelativeLayout selectQuizLayout = (RelativeLayout) d_2.h(id, root);
                                                                                        if (selectQuizLayout != null) {

                                                                                            id = R.id.selected_option;
                                                                                            MaterialSpinner selectedOptionSpinner = (MaterialSpinner) d_2.h(id, root);
                                                                                            if (selectedOptionSpinner != null) {

                                                                                                id = R.id.solution_text;
                                                                                                TextView solutionText = (TextView) d_2.h(id, root);
                                                                                                if (solutionText != null) {

                                                                                                    id = R.id.solution_video_comment_view_container;
                                                                                                    LinearLayout solutionVideoCommentViewContainer = (LinearLayout) d_2.h(id, root);
                                                                                                    if (solutionVideoCommentViewContainer != null) {

                                                                                                        id = R.id.toolbar;
                                                                                                        View toolbar = d_2.h(id, root);
                                                                                                        if (toolbar != null) {
                                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

                                                                                                            id = R.id.top_container;
                                                                                                            RelativeLayout topContainer = (RelativeLayout) d_2.h(id, root);
                                                                                                            if (topContainer != null) {

                                                                                                                id = R.id.video_player;
                                                                                                                PlayerView videoPlayer = (PlayerView) d_2.h(id, root);
                                                                                                                if (videoPlayer != null) {

                                                                                                                    id = R.id.video_quality;
                                                                                                                    Button videoQuality = (Button) d_2.h(id, root);
                                                                                                                    if (videoQuality != null) {

                                                                                                                        id = R.id.video_quality_close;
                                                                                                                        ImageView videoQualityClose = (ImageView) d_2.h(id, root);
                                                                                                                        if (videoQualityClose != null) {

                                                                                                                            id = R.id.watch_video_button;
                                                                                                                            Button watchVideoButton = (Button) d_2.h(id, root);
                                                                                                                            if (watchVideoButton != null) {

                                                                                                                                id = R.id.watermark;
                                                                                                                                View watermark = d_2.h(id, root);
                                                                                                                                if (watermark != null) {
                                                                                                                                    CardTextBinding watermarkBinding = CardTextBinding.bind(watermark);

                                                                                                                                    // Argument order must match the NewStreamingBinding
                                                                                                                                    // constructor exactly; several neighbouring
                                                                                                                                    // arguments share a type, so a swap would still
                                                                                                                                    // compile but wire the wrong view.
                                                                                                                                    this.binding = new NewStreamingBinding(rootLayout, bookmarkLayout, btnClose, doubtsEdit, likeButtonContainer, layoutStudyBinding, logoBlock, msgText, newCommentSpinner, nextButton, npNextQuiz, npQLayout, npSubmitQuiz, optionTitle, pRecordBinding, pinCommentViewContainer, previousCommentSpinner, previousText, reportLayout, selectQuizLayout, selectedOptionSpinner, solutionText, solutionVideoCommentViewContainer, toolbarBinding, topContainer, videoPlayer, videoQuality, videoQualityClose, watchVideoButton, watermarkBinding);

                                                                                                                                    // The quality layout is inflated ahead of
                                                                                                                                    // downloadDialog, which takes its root as content
                                                                                                                                    // later on.
                                                                                                                                    this.qualityBinding = QualityDialogBinding.inflate(getLayoutInflater());

                                                                                                                                    // The settings button is looked up inside the
                                                                                                                                    // player's bottom bar, so the player layout must
                                                                                                                                    // contain exo_bottom_bar with an exo_settings
                                                                                                                                    // ImageButton, or these casts and lookups fail.
                                                                                                                                    PlayerControlView controlView = (PlayerControlView) binding.videoPlayer.findViewById(R.id.exo_bottom_bar);
                                                                                                                                    // Stored here so the settings click listener further
                                                                                                                                    // down can be attached through getSettings.
                                                                                                                                    setSettings((ImageButton) controlView.findViewById(R.id.exo_settings));
                                                                                                                                    // Bottom-sheet and rating layouts are inflated now,
                                                                                                                                    // but their dialogs are created only after playback
                                                                                                                                    // setup has started.
                                                                                                                                    this.playerSettingsLayoutBinding = PlayerSettingsLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.playerQualityLayoutBinding = PlayerQualityLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.playerSpeedLayoutBinding = PlayerSpeedLayoutBinding.inflate(getLayoutInflater());
                                                                                                                                    this.ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());

                                                                                                                                    // Content view is set before setToolbar, which works
                                                                                                                                    // on views of this layout.
                                                                                                                                    setContentView(binding.root);
                                                                                                                                    setToolbar();

                                                                                                                                    // Created and started immediately, so the null check
                                                                                                                                    // just after it cannot fail in this flow.
                                                                                                                                    this.stopWatchHelper = new StopWatchHelper();
                                                                                                                                    stopWatchHelper.start();

                                                                                                                                    StopWatchHelper helper = stopWatchHelper;
                                                                                                                                    if (helper == null) {
                                                                                                                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // The toString result is discarded; the call only
                                                                                                                                    // keeps the helper read in place next to the log
                                                                                                                                    // call.
                                                                                                                                    helper.toString();
                                                                                                                                    DebugLog.log();

                                                                                                                                    // Every view model is obtained before
                                                                                                                                    // fetchDataAndSetInitialUI and the playback branch,
                                                                                                                                    // which read from them. Each one is scoped to this
                                                                                                                                    // activity, so it survives configuration changes.
                                                                                                                                    this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
                                                                                                                                    this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                                                                                                                                    this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
                                                                                                                                    this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                                                                                                                    this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                                                                                                                                    this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

                                                                                                                                    // Dialog is only built here; it is not shown in
                                                                                                                                    // onCreate.
                                                                                                                                    this.downloadDialog = new Dialog(this);
                                                                                                                                    downloadDialog.setContentView(qualityBinding.root);
                                                                                                                                    Window window = downloadDialog.getWindow();
                                                                                                                                    // A dialog created with an activity context has a
                                                                                                                                    // window, so this check is expected to pass; the
                                                                                                                                    // transparent background then lets the quality
                                                                                                                                    // layout draw its own shape.
                                                                                                                                    KotlinIntrinsics.checkNotNull(window);
                                                                                                                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                                                    // Lists start empty and are filled later by the
                                                                                                                                    // callbacks, so code that reads them must handle the
                                                                                                                                    // empty case.
                                                                                                                                    this.videoQualities = new ArrayList<>();
                                                                                                                                    this.positionProperties = new ArrayList<>();
                                                                                                                                    this.localChat = new ArrayList<>();
                                                                                                                                    this.customQualities = new ArrayList<>();

                                                                                                                                    // Must run before the first read of allRecordModel
                                                                                                                                    // below; otherwise those reads throw the
                                                                                                                                    // uninitialized-property exception.
                                                                                                                                    fetchDataAndSetInitialUI();

                                                                                                                                    // Each NewStreamingClickListener gets an integer
                                                                                                                                    // code that decides which action it runs for the
                                                                                                                                    // view it is set on. Codes in use here are 0 to 7
                                                                                                                                    // and 15 to 18; a new button needs a code the
                                                                                                                                    // listener handles.
                                                                                                                                    binding.bookmarkLayout.setOnClickListener(new NewStreamingClickListener(this, 15));

                                                                                                                                    // Submit stays visible when the remote flag is off.
                                                                                                                                    // With the flag on, it is hidden when the record can
                                                                                                                                    // be played and shown when it cannot.
                                                                                                                                    if (RemoteConfig.isVideoMarkAsComplete()) {
                                                                                                                                        AllRecordModel allRecordModel = this.allRecordModel;
                                                                                                                                        if (allRecordModel == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Visibility values are View constants: 8 is GONE
                                                                                                                                        // and 0 is VISIBLE.
                                                                                                                                        if (AppUtils.canPlayRecord(allRecordModel, this, this.isFolder)) {
                                                                                                                                            binding.npSubmitQuiz.setVisibility(8);
                                                                                                                                        } else {
                                                                                                                                            binding.npSubmitQuiz.setVisibility(0);
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    // Listener is attached whether or not the button is
                                                                                                                                    // visible.
                                                                                                                                    binding.npSubmitQuiz.setOnClickListener(new NewStreamingClickListener(this, 18));

                                                                                                                                    binding.nextButton.setOnClickListener(new NewStreamingClickListener(this, 0));

                                                                                                                                    binding.npNextQuiz.setOnClickListener(new NewStreamingClickListener(this, 1));

                                                                                                                                    binding.reportLayout.setOnClickListener(new NewStreamingClickListener(this, 2));

                                                                                                                                    binding.watchVideoButton.setOnClickListener(new NewStreamingClickListener(this, 3));

                                                                                                                                    ((TextView) binding.layoutStudy.actionText).setOnClickListener(new NewStreamingClickListener(this, 4));

                                                                                                                                    // A fresh null check guards each read of
                                                                                                                                    // allRecordModel, because the field is not final and
                                                                                                                                    // the listeners above could reassign it.
                                                                                                                                    AllRecordModel allRecordModel2 = this.allRecordModel;
                                                                                                                                    if (allRecordModel2 == null) {
                                                                                                                                        KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Hidden only when neither PDF link is set.
                                                                                                                                    binding.videoQualityClose.setVisibility(AppUtils.isEmpty(allRecordModel2.getPdfLink()) && AppUtils.isEmpty(allRecordModel2.getPdfLink2()) ? 8 : 0);

                                                                                                                                    binding.videoQualityClose.setOnClickListener(new NewStreamingClickListener(this, 5));

                                                                                                                                    // With a configuration model present, playback waits
                                                                                                                                    // for the video-permission request; without one, the
                                                                                                                                    // player starts right away.
                                                                                                                                    if (AppUtils.isConfigured(dashboardViewModel.getConfigurationModel())) {
                                                                                                                                        CourseViewModel courseViewModel = this.courseViewModel;
                                                                                                                                        if (courseViewModel == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Falls back to the folder view model when the
                                                                                                                                        // course view model has no selection. If both return
                                                                                                                                        // null, the getFolderWiseCourse call below throws.
                                                                                                                                        CourseModel selectedCourse = courseViewModel.getSelectedCourseModel();
                                                                                                                                        if (selectedCourse == null) {
                                                                                                                                            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                                                                                                                                            if (folderCourseViewModel == null) {
                                                                                                                                                KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            selectedCourse = folderCourseViewModel.getSelectedCourse();
                                                                                                                                        }
                                                                                                                                        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                                                                                                                                        if (videoRecordViewModel == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        AllRecordModel allRecordModel3 = this.allRecordModel;
                                                                                                                                        if (allRecordModel3 == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Course id, record id and the YouTube flag are read
                                                                                                                                        // in this order because getVideoPermission takes
                                                                                                                                        // them in that order.
                                                                                                                                        String courseId = allRecordModel3.getCourseId();
                                                                                                                                        AllRecordModel allRecordModel4 = this.allRecordModel;
                                                                                                                                        if (allRecordModel4 == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String id2 = allRecordModel4.getId();
                                                                                                                                        AllRecordModel allRecordModel5 = this.allRecordModel;
                                                                                                                                        if (allRecordModel5 == null) {
                                                                                                                                            KotlinIntrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        String ytFlag = allRecordModel5.getYtFlag();
                                                                                                                                        // This activity is passed as the listener, so the
                                                                                                                                        // permission result arrives through one of its
                                                                                                                                        // callback interfaces.
                                                                                                                                        videoRecordViewModel.getVideoPermission(courseId, id2, ytFlag, this, selectedCourse.getFolderWiseCourse());
                                                                                                                                    } else {
                                                                                                                                        initPlayer();
                                                                                                                                    }


                                                                                                                                    // Settings, quality and speed each get a separate
                                                                                                                                    // bottom sheet; each is created here and only has
                                                                                                                                    // its content set.
                                                                                                                                    this.settingsDialog = new BottomSheetDialog(this);
                                                                                                                                    settingsDialog.setContentView(playerSettingsLayoutBinding.root);

                                                                                                                                    this.qualityDialog = new BottomSheetDialog(this);
                                                                                                                                    qualityDialog.setContentView(playerQualityLayoutBinding.root);

                                                                                                                                    this.speedDialog = new BottomSheetDialog(this);
                                                                                                                                    speedDialog.setContentView(playerSpeedLayoutBinding.root);

                                                                                                                                    // Created after the playback branch, so nothing
                                                                                                                                    // reached synchronously from that branch may show
                                                                                                                                    // the rating dialog yet.
                                                                                                                                    this.ratingDialog = new Dialog(this);
                                                                                                                                    ratingDialog.setContentView(ratingDialogLayoutBinding.root);

                                                                                                                                    // Speed label starts as "Normal", which matches the
                                                                                                                                    // player's default rate.
                                                                                                                                    this.selectedSpeed = "Normal";

                                                                                                                                    // getSettings returns the button stored by
                                                                                                                                    // setSettings above, so that call must stay ahead of
                                                                                                                                    // this one.
                                                                                                                                    getSettings().setOnClickListener(new NewStreamingClickListener(this, 6));

                                                                                                                                    // The previous-text button is shown only when the
                                                                                                                                    // rate-teacher flag is on. Its listener is attached
                                                                                                                                    // either way.
                                                                                                                                    binding.previousText.setVisibility(RemoteConfig.isRateTeacher() ? 0 : 8);
                                                                                                                                    binding.previousText.setOnClickListener(new NewStreamingClickListener(this, 7));

                                                                                                                                    ((ImageView) binding.pRecord.firstIcon).setOnClickListener(new NewStreamingClickListener(this, 16));

                                                                                                                                    ((ImageView) binding.pRecord.secondIcon).setOnClickListener(new NewStreamingClickListener(this, 17));

                                                                                                                                    // The return value is ignored; the call has no
                                                                                                                                    // effect on this screen.
                                                                                                                                    RemoteConfig.isPlayerZoomInZoomOut();
                                                                                                                                    // The only successful exit from onCreate; every
                                                                                                                                    // other path reaches the missing-view throw.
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
        // Reached only when a lookup came back null; id still holds that view's id, so the message
        // names that view's resource.
        String resourceName = root.getResources().getResourceName(id);
        // Thrown on purpose, so a layout without a required view stops the screen in onCreate
        // instead of failing later where the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
