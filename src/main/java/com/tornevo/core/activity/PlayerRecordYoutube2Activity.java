/*
 * Plays a recorded lesson hosted on YouTube in an embedded player and adds playback speed,
 * download, chat comment, quiz, mark-complete and teacher-rating controls around it. onCreate
 * binds the views by hand and reads the selected record from VideoRecordViewModel. It then sets
 * button visibility from remote config, the course's download flag and the record's links, and
 * either starts the player at once or waits for setPermission to decide. allRecordModel, isFolder
 * and firebaseNode are set once in onCreate and read by the click handlers, download launchers and
 * chat callbacks. The download buttons pass through a storage-permission check to
 * startNextActivity or startNextActivity2, which save a NewDownloadModel and hand over to
 * DownloadsActivity. onDestroy reports the time elapsed since onCreate as watch time.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.RecordedCommentAdapter;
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
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.tornevo.core.databinding.PlayerRecordYoutube2Binding;
import com.tornevo.core.databinding.RatingDialogLayoutBinding;
import flags.BuildFlags;
import com.tornevo.core.databinding.ChatLayoutBinding;
import downloads.DownloadHelper;
import common.AppInitializer;
import com.tornevo.core.databinding.ToolbarLayoutBinding;
import app.config.RemoteConfig;
import androidx.core.content.ContextCompat;
import checks.BlockedAppsCheck;
import logging.DebugLog;
import logging.Logger;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import permissions.PermissionCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PlayerRecordYoutube2Activity extends CustomAppCompatActivity implements screencallbacks.FetchingDataListener, screencallbacks.CommentsCallback, screencallbacks.FirebaseListener, ReplyCallback, screencallbacks.RatingSubmitListener {
    /**
     * The remote-config values below are read once, when the activity instance is constructed, so
     * they stay fixed for the life of this screen.
     */
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    private final boolean rateTeacher = RemoteConfig.isRateTeacher();
    private final boolean showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos();
    private final boolean showVideoSize = RemoteConfig.isShowVideoSize();
    private final boolean removeVideoDownload = RemoteConfig.isRemoveVideoDownload();
    private final int chatDelay = RemoteConfig.getChatDelay();
    /**
     * Request code passed to requestPermissions when storage access is asked for on Android
     * versions below 13.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    String videoId;
    private AllRecordModel allRecordModel;
    private RecordedCommentAdapter commentsAdapter;
    private NewDownloadViewModel newDownloadViewModel;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private VideoQuizViewModel videoQuizViewModel;
    private String youtubeUrl, url, url2;
    boolean isFullscreen;
    /**
     * Player handle that onSpeedSelected uses to change the playback rate.
     */
    YouTubePlayer youtubePlayer;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * Cooldown gate for sending comments: cleared on each send and set again chatDelay
     * milliseconds later.
     */
    private boolean isButtonEnabled = true;
    private boolean isFolder;
    private boolean videoMarkAsComplete;
    private int userRating;
    private Dialog ratingDialog;
    /**
     * Comment list shown by commentsAdapter; it starts empty, is replaced by setRecordedComments
     * and gets local sends prepended to it.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    private FirebaseViewModel firebaseViewModel;
    /**
     * downloadButton records which download button was pressed last, "1" for the first link and
     * "2" for the second.
     */
    private String firebaseNode, downloadButton = "";
    PlayerRecordYoutube2Binding binding;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    /**
     * Set in onCreate; onDestroy subtracts it from the current time to get the watch duration.
     */
    private long startTime;
    /**
     * Registered with the back-press dispatcher in onCreate; its behaviour lives in
     * BackPressedCallback.
     */
    private final BackPressedCallback onBackPressedCallback = new BackPressedCallback(this);

    /**
     * Maps the chosen spinner entry to a player rate. Only position is used, so the spinner,
     * itemId and text arguments have no effect. The label is split on "x" and the first part is
     * matched, so "1.5x Speed" yields "1.5".
     */
    private static void onSpeedSelected(PlayerRecordYoutube2Activity activity, List<String> speedList, MaterialSpinner materialSpinner, int position, long itemId, String text) {
        String media = speedList.get(position);
        String speed = media.split("x")[0];

        // Each case value is the String.hashCode of the literal tested inside it, for example
        // "0.5" gives 48·961 + 46·31 + 53 = 47607. The equals check then rejects any other string
        // that shares the hash.
        switch (speed.hashCode()) {
            case 47607:
                if (speed.equals("0.5")) {
                    activity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_0_5);
                    return;
                }
                break;
            case 48563:
                if (speed.equals("1.0")) {
                    activity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
                    return;
                }
                break;
            case 48568:
                if (speed.equals("1.5")) {
                    activity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1_5);
                    return;
                }
                break;
            case 49524:
                if (speed.equals("2.0")) {
                    activity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_2);
                    return;
                }
                break;
        }

        // Text that matches no case, or matches a hash but not the string, falls back to normal
        // speed.
        activity.youtubePlayer.setPlaybackRate(PlaybackRate.RATE_1);
    }

    /**
     * Records completion through AppUtils with the folder flag, then hides the button so it cannot
     * be pressed a second time on this screen.
     */
    private static void onMarkCompleteClick(PlayerRecordYoutube2Activity activity, View view) {
        AppUtils.markRecordAsComplete(activity.allRecordModel, activity, activity.isFolder);
        activity.binding.markCompleteButton.setVisibility(View.GONE);
        Toast.makeText(activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the quiz title id and user id, then asks the quiz view model to fetch the quiz for this
     * record, passing this activity along.
     */
    private static void onQuizClick(PlayerRecordYoutube2Activity activity, View view) {
        Logger.log("\n                    onCreate: \n                    " + activity.allRecordModel.getQuizTitleId() + "\n                    " + activity.loginManager.getUserId() + "\n                    ");
        DebugLog.log();
        VideoQuizViewModel videoQuizViewModel_ = activity.videoQuizViewModel;
        videoQuizViewModel_.fetchQuizByTitleId(activity, activity.allRecordModel.getQuizTitleId());
    }

    /**
     * From Android 13 (TIRAMISU) the READ_EXTERNAL_STORAGE check is skipped. Below that, a granted
     * permission proceeds, a missing one is requested when no rationale is due, and when a
     * rationale is due only a toast is shown and nothing is requested.
     */
    private static void onDownloadClick(PlayerRecordYoutube2Activity activity, View view) {
        // Set before any branch, so the choice of the first link is kept even while a permission
        // request is still pending.
        activity.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.startNextActivity();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.startNextActivity();
        } else if (!PermissionCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.STORAGE_PERMISSION_REQUEST);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission_is_require_for_this_functionality), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same permission flow as onDownloadClick, but it records "2" and proceeds to
     * startNextActivity2, which downloads the second link.
     */
    private static void onDownload2Click(PlayerRecordYoutube2Activity activity, View view) {
        activity.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.startNextActivity2();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.startNextActivity2();
        } else if (!PermissionCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.STORAGE_PERMISSION_REQUEST);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission_is_require_for_this_functionality), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a chat comment to the record's Firebase node and shows it at once in the local list.
     */
    private static void onSendCommentClick(PlayerRecordYoutube2Activity activity, View view) {
        String editable = activity.binding.commentEditText.getText().toString();
        VideoRecordViewModel videoRecordViewModel_ = activity.videoRecordViewModel;
        // The block check comes before the empty-text check, so a blocked user gets the blocked
        // message even with nothing typed.
        if (videoRecordViewModel_.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_blocked), Toast.LENGTH_SHORT).show();
            return;
        }
        // Any non-empty text passes, including text made only of spaces, because the input is not
        // trimmed.
        if (editable.length() > 0) {
            if (activity.isButtonEnabled) {
                activity.isButtonEnabled = false;
                // Starts the cooldown: the main-looper handler calls endCommentCooldown after
                // chatDelay milliseconds, and sends in between are refused by the branch below.
                new Handler(Looper.getMainLooper()).postDelayed(() -> endCommentCooldown(activity), activity.chatDelay);
                // ServerValue.TIMESTAMP is the Firebase placeholder that the database replaces
                // with its own server time when it writes the comment.
                RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(), editable, ServerValue.TIMESTAMP, new ArrayList<>());
                activity.firebaseViewModel.sendRecordedComment(model, activity.firebaseNode);
                // After the send call, the same model object gets the device time, so the entry
                // added below carries a concrete time.
                model.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> map = new ArrayMap<>();
                // The local entry is keyed by an empty string and inserted at index 0, so the
                // newest comment shows first. After setRecordedComments this list is the one that
                // callback supplied, so the insert goes into that list.
                map.put("", model);
                activity.localChat.add(0, map);
                activity.commentsAdapter.setItems(activity.localChat);
                activity.binding.commentEditText.setText("");
            } else {
                String string = activity.getResources().getString(R.string.please_wait_seconds_before_sending);
                // Integer division gives whole seconds: a chatDelay of 5000 shows 5, and 2500
                // shows 2.
                Object[] objArr = {Integer.valueOf(activity.chatDelay / 1000)};
                Toast.makeText(activity, String.format(string, Arrays.copyOf(objArr, objArr.length)), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.please_write_m), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the main looper after the cooldown and allows the next comment to be sent.
     */
    private static void endCommentCooldown(PlayerRecordYoutube2Activity activity) {
        activity.isButtonEnabled = true;
    }

    /**
     * Opens the full comment list with the record title and the same Firebase node used for this
     * chat.
     */
    private static void onViewAllCommentsClick(PlayerRecordYoutube2Activity activity, View view) {
        Intent intent = new Intent(activity, AllCommentsActivity.class);
        intent.putExtra("title", activity.allRecordModel.getTitle());
        intent.putExtra("key", activity.firebaseNode);
        activity.startActivity(intent);
    }

    private static void onRateTeacherClick(PlayerRecordYoutube2Activity activity, View view) {
        activity.showRatingDialog();
    }

    /**
     * Starts a background thread to read the download size and, on the calling thread, runs the
     * blocked-app check.
     */
    private final void setFileSize(String fileUrl, VideoDownloadQuality qualityType) {
        // The size lookup opens a network connection, which Android does not allow on the main
        // thread, so it runs on its own thread.
        new Thread(() -> readFileSize(fileUrl, this, qualityType)).start();
        // hasBlockedAppInstalled is the blocked-app check: it closes the player only when an app of the
        // stored blocked list is installed.
        if (BlockedAppsCheck.hasBlockedAppInstalled(this)) {
            finish();
        }
    }

    // Reads the file size from the response headers and shows it on the matching download button
    private static void readFileSize(String fileUrl, PlayerRecordYoutube2Activity activity, VideoDownloadQuality qualityType) {
        try {
            URL url = new URL(fileUrl);
            // Wrapping the connection with Firebase Performance traces the request; connect then
            // sends it, and only the headers are read here.
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            // URLConnection.getContentLength returns -1 when the header is absent or the length
            // does not fit in an int.
            int fileSize = urlConnection.getContentLength();
            // The button is a view, so the label update is posted back to the UI thread.
            activity.runOnUiThread(() -> showFileSizeOnButton(fileSize, qualityType, activity));
        } catch (IOException e) {
            // On a network failure the stack trace is printed and the button keeps its default
            // label.
            e.printStackTrace();
        }
    }

    // Posted by ActionRunnable (type 1) once the file size is known.
    static void updateFileSizeLabel(int fileSize, VideoDownloadQuality qualityType, PlayerRecordYoutube2Activity activity) {
        showFileSizeOnButton(fileSize, qualityType, activity);
    }

    /**
     * A blank formatted size or "0K" leaves the label as it was. HIGH_QUALITY updates the first
     * button, and any other quality updates the second.
     */
    private static void showFileSizeOnButton(int fileSize, VideoDownloadQuality qualityType, PlayerRecordYoutube2Activity activity) {
        String formattedSize = AppInitializer.formatFileSize(fileSize);
        if (!AppUtils.isBlank(formattedSize) && !"0K".equals(formattedSize)) {
            if (qualityType == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.downloadVideoButton.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1)));
                return;
            }
            activity.binding.downloadVideoButton2.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formattedSize}, 1)));
        }
    }

    /**
     * Installs the bound toolbar as the action bar with an empty title, up navigation and a custom
     * up indicator. Up presses are handled in onOptionsItemSelected.
     */
    private final void setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = getSupportActionBar();
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            supportActionBar3.setHomeAsUpIndicator(2131231528);
            ActionBar supportActionBar4 = getSupportActionBar();
            supportActionBar4.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Listeners are set again on each show, replacing the earlier ones. Outside touches do not
     * dismiss the dialog, so it closes through submit, or through the back key, which still
     * cancels it.
     */
    private final void showRatingDialog() {
        Dialog progressDialog = this.ratingDialog;
        progressDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.titleText.setText("Rate this Teacher");
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser));
        ratingDialogLayoutBinding.submitButton.setOnClickListener(v -> onRatingSubmitClick(this, v));
        Dialog progressDialog2 = this.ratingDialog;
        progressDialog2.show();
    }

    // Entry point for RatingChangeListener (kind 1).
    static void onUserRatingChanged(PlayerRecordYoutube2Activity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        onRatingChanged(activity, ratingBar, rating, fromUser);
    }

    private static void onRatingChanged(PlayerRecordYoutube2Activity activity, RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates the bar's value, so 3.5 stars is stored as 3.
        activity.userRating = (int) rating;
    }

    /**
     * Sends whatever userRating holds, which is 0 if the bar was never moved, together with the
     * course and record ids and ytFlag as text. The dialog is dismissed right after the request
     * call.
     */
    private static void onRatingSubmitClick(PlayerRecordYoutube2Activity activity, View view) {
        activity.dashboardViewModel.rateTeacher(activity, activity.allRecordModel.getCourseId(), activity.allRecordModel.getId(), String.valueOf(activity.allRecordModel.getYtFlag()), activity.userRating, activity.isFolder);
        Dialog progressDialog = activity.ratingDialog;
        progressDialog.dismiss();
    }

    /**
     * Builds a download entry for the first link, saves it, marks it as the latest video download
     * and replaces this screen with DownloadsActivity.
     */
    private final void startNextActivity() {
        try {
            NewDownloadModel newDownloadModel_;
            // A course from CourseViewModel gives type "Video". When there is none, the folder
            // course is used instead with type "Video-1".
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            Intent intent = new Intent(this, DownloadsActivity.class);
            if (courseModel != null) {
                // The arguments are the record id and title, the YouTube id, the first download
                // link and a download path keyed by the user key, followed by "Video", two "0"
                // values, the course folder name and the course's id, ytFlag, name and thumbnail.
                newDownloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseFolderName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
                DownloadHelper.saveDownloadModel(newDownloadModel_, allRecordModel);
                intent.putExtra("courseid", courseModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel_);
            } else {
                courseModel = folderCourseViewModel.getSelectedCourse();
                newDownloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video-1", "0", "0", AppUtils.getCourseFolderName(courseModel), courseModel.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
                DownloadHelper.saveDownloadModel(newDownloadModel_, allRecordModel);
                intent.putExtra("courseid", courseModel.getId());
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel_);
            }
            startActivity(intent);
            // Finishing keeps the player out of the back stack once the download screen opens.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel newDownloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseFolderName(null), "", String.valueOf(allRecordModel.getYtFlag()), "", "", "", "");
            DownloadHelper.saveDownloadModel(newDownloadModel_, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel_);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            intent2.putExtra("courseid", "");
            startActivity(intent2);
            finish();
        }
    }

    /**
     * Same flow as startNextActivity but with the second download link, url2.
     */
    private final void startNextActivity2() {
        try {
            NewDownloadModel downloadModel_;
            CourseModel cm_ = courseViewModel.getSelectedCourseModel();
            Intent intent_ = new Intent(this, DownloadsActivity.class);
            if (cm_ != null) {
                downloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseFolderName(cm_), cm_.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", cm_.getCourseName(), cm_.getCourseThumbnail());
                intent_.putExtra("courseid", cm_.getId());
                DownloadHelper.saveDownloadModel(downloadModel_, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel_);
            } else {
                CourseModel course_ = folderCourseViewModel.getSelectedCourse();
                downloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video-1", "0", "0", AppUtils.getCourseFolderName(course_), course_.getId(), String.valueOf(allRecordModel.getYtFlag()), "", "", course_.getCourseName(), course_.getCourseThumbnail());
                intent_.putExtra("courseid", course_.getId());
                DownloadHelper.saveDownloadModel(downloadModel_, allRecordModel);
                newDownloadViewModel.setLatestVideoDownloadModel(downloadModel_);
            }
            startActivity(intent_);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            NewDownloadModel downloadModel_ = new NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), videoId, url2, AppUtils.getDownloadPath(this, loginManager.getUserKey()), "Video", "0", "0", AppUtils.getCourseFolderName(null), "", String.valueOf(allRecordModel.getYtFlag()), "", "", "", "");
            DownloadHelper.saveDownloadModel(downloadModel_, allRecordModel);
            newDownloadViewModel.setLatestVideoDownloadModel(downloadModel_);
            Intent intent_ = new Intent(this, DownloadsActivity.class);
            intent_.putExtra("tab", 0);
            intent_.putExtra("courseid", "");
            startActivity(intent_);
            finish();
        }
    }

    @Override
    public void fetchingData(boolean isFetching) {
        if (isFetching) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void reply(Map parentComment) {
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void setPermission(boolean isAllowed, String duration, int retestCount) {
        if (isAllowed) {
            initCustomYouTubePlayerView();
            if (!AppUtils.isBlank(duration)) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeftText.setText(String.format("Time Left : %s", Arrays.copyOf(new Object[]{duration}, 1)));
                return;
            }
            if (retestCount != 0) {
                binding.timeLeftLayout.setVisibility(View.VISIBLE);
                binding.timeLeftText.setText(String.format("Count Left : %s", Arrays.copyOf(new Object[]{Integer.valueOf(retestCount)}, 1)));
                return;
            }
            binding.timeLeftLayout.setVisibility(View.GONE);
        } else {
            // When denied, the player is never initialized and the screen closes.
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent_ = new Intent(this, VideoQuizAttemptActivity.class);
        intent_.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        // The cast does not copy, so localChat becomes the very list supplied here, and later
        // local sends are inserted into it.
        localChat = (List<Map<String, RecordedCommentModel>>) (List<?>) comments;
        RecordedCommentAdapter commentsAdapter_ = this.commentsAdapter;
        commentsAdapter_.setItems(localChat);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubePlayerView.matchParent();
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.youtubePlayerView.wrapContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings when either build
        // flag is on.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // viewId always holds the id currently being looked up, so the exception at the end of the
        // method names the first view that was absent.
        View rootView = getLayoutInflater().inflate(2131558563, null, false);
        int viewId = 2131361952;
        // Looks up every required view; the first missing one ends the block and is reported below
        bindViews: {
            Button quizButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (quizButton == null) break bindViews;
            viewId = 2131362021;
            LinearLayout chatInputLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (chatInputLayout == null) break bindViews;
            viewId = 2131362241;
            EditText commentEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (commentEditText == null) break bindViews;
            viewId = 2131362246;
            View chatView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (chatView == null) break bindViews;
            // The included chat layout gets its own binding so its list and view-all text can be
            // reached later.
            ChatLayoutBinding chatLayout = ChatLayoutBinding.bind(chatView);
            viewId = 2131362483;
            Button downloadVideoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (downloadVideoButton == null) break bindViews;
            viewId = 2131362484;
            Button downloadVideoButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (downloadVideoButton2 == null) break bindViews;
            viewId = 2131362480;
            // This lookup, and the ones for the two other ids checked the same way further down,
            // only confirms the view exists; the result is not kept.
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = 2131362550;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) break bindViews;
            viewId = 2131362570;
            ImageView secondImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (secondImageView == null) break bindViews;
            viewId = 2131362777;
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = 2131363146;
            Button markCompleteButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (markCompleteButton == null) break bindViews;
            viewId = 2131363590;
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId) == null) break bindViews;
            viewId = 2131363746;
            Button rateTeacherButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (rateTeacherButton == null) break bindViews;
            viewId = 2131363995;
            Button sendButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (sendButton == null) break bindViews;
            viewId = 2131364102;
            MaterialSpinner speedSpinner = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (speedSpinner == null) break bindViews;
            viewId = 2131364451;
            TextView timeLeftText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (timeLeftText == null) break bindViews;
            viewId = 2131364452;
            LinearLayout timeLeftLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (timeLeftLayout == null) break bindViews;
            viewId = 2131364461;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) break bindViews;
            viewId = 2131364472;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarView == null) break bindViews;
            ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarView);
            viewId = 2131364825;
            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (youtubePlayerView == null) break bindViews;

            binding = new PlayerRecordYoutube2Binding((FrameLayout) rootView, quizButton, chatInputLayout, commentEditText, chatLayout, downloadVideoButton, downloadVideoButton2, imageView, secondImageView, markCompleteButton, rateTeacherButton, sendButton, speedSpinner, timeLeftText, timeLeftLayout, titleText, toolbarLayout, youtubePlayerView);
            // The rating layout is inflated on its own because it is shown in a separate Dialog,
            // not in this screen's layout.
            ratingDialogLayoutBinding = RatingDialogLayoutBinding.inflate(getLayoutInflater());
            setContentView(binding.root);

            // Watch time is measured from this point until onDestroy.
            startTime = System.currentTimeMillis();
            getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
            setToolbar();
            // ViewModelProvider(this) scopes each view model to this activity.
            newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
            courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
            firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

            // Every later step reads this record: links, title, ids, quiz id and ytFlag.
            allRecordModel = (this.videoRecordViewModel).getSelectedRecordVideo();

            url = allRecordModel.getDownloadLink();
            url2 = allRecordModel.getDownloadLink2();
            youtubeUrl = allRecordModel.getFileLink();
            videoId = AppUtils.getYoutubeVideoId(youtubeUrl);

            DebugLog.trace();

            // The folder flag comes from shared preferences and is removed in onDestroy.
            isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);

            // Folder records use a separate chat node with a "_f" suffix, so id "42" maps to node
            // "42_f".
            firebaseNode = isFolder ? allRecordModel.getId() + "_f" : allRecordModel.getId();
            binding.titleText.setText(allRecordModel.getTitle());
            localChat = new ArrayList<>(0);
            ratingDialog = new Dialog(this);
            ratingDialog.setContentView(ratingDialogLayoutBinding.root);

            // A link is hidden when it is "0" in any case, empty, when downloads are removed by
            // remote config, or in landscape, where orientation 2 is
            // Configuration.ORIENTATION_LANDSCAPE. The size lookup runs only for a link that stays
            // visible and only when showVideoSize is set.
            if (url.equalsIgnoreCase("0") || url.isEmpty() || getResources().getConfiguration().orientation == 2 || removeVideoDownload) {
                binding.downloadVideoButton.setVisibility(View.GONE);
            } else if (showVideoSize) setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);

            if (url2.equalsIgnoreCase("0") || url2.isEmpty() || getResources().getConfiguration().orientation == 2 || removeVideoDownload) {
                binding.downloadVideoButton2.setVisibility(View.GONE);
            } else if (showVideoSize) setFileSize(url2, VideoDownloadQuality.LOW_QUALITY);

            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            // When CourseViewModel has no selection, the folder course is used.
            if (courseModel == null) courseModel = folderCourseViewModel.getSelectedCourse();

            // An enableDownload value of "0" on the course hides both buttons, whatever the link
            // checks above decided.
            if (courseModel != null && courseModel.getEnableDownload() != null && "0".equals(courseModel.getEnableDownload())) {
                binding.downloadVideoButton.setVisibility(View.GONE);
                binding.downloadVideoButton2.setVisibility(View.GONE);
            }

            // Each label must begin with the rate followed by "x", because onSpeedSelected splits
            // on that letter to recover the rate.
            ArrayList<String> speedList = new ArrayList<>();
            speedList.add("0.5x Speed");
            speedList.add("1.0x Speed");
            speedList.add("1.5x Speed");
            speedList.add("2.0x Speed");

            binding.speedSpinner.setItems(speedList);
            binding.speedSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, itemId, item) -> onSpeedSelected(this, speedList, spinner, position, itemId, item));

            if (videoMarkAsComplete) {
                // When the mark-complete feature is on, the button is shown only for records not
                // yet completed.
                if (AppUtils.isRecordCompleted(allRecordModel, this, isFolder)) binding.markCompleteButton.setVisibility(View.GONE);
                else binding.markCompleteButton.setVisibility(View.VISIBLE);
            }

            binding.markCompleteButton.setOnClickListener(v -> onMarkCompleteClick(this, v));
            String qId = allRecordModel.getQuizTitleId();

            // The quiz button is shown only when the quiz title id parses to a positive number, so
            // "0" hides it.
            binding.quizButton.setVisibility(Integer.parseInt(qId) > 0 ? View.VISIBLE : View.GONE);
            binding.quizButton.setOnClickListener(v -> onQuizClick(this, v));
            binding.downloadVideoButton.setOnClickListener(v -> onDownloadClick(this, v));
            binding.downloadVideoButton2.setOnClickListener(v -> onDownload2Click(this, v));

            // Chat is turned on only when the node is non-blank and remote config allows chat on
            // recorded videos. Otherwise both the comment list and the input row are hidden.
            if (!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos) initChat();
            else {
                binding.chatLayout.root.setVisibility(View.GONE);
                binding.chatInputLayout.setVisibility(View.GONE);
            }
            // These listeners are attached even when chat is hidden.
            binding.sendButton.setOnClickListener(v -> onSendCommentClick(this, v));
            binding.chatLayout.viewAllText.setOnClickListener(v -> onViewAllCommentsClick(this, v));
            // When video permission is enabled in the configuration, the player waits for the
            // setPermission callback. Otherwise it starts right away.
            if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel()))
                videoRecordViewModel.getVideoPermission(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this, courseModel.getFolderWiseCourse());
            else initCustomYouTubePlayerView();

            // The watch event is posted whatever the permission result turns out to be.
            videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);
            binding.rateTeacherButton.setVisibility(rateTeacher ? View.VISIBLE : View.GONE);
            binding.rateTeacherButton.setOnClickListener(v -> onRateTeacherClick(this, v));
            return;
        }
        // Reached only when a lookup breaks out of bindViews. It reports the resource name of the
        // id that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Configures and starts the embedded player. Called either directly from onCreate or from
     * setPermission once viewing is allowed.
     */
    private void initCustomYouTubePlayerView() {
        // These are YouTube IFrame parameters: native controls hidden, related videos limited,
        // autoplay on, annotations and captions shown by default, and the fullscreen button
        // enabled.
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder()
                .controls(0).rel(0).autoplay(1).ivLoadPolicy(1).ccLoadPolicy(1).fullscreen(1).build();
        // As a lifecycle observer, the player view follows this activity's lifecycle.
        getLifecycle().addObserver(binding.youtubePlayerView);
        // The true argument lets the player react to network changes on its own.
        // RecordPlayerReadyListener receives the player once it is ready.
        binding.youtubePlayerView.initialize(new RecordPlayerReadyListener(this), true, playerOptions);
    }

    /**
     * Shows the chat views, attaches a comment adapter that reports replies back to this activity,
     * and requests the stored comments for the node.
     */
    private void initChat() {
        binding.chatLayout.root.setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new RecordedCommentAdapter(this);
        binding.chatLayout.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.chatLayout.recyclerView.getContext()));
        binding.chatLayout.recyclerView.setAdapter(commentsAdapter);
        // The result is delivered through setRecordedComments. The 20 and the two false flags are
        // passed through as they stand.
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing IS_FOLDER keeps the next player screen from inheriting folder mode.
        sharedpreferences.edit().remove("IS_FOLDER").apply();
        binding.youtubePlayerView.release();
        long endTime = System.currentTimeMillis();
        long durationMillis = endTime - startTime;
        // toSeconds truncates, so 125,900 ms is reported as 125 seconds.
        long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
        DebugLog.log();
        this.dashboardViewModel.postVideoWatchTime(this.allRecordModel.getCourseId(), this.allRecordModel.getId(), String.valueOf(this.allRecordModel.getYtFlag()), String.valueOf(durationSeconds), "", isFolder, false);
        // Uses the same condition that turned chat on in onCreate, so the user is removed only
        // from a node that was joined.
        if (!AppUtils.isBlank(firebaseNode) && showChatInRecordedVideos)
            firebaseViewModel.removeLiveUser(firebaseNode, loginManager.getUserId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation: when VIDEO_REDIRECT_BACK_HANDLE is "true", MainActivity is started and
        // finishAffinity closes this task's activities. Otherwise only this screen closes.
        if (item.getItemId() == android.R.id.home) {
            if ("true".equals(sharedpreferences.getString("VIDEO_REDIRECT_BACK_HANDLE", ""))) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns null for any model, because no test papers are tracked on this screen.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel model) {
        return null;
    }

    /**
     * Returns false for any model.
     */
    public boolean isTestPaperPresent(TestTitleModel model) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel model, boolean fromDialog) {}

    @Override
    public void setTestTitleModel(TestTitleModel model, boolean fromDialog) {}

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel model, boolean z) {}
}
