package com.tornevo.core.activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.gson.Gson;

import callbacks.BookmarkActionCallback;
import app.config.RemoteConfig;
import databinding.ActivityNewStreamingBinding;
import logging.DebugLog;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import java.util.List;
import java.util.Objects;

public final class NewStreamingActivity extends CustomAppCompatActivity implements quizPosition.FetchingDataListener, quizPosition.CommentsCallback, Player.Listener, quizPosition.MpdDrmLinksListener, quizPosition.FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, quizPosition.DialogActionListener {
    private List<CustomQualityModel> customQualities;
    private String drmLicense;
    private String firebaseNode;
    private FolderCourseViewModel folderCourseViewModel;
    private boolean isFolder;
    public ImageButton settings;
    private SpecialCourseModel specialCourseModel;
    private String url;
    private String url2;
    private String youtubeLink;
    private List<String> videoQualities;
    private boolean showQualitySelection = true;
    private AllRecordModel allRecordModel;
    private boolean isDRM;
    private boolean isM3u8;
    ActivityNewStreamingBinding binding;
    private CourseViewModel courseViewModel;
    private boolean doubleBackToExitPressedOnce;
    private boolean isFullScreen;
    private VideoRecordViewModel videoRecordViewModel;

    public final void fetchDataAndSetInitialUI() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        AllRecordModel selectedRecordVideo = videoRecordViewModel.getSelectedRecordVideo();
        this.allRecordModel = selectedRecordVideo;
        // DRM is assumed only for recording type "3" whose current URL points at a ".mpd"
        // manifest; any other type, or an empty type, leaves isDRM false even when the link is a
        // DASH manifest.
        this.isDRM = (AppUtils.isEmptyText(selectedRecordVideo.getRecordingType()) || !Objects.equals(this.allRecordModel.getRecordingType(), "3")) ? false : this.allRecordModel.getCurrentUrl().contains(".mpd");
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
        String id = (this.isFolder = this.sharedpreferences.getBoolean("IS_FOLDER", false)) ? com.google.crypto.tink.streamingaead.a_2.g(this.allRecordModel.getId(), "_f") : this.allRecordModel.getId();
        this.firebaseNode = id;
        this.specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean booleanExtra = getIntent().getBooleanExtra("specialClass", false);
        this.customQualities = new Gson().fromJson(this.sharedpreferences.getString("VIDEO_QUALITIES", "[]"), new CustomQualityListType().getType());
        this.binding.titleText.setText(this.allRecordModel.getTitle());
        // An empty primary and secondary URL finishes the activity, but the method keeps running
        // to the end, so every later step must tolerate empty URLs.
        if (AppUtils.isEmptyText(this.url) && AppUtils.isEmptyText(this.url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }
        // Each non-empty URL adds one entry, so the selector only stays visible when both a
        // primary and a secondary link exist; videoQualities must already be initialised before
        // this runs.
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
            // The custom dropdown needs the remote flag set to "1" and a non-empty VIDEO_QUALITIES
            // list; any exception while reading config or building lists just hides the spinner
            // instead of failing playback setup.
            if (RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER()) && !AppUtils.isEmptyList(this.customQualities)) {
                QualityProperty qualityProperty = QualityProperty.QUALITY;
                // Both lists are built from customQualities in the same order, so an index in one
                // list matches the same entry in the other.
                final List list = (List) Collection$_EL.stream(this.customQualities).map(new QualityFieldMapper(0)).collect(Collectors.toList());
                UrlProperty urlProperty = UrlProperty.URL;
                List list2 = (List) Collection$_EL.stream(this.customQualities).map(new QualityFieldMapper(1)).collect(Collectors.toList());
                this.binding.qualitySpinner.setVisibility(View.VISIBLE);
                this.binding.qualitySpinner.setItems(list);
                // If the current URL is not among the custom quality URLs, indexOf yields -1 and
                // that value is passed straight to the spinner.
                this.binding.qualitySpinner.setSelectedIndex(list2.indexOf(this.allRecordModel.getCurrentUrl()));
                this.binding.qualitySpinner.setOnItemSelectedListener(new BookmarkActionCallback(15, list, this));
            } else {
                this.binding.qualitySpinner.setVisibility(View.GONE);
            }
        } catch (Exception e5) {
            this.binding.qualitySpinner.setVisibility(View.GONE);
        }
        // File size is looked up for the primary URL when it exists, and otherwise for the
        // secondary URL at low quality.
        if (RemoteConfig.isFileSizeEnabled() && !AppUtils.isEmptyText(this.url)) {
            // DRM recordings and recording type "4" take their size from the first encrypted link
            // path instead of the playable URL.
            if (!this.isDRM && !"4".equals(this.allRecordModel.getRecordingType())) {
                if (this.isM3u8) {
                    // For HLS the ".m3u8" extension is removed first, so "a/b.m3u8" is queried as
                    // "a/b".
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
        // A primary URL of "0" counts as missing, the same as an empty one; the remaining button
        // then takes over the shared download label.
        if (AppUtils.isEmptyText(this.url) || this.url.equalsIgnoreCase("0") || RemoteConfig.isHideDownloads()) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setText(getResources().getString(2132017519));
        }
        if (AppUtils.isEmptyText(this.url2) || this.url2.equalsIgnoreCase("0") || RemoteConfig.isHideDownloads()) {
            this.binding.firstDownload.setText(getResources().getString(2132017519));
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // These checks run after the per-URL checks and can only hide buttons, never show them
        // again.
        if (getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(this.allRecordModel.getLiveStatus()) || "0".equals(this.allRecordModel.getEnable_video_download())) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // The folder course is used as a fallback only when no regular course is selected; with
        // neither present, downloads are not restricted here.
        CourseModel selectedCourseModel = this.courseViewModel.getSelectedCourseModel();
        if (selectedCourseModel == null) {
            selectedCourseModel = this.folderCourseViewModel.getSelectedCourse();
        }
        if (selectedCourseModel != null && selectedCourseModel.getEnableDownload() != null && "0".equals(selectedCourseModel.getEnableDownload())) {
            this.binding.firstDownload.setVisibility(View.GONE);
            this.binding.secondDownload.setVisibility(View.GONE);
        }
        // A quiz id that is not numeric makes parseInt throw, so this step expects the id to be
        // empty or an integer.
        if (AppUtils.isEmptyText(this.allRecordModel.getQuizTitleId()) || Integer.parseInt(this.allRecordModel.getQuizTitleId()) <= 0) {
            this.binding.quizButton.setVisibility(View.GONE);
        } else {
            this.binding.quizButton.setVisibility(View.VISIBLE);
        }
        // Chat needs both a node id and the remote chat switch; for folder recordings the node id
        // carries the "_f" suffix.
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
        // The special class layout is shown only when the intent flag is set and a
        // SpecialCourseModel was also passed.
        if (booleanExtra && this.specialCourseModel != null) {
            this.binding.specialClassLayout.setVisibility(View.VISIBLE);
            setViewsForSpecialClass();
        } else {
            this.binding.specialClassLayout.setVisibility(View.GONE);
        }
        this.binding.mainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void fetchingData(boolean z) {
        if (z) {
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

    @Override
    public void onBackPressed() {
        // In full screen, back first returns to portrait and restores the top bar instead of
        // exiting.
        if (this.isFullScreen) {
            this.binding.topBar.setVisibility(View.VISIBLE);
            setPortrait();
        } else if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // Outside full screen, the first press only arms the exit flag; a second press within 2000
        // ms calls the default back handling, and the posted runnable runs after that delay.
        if (!this.isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(this, 0), 2000L);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including
        // undefined, switches to the landscape layout.
        if (configuration.orientation == 1) {
            setPortrait();
        } else {
            setLandscape();
        }
    }
}
