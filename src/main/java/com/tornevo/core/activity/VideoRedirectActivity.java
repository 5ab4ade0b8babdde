/*
 * Sends an incoming request to the right video player screen. It gets a recorded or live item
 * either from notification extras or from the last path segment of a VIEW deep link, and asks
 * VideoRecordViewModel for its details. When the callbacks return, a chain of checks on the
 * AllRecordModel picks the player; the model goes to the view model through
 * setSelectedRecordVideo, the player activity starts and this one finishes. One Dialog instance is
 * reused for every popup, and failures or unplayable statuses go through backBehaviour to
 * MainActivity.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import flags.BuildFlags;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.ActivityVideoRedirectBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.QualityDialogBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.ContentListAdapter2;
import com.tornevo.core.adapter.HlsQualityClickListener;
import com.tornevo.core.adapter.QualityButtonListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.liveVideoDetailsModel.Data;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;

import checks.BlockedAppsCheck;
import screencallbacks.CourseContentView;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LiveVideoDetailsListener;
import screencallbacks.VimeoLinksCallback;
import screencallbacks.VideoDetailsCallback;

import java.util.List;
import java.util.Objects;

import static logging.DebugLog.logFlow;
import static logging.DebugLog.logStep;

public final class VideoRedirectActivity extends CustomAppCompatActivity implements VideoDetailsCallback, CourseContentView, QualityButtonListener, HlsLinkCallback, HlsQualityClickListener, VimeoLinksCallback, LiveVideoDetailsListener {

    /**
     * Inflated in onCreate only after the device check passes, so any method that touches it
     * assumes onCreate got past the early return.
     */
    private ActivityVideoRedirectBinding binding;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Read once when the activity is built. When true, showPopup and setVideoDetails skip the
     * quality dialog and play the best HLS URL or the user's stored quality straight away.
     */
    private final boolean disableVideoPopup = RemoteConfig.isDisableVideoPopup();

    /**
     * Created once in onCreate and shared by the HLS quality list, the download quality list and
     * the player-choice popup. Each one replaces the content view, so only one popup can show at a
     * time.
     */
    private Dialog dialog;

    /**
     * Inflated once in onCreate and reused as dialog content for both quality lists. Its
     * closeButton listener is replaced each time a list is shown.
     */
    public QualityDialogBinding qualityBinding;

    private VimeoVideoViewModel vimeoVideoViewModel;
    private VideoRecordViewModel videoRecordViewModel;

    /**
     * Chooses the onCreate path and decides whether onBackPressed also opens MainActivity.
     */
    private boolean isNotification;

    /**
     * Set by setVideoDetails only for a non-null model. showPopup and the HLS quality click read
     * it without a null check, so a details callback must come before them.
     */
    public AllRecordModel selectedModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // permitAll lifts every StrictMode thread check on the main thread, so disk or network
        // work done here is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays whenever either
        // build flag is set. It is applied before any content is set.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // finish() does not stop onCreate, so the method returns right after it.
        if (BlockedAppsCheck.isUnsafeDevice(this)) {
            finish();
            return;
        }

        binding = ActivityVideoRedirectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both view models are scoped to this activity through ViewModelProvider(this). They are
        // created before any fetch below uses them.
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        dialog = new Dialog(this);
        setQualityBinding(QualityDialogBinding.inflate(LayoutInflater.from(this)));
        setToolbar();
        // In the notification path the extras are read as strings. isFolderwise "1" gives true,
        // and any other value or a missing extra gives false. A missing ytFlag is passed on as the
        // text "null", because String.valueOf of a null object returns "null".
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        if(this.isNotification) {
            logStep();
            String courseId = getIntent().getStringExtra("courseId");
            String id = getIntent().getStringExtra("itemId");
            String isFolderWise = getIntent().getStringExtra("isFolderwise");
            String ytFlag = getIntent().getStringExtra("ytFlag");
            boolean isFolderWiseCourse = Objects.equals(isFolderWise, "1");
            if (videoRecordViewModel != null) {
                videoRecordViewModel.getVideoDetailsById(this, courseId, String.valueOf(ytFlag), id, isFolderWiseCourse);
            }
            // Returning here skips the deep-link handling. The result comes back through
            // setVideoDetails.
            return;
        }

        logStep();
        try {
            // The deep-link path runs only when the intent carries a data URI. With no URI the
            // activity goes straight to backBehaviour.
            if (getIntent() != null && getIntent().getData() != null) {
                logStep();
                String Action = getIntent().getAction();
                Uri Data = getIntent().getData();
                Objects.toString(Data);
                logFlow();
                String streamId = "";
                // A logged-out user (isLoggedIn() stays true until a sign-in) opening a deep link
                // goes to splash, and the stream id is never read.
                if(loginManager.isLoggedIn()) {
                    redirectToSplash();
                    return;
                }
                // The id is taken only for ACTION_VIEW: a URI whose path ends in /live/abc123
                // gives "abc123". Otherwise streamId stays "" and that empty id is still sent to
                // the view model.
                if (Intent.ACTION_VIEW.equals(Action) && Data != null && Data.getLastPathSegment() != null) streamId = Data.getLastPathSegment();

                "streamId : ".concat(streamId);
                logFlow();
                // The answer arrives through setLiveVideoDetails, or through handleLiveVideoErrors
                // on failure.
                if (videoRecordViewModel != null) videoRecordViewModel.getLiveVideoDetails(this, streamId);
                return;
            }
            logFlow();
            backBehaviour();
        } catch (Exception e) {
            e.toString();
            logStep();
            backBehaviour();
        }
    }

    /**
     * Shared exit path: records the back-handling flag, opens MainActivity and finishes so this
     * screen is not left on the stack. The same preference key is written with the opposite value
     * in onPause.
     */
    private void backBehaviour() {
        logStep();
        sharedpreferences.edit().putString("VIDEO_REDIRECT_BACK_HANDLE", "false").apply();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep();
        // Runs on every pause, including when this activity starts a player or MainActivity.
        sharedpreferences.edit().putString("VIDEO_REDIRECT_BACK_HANDLE", "true").apply();
    }

    /**
     * Coming back after a stop, for example from another app before a player opened, does not
     * repeat the lookup. It always leaves for MainActivity.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        logStep();
        backBehaviour();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this activity. For notification launches MainActivity is also started, so
        // the user lands on the home screen.
        if (isNotification) backBehaviour();
    }

    /**
     * The title is cleared and a custom up arrow is shown. Tapping the arrow reaches
     * onOptionsItemSelected.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_new);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * HlsLinkCallback result for the getHlsLinks request made in setVideoDetails. The order is:
     * HLS variants, then the model's download_links, then Vimeo, then ytFlag 1, then
     * directPlayer3. For example, with no HLS data, three download links and disableVideoPopup
     * false, the user sees a three-row quality dialog.
     */
    @Override
    public void showPopup(List<HlsQualityModel> data) {
        List<QualityModel> list = getSelectedModel().getDownload_links();
        if (!AppUtils.isEmptyList(data)) {
            AppUtils.saveQualityList(AppUtils.buildHlsQualityList(data));
            if (disableVideoPopup) {
                // Without a popup the best HLS URL plays with no secondary URL. showQualities is
                // false because no list of qualities follows it.
                player3(getSelectedModel(), AppUtils.getBestHlsUrl(data), "", false);
                return;
            }
            dialog.setContentView(getQualityBinding().getRoot());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            AppListAdapter appListAdapter = new AppListAdapter(data, this);
            getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getQualityBinding().recyclerView.getContext()));
            getQualityBinding().recyclerView.setAdapter(appListAdapter);
            // The close listener is set again each time because qualityBinding is shared with
            // showQualitySelectionPopup.
            getQualityBinding().closeButton.setOnClickListener(view -> onPopupDismissClick(this, view));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return;
        }

        if (!AppUtils.isEmptyList(list)) {
            AppUtils.saveQualityList(AppUtils.buildQualityList(list));
            if (disableVideoPopup) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(list);
                openStreaming(qualityModel, getSelectedModel());
                return;
            }
            showQualitySelectionPopup(list, getSelectedModel());
            return;
        }

        // Vimeo handling needs ytFlag 2, a file link containing "vimeo.com", and no usable
        // download link, which is what a true validateDownloadLink means.
        if (getSelectedModel().getYtFlag() == 2 && getSelectedModel().getFileLink().contains("vimeo.com") && validateDownloadLink(getSelectedModel())) {
            vimeoVideo(getSelectedModel());
            return;
        }

        if (getSelectedModel().getYtFlag() == 1) {
            showPopupToSelectPlayer(getSelectedModel());
            return;
        }

        directPlayer3(getSelectedModel());
    }

    /**
     * Only file links containing "event" open in a WebView. Any other Vimeo link records the view
     * and fetches its stream links.
     */
    private void vimeoVideo(AllRecordModel model) {
        updateVideoView(model.getId(), model.getYtFlag());

        // The view is counted above before either branch runs.
        if (model.getFileLink().contains("event")){
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("url", model.getFileLink());
            i.putExtra("is_notification", false);
            i.putExtra("rotate", true);
            startActivity(i);
            // Finishing here means back from the WebView does not return to this screen.
            finish();
        } else {
            fetchVimeoUrls(model);
        }
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel model) {
        if (vimeoVideoViewModel != null) {
            // The links come back through one of the setVideoLinks overloads.
            vimeoVideoViewModel.fetchVideoLinks(this, model, true);
        }
    }

    /**
     * Three choices: play opens VideoDownloadActivity, resume opens PlayerRecordYoutube2Activity,
     * and the third button plays the download links through player3.
     */
    private void showPopupToSelectPlayer(AllRecordModel model) {
        dialog.setContentView(R.layout.video_popup);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        Button playButton = dialog.findViewById(R.id.play_button);

        Button resumeButton = dialog.findViewById(R.id.resume_button);

        Button dismissButton = dialog.findViewById(R.id.dismiss_button);

        ImageView closeIcon = dialog.findViewById(R.id.close_icon);

        // The player3 button is hidden when the model has no usable download link, since that
        // button would play those links.
        if (validateDownloadLink(model)) dismissButton.setVisibility(View.GONE);

        // Each launcher first clicks closeIcon to dismiss the dialog, then starts its activity.
        playButton.setOnClickListener(l -> onDownloadPlayerClick(closeIcon, this, model, l));

        resumeButton.setOnClickListener(l -> onYoutubePlayerClick(closeIcon, this, model, l));

        dismissButton.setOnClickListener(l -> onPlayer3SelectClick(closeIcon, this, model, l));

        closeIcon.setOnClickListener(l -> onSelectPopupDismissClick(this, l));

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    private void buffPopupForPlayer3(AllRecordModel model) {
        dialog.setContentView(R.layout.video_popup);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        TextView titleText = dialog.findViewById(2131363984);

        Button playButton = dialog.findViewById(R.id.play_button);

        Button resumeButton = dialog.findViewById(R.id.resume_button);

        Button dismissButton = dialog.findViewById(R.id.dismiss_button);

        ImageView closeIcon = dialog.findViewById(R.id.close_icon);

        dismissButton.setVisibility(View.GONE);
        titleText.setText(getResources().getString(2132018536));
        playButton.setText(getResources().getString(2132017820));
        resumeButton.setText(getResources().getString(2132017942));

        playButton.setOnClickListener(l -> onBuffPlayer3PlayClick(closeIcon, this, model, l));

        resumeButton.setOnClickListener(l -> onBuffPlayer3ResumeClick(closeIcon, this, model, l));

        closeIcon.setOnClickListener(l -> onBuffPopupDismissClick(this, l));

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * A null or empty primary link goes to the live-status check instead. A value of "0" counts as
     * present here, unlike in validateDownloadLink.
     */
    private void directPlayer3(AllRecordModel model) {
        if (model.getDownloadLink() == null || model.getDownloadLink().isEmpty()) {
            checkForLiveVideo(model);
            return;
        }
        player3(model, model.getDownloadLink(), model.getDownloadLink2(), true);
    }

    private void checkForLiveVideo(AllRecordModel model) {
        // This activity is passed for both constructor arguments, and loadLiveStatus decides what
        // to show for the model.
        EmptyStateBinding emptyStateBinding = new EmptyStateBinding(this, this);
        emptyStateBinding.loadLiveStatus(model);
    }

    /**
     * Every StreamingActivity launch goes through here. The view is counted, the URLs and
     * thumbnail are written onto the same model object, and that object is then given to the view
     * model. The setters must therefore run before setSelectedRecordVideo. showQualities is true
     * only for download-link playback, while quality picks pass false and an empty secondary URL.
     */
    private void player3(AllRecordModel model, String lastPathSegment, String segment2, boolean showQualities) {
        updateVideoView(model.getId(), model.getYtFlag());

        model.setShowQualities(showQualities);
        model.setCurrentUrl(lastPathSegment);
        model.setSecondaryUrl(segment2);
        model.setImageUrl(getThumbnailUrl(model));
        model.toString();
        logStep();
        if (videoRecordViewModel != null) videoRecordViewModel.setSelectedRecordVideo(model);
        Intent intent = new Intent(this, StreamingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called from an AppListAdapter row. player3 starts StreamingActivity first, and the close
     * click then dismisses the dialog through the listener set in showPopup.
     */
    @Override
    public void qualityButtonOnClick(HlsQualityModel qualityModel) {
        player3(getSelectedModel(), qualityModel.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void updateVideoView(String id, int ytFlag) {
        if (videoRecordViewModel != null) videoRecordViewModel.updateVideoViews(this, id, ytFlag);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String courseId, String ytFlag, String id, String isFolderWiseCourse) {
        // The string flag argument is not used; true is always passed as the folder-wise flag.
        if (videoRecordViewModel != null) videoRecordViewModel.getVideoDetailsById(callback, courseId, ytFlag, id, true);
    }

    @Override
    public void setLiveVideoDetails(Data data) {
        // Example: folder_wise_course 1 gives Integer 1, the text "1" and true. A null data gives
        // String.valueOf of a null object, "null", so false, and the course id and id are sent as
        // null with ytFlag "null".
        boolean isFolderWiseCourse = String.valueOf(data != null ? Integer.valueOf(data.getFolder_wise_course()) : null).equals("1");
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(this, data != null ? data.getCourse_id() : null,
                    String.valueOf(data != null ? Integer.valueOf(data.getYtFlag()) : null),
                    data != null ? data.getId() : null, isFolderWiseCourse);
        }
    }

    @Override
    public void setVideoDetails(AllRecordModel model) {
        // Kept only when non-null so that showPopup and the HLS quality click can read it later.
        if (model != null) setSelectedModel(model);

        if (AppUtils.isNullOrEmpty(model != null ? model.getLiveStatus() : null)) {
            Toast.makeText(this, "Live status unavailable !", Toast.LENGTH_SHORT).show();
            backBehaviour();
            return;
        }

        String status = model != null ? model.getLiveStatus() : null;
        if (status != null) {
            // "2" means scheduled and "0" means processing; both show a toast and leave. "1" goes
            // to the live-status view. Any other value falls through to player selection.
            switch (status) {
                case "2":
                    Toast.makeText(this, "The video will be available on " + " " + (model != null ? model.getDateAndTime() : null), Toast.LENGTH_SHORT).show();
                    backBehaviour();
                    return;
                case "0":
                    Toast.makeText(this, "The video is processing" + ", " + "&" + " " + "will be available soon !", Toast.LENGTH_SHORT).show();
                    backBehaviour();
                    return;
                case "1":
                    EmptyStateBinding emptyStateBinding = new EmptyStateBinding(this, this);
                    emptyStateBinding.loadLiveStatus(model);
                    return;
            }
        }

        // Set before branching. Each launcher sets it again after changing the model's fields.
        if (videoRecordViewModel != null) videoRecordViewModel.setSelectedRecordVideo(model);
        List<QualityModel> list = model != null ? model.getDownload_links() : null;
        if (!AppUtils.isNullOrEmpty(model != null ? model.getVideo_player_token() : null)) {
            logStep();
            if (model != null) playerforsecurity(model);
        }
        else if (!AppUtils.isNullOrEmpty(model != null ? model.getRecordingType() : null) && Objects.equals(model != null ? model.getRecordingType() : null, "3") && !AppUtils.isEmptyList(list)) {
            logStep();
            AppUtils.saveQualityList(AppUtils.buildQualityList(list));
            if (disableVideoPopup) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(list);
                openStreaming(qualityModel, model);
                return;
            }
            showQualitySelectionPopup(list, model);
        }
        else if (!AppUtils.isNullOrEmpty(model != null ? model.getEmbedUrl() : null)) {
            logStep();
            if (model != null) player4(model);
        }
        else if (!AppUtils.isNullOrEmpty(model != null ? model.getMediaId() : null)) {
            logStep();
            // The HLS variants come back through showPopup, which reads selectedModel set above.
            if (model != null && model.getMediaId() != null) getHlsLinks(model.getMediaId(), this);
        }
        else if (!AppUtils.isEmptyList(list)) {
            logStep();
            AppUtils.saveQualityList(AppUtils.buildQualityList(list));
            // The inverted check gives the same result as the recording-type branch: a popup
            // unless disableVideoPopup is set, otherwise the user's stored quality.
            if (!disableVideoPopup) {
                showQualitySelectionPopup(list, model);
                return;
            }
            if (model != null) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(list);
                openStreaming(qualityModel, model);
            }
        }
        else {
            if (model != null) model.getYtFlag();
            logStep();
            if (model != null && model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com") && validateDownloadLink(model)) {
                logStep();
                vimeoVideo(model);
                return;
            }
            if (model != null && model.getYtFlag() == 1) {
                logStep();
                showPopupToSelectPlayer(model);
                return;
            }
            logStep();
            if (model != null) directPlayer3(model);
        }
    }

    /**
     * Used for models with an embedUrl. Unlike player3, no playback URLs are written; only the
     * thumbnail is set before WebViewPlayerActivity starts.
     */
    private void player4(AllRecordModel model) {
        updateVideoView(model.getId(), model.getYtFlag());

        model.setImageUrl(getThumbnailUrl(model));

        if (videoRecordViewModel != null) videoRecordViewModel.setSelectedRecordVideo(model);

        startActivity(new Intent(this, WebViewPlayerActivity.class));
        finish();
    }

    private void playerforSecurityForLive(AllRecordModel model) {
        updateVideoView(model.getId(), model.getYtFlag());

        model.setImageUrl(getThumbnailUrl(model));

        if (videoRecordViewModel != null) videoRecordViewModel.setSelectedRecordVideo(model);

        startActivity(new Intent(this, WebViewPlayerActivityLiveNew.class));
        finish();
    }

    /**
     * Used when the model carries a video_player_token. The view is counted, the thumbnail filled
     * in, and WebViewPlayerActivityNew opened.
     */
    private void playerforsecurity(AllRecordModel model) {
        updateVideoView(model.getId(), model.getYtFlag());

        model.setImageUrl(getThumbnailUrl(model));

        if (videoRecordViewModel != null) videoRecordViewModel.setSelectedRecordVideo(model);

        startActivity(new Intent(this, WebViewPlayerActivityNew.class));
        finish();
    }

    public void setSelectedModel(AllRecordModel model) {
        selectedModel = model;
    }

    @Override
    public void handleLiveVideoErrors(Integer code, String message) {
        // Example: code 500 shows the fixed stream-id message, while null or 404 shows the server
        // message. The null check runs first so the unboxing comparison never sees null. Every
        // case ends in backBehaviour.
        if (code == null || code != 500) displayToast(message);
        else displayToast("Unable to fetch stream id, please check again later !");
        backBehaviour();
    }

    @Override
    public void setVideoLinks(AllRecordModel model, List<Progressive> progressive) { }

    @Override
    public void setVideoLinks(AllRecordModel model, Request request) {
        Intent i = new Intent(this, ExoLiveActivity.class);
        // The URL is read through Request, files, hls, cdns and the akfire_interconnect_quic
        // entry. If any level is null the extra is null, and ExoLiveActivity still starts.
        i.putExtra("url", request == null || request.getFiles() == null || request.getFiles().getHls() == null || request.getFiles().getHls().getCdns() == null || request.getFiles().getHls().getCdns().getAkfireInterconnectQuic() == null ? null : request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        // A null model gives a null value for every model-based extra below.
        i.putExtra("title", model == null ? null : model.getTitle());
        i.putExtra("isPremiere", model == null ? null : model.getIsPremiere());
        i.putExtra("chatID", model == null ? null : model.getRecordingSchedule());
        i.putExtra("image", model == null ? null : model.getThumbnail());
        i.putExtra("courseID", model == null ? null : model.getCourseId());

        i.putExtra("liveCourseID", model == null ? null : model.getVideoId());
        i.putExtra("ytFlag", model == null ? null : model.getYtFlag());
        i.putExtra("isVideoSeekable", model == null ? null : model.getLiveRewindEnable());
        i.putExtra("chat_status", model == null ? null : model.getChatStatus());

        i.putExtra("live_quiz_id", model == null ? null : model.getLiveQuizId());
        startActivity(i);
        finish();
    }

    /**
     * The result comes back to the callback's showPopup, with this activity passed along as well.
     */
    public void getHlsLinks(String mediaId, HlsLinkCallback callback) {
        if (videoRecordViewModel != null) videoRecordViewModel.getHlsLinks(mediaId, callback, this);
    }

    /**
     * Static click entry points used by the dialog lambdas. Each one forwards to a private static
     * helper that takes the activity as an argument.
     */
    public static void onPlayer3SelectClick(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View view) {
        launchPlayer3(model, closeIcon, activity, view);
    }

    public static void onDownloadPlayerClick(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        launchDownloadActivity(activity, model, closeIcon, l);
    }

    public static void onYoutubePlayerClick(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        launchYoutubeActivity(activity, model, closeIcon, l);
    }

    public static void onBuffPlayer3PlayClick(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        playBuffPlayer3(closeIcon, activity, model, l);
    }

    public static void onBuffPlayer3ResumeClick(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        resumeBuffPlayer3(closeIcon, activity, model, l);
    }

    public static void onSelectPopupDismissClick(VideoRedirectActivity activity, View view) {
        dismissSelectDialog(activity, view);
    }

    public static void onBuffPopupDismissClick(VideoRedirectActivity activity, View view) {
        dismissBuffDialog(activity, view);
    }

    public static void onPopupDismissClick(VideoRedirectActivity activity, View view) {
        dismissPopupDialog(activity, view);
    }

    public static void onQualityPopupDismissClick(VideoRedirectActivity activity, View view) {
        dismissQualityDialog(activity, view);
    }

    /**
     * Called from a ContentListAdapter2 row. The chosen quality label is saved, playback starts
     * through player3, and then the dialog is closed.
     */
    @Override
    public void qualityButtonOnClick(QualityModel model, AllRecordModel all) {
        AppUtils.saveSelectedQuality(model.getQuality());
        openStreaming(model, all);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel model) {

    }

    private void openStreaming(LiveStreamModel qualityModel, AllRecordModel model) {
        SharedPreferences sharedPreferences = getSharedPreferences("learning_app_prefs", 0);
        sharedPreferences.edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        player3(model, qualityModel.getPath(), "", false);
    }

    private void openStreaming(QualityModel qualityModel, AllRecordModel model) {
        // Mode 0 is Context.MODE_PRIVATE. The chosen quality is stored as Gson JSON under
        // CURRENT_QUALITY before player3 starts StreamingActivity.
        SharedPreferences sharedPreferences = getSharedPreferences("learning_app_prefs", 0);
        sharedPreferences.edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        player3(model, qualityModel.getPath(), "", false);
    }

    private void showQualitySelectionPopup(List<QualityModel> list, AllRecordModel model) {
        // The isFinishing guard stops a dialog from being shown while this activity is already
        // finishing.
        if (!isFinishing()) {
            AppUtils.saveQualityList(AppUtils.buildQualityList(list));
            dialog.setContentView(getQualityBinding().getRoot());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            ContentListAdapter2 appListAdapter = new ContentListAdapter2(list, model, this);
            getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getQualityBinding().recyclerView.getContext()));
            getQualityBinding().recyclerView.setAdapter(appListAdapter);
            // The listener is set again because showPopup also installs one on the same shared
            // closeButton.
            getQualityBinding().closeButton.setOnClickListener(view -> onQualityPopupDismissClick(this, view));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    // True unless a download link is set, not "0", and contains no quote.
    private boolean validateDownloadLink(AllRecordModel model) {
        // Example: downloadLink "0" with a non-empty, quote-free downloadLink2 fails the first
        // check, and the second check returns false. With both links null the method returns true.
        if ((!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !model.getDownloadLink().equalsIgnoreCase("0")) && !model.getDownloadLink().contains("'")) return false;
        if ((!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !model.getDownloadLink2().equalsIgnoreCase("0")) && !model.getDownloadLink2().contains("'"))
            return false;
        return true;
    }

    /**
     * The view is counted and the model handed to the view model before the dialog is dismissed
     * through its close icon. Then VideoDownloadActivity starts and this activity finishes.
     */
    private static void launchDownloadActivity(VideoRedirectActivity activity, AllRecordModel model, ImageView closeIcon, View l) {
        activity.updateVideoView(model.getId(), model.getYtFlag());
        if (activity.videoRecordViewModel != null) activity.videoRecordViewModel.setSelectedRecordVideo(model);
        closeIcon.callOnClick();
        activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
        activity.finish();
    }

    /**
     * Follows the same steps as launchDownloadActivity, but opens PlayerRecordYoutube2Activity.
     */
    private static void launchYoutubeActivity(VideoRedirectActivity activity, AllRecordModel model, ImageView closeIcon, View l) {
        if (activity != null)
            activity.updateVideoView(model.getId(), model.getYtFlag());
        if (activity.videoRecordViewModel != null) activity.videoRecordViewModel.setSelectedRecordVideo(model);
        closeIcon.callOnClick();
        activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
        activity.finish();
    }

    /**
     * The third popup button plays the primary and secondary download links with the quality list
     * enabled.
     */
    private static void launchPlayer3(AllRecordModel model, ImageView closeIcon, VideoRedirectActivity activity, View l) {
        model.toString();
        logStep();
        closeIcon.callOnClick();
        activity.player3(model, model.getDownloadLink(), model.getDownloadLink2(), true);
    }

    private static void playBuffPlayer3(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        closeIcon.callOnClick();
        activity.player3(model, model.getDownloadLink(), model.getDownloadLink2(), true);
    }

    private static void resumeBuffPlayer3(ImageView closeIcon, VideoRedirectActivity activity, AllRecordModel model, View l) {
        closeIcon.callOnClick();
        activity.player3(model, model.getDownloadLink(), model.getDownloadLink2(), true);
    }

    /**
     * All dismiss helpers close the same shared dialog, whatever layout it holds at the time.
     */
    private static void dismissSelectDialog(VideoRedirectActivity activity, View l) {
        activity.dialog.dismiss();
    }

    private static void dismissBuffDialog(VideoRedirectActivity activity, View l) {
        activity.dialog.dismiss();
    }

    private static void dismissPopupDialog(VideoRedirectActivity activity, View l) {
        activity.dialog.dismiss();
    }

    private static void dismissQualityDialog(VideoRedirectActivity activity, View l) {
        activity.dialog.dismiss();
    }

    /**
     * Uses LENGTH_LONG for errors, while the status toasts in setVideoDetails use LENGTH_SHORT.
     */
    private void displayToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    private String getThumbnailUrl(AllRecordModel model) {
        // A non-empty stored thumbnail wins. Otherwise a URL is built from the YouTube id taken
        // from the file link.
        return !AppUtils.isNullOrEmpty(model.getThumbnail()) ? model.getThumbnail() : AppUtils.buildThumbnailUrl(AppUtils.extractYoutubeId(model.getFileLink()));
    }

    public AllRecordModel getSelectedModel() {
        // Returns null until setVideoDetails has stored a non-null model.
        return selectedModel;
    }

    public QualityDialogBinding getQualityBinding() {
        return qualityBinding;
    }

    public void setQualityBinding(QualityDialogBinding binding) {
        qualityBinding = binding;
    }
}
