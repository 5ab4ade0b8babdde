/*
 * Plays one recorded lesson in a WebView. It loads either a tokenized player URL, setting an
 * optional cookie first, or the record's embed URL. Around the video it offers video downloads,
 * attached PDFs (shown below the video or in a separate viewer), a quiz entry, a watch-limit
 * banner and a Firebase comment feed. onCreate binds the views, reads the selected record from
 * VideoRecordViewModel, derives the chat node and the download URL, and attaches the click
 * listeners. Requests to the view models pass this activity as the callback, so their results
 * arrive in the interface methods it implements. Start and resume register the user as live on the
 * chat node, pause and destroy remove that entry, and onDestroy also reports the elapsed watch
 * seconds.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import common.AppInitializer;
import com.tornevo.core.databinding.ToolbarBinding;
import flags.BuildFlags;
import checks.BlockedAppsCheck;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import com.tornevo.core.databinding.StudyMaterialBinding;
import app.config.RemoteConfig;
import androidx.core.content.ContextCompat;
import collections.CollectionJoiner;
import downloads.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import com.tornevo.core.databinding.CardBinding;
import permissions.PermissionCompat;
import tasks.FileSizeFetchTask;
import kotlin.text.StringsKt;
import com.tornevo.core.databinding.ActivityWebviewPlayerBinding;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Each implemented interface makes this activity a callback target. The view model calls in
 * onCreate, initChat and onQuizClick pass this, and the overrides at the end of the class receive
 * the fetching state, the comment list, the permission result and the quiz model. ReplyCallback is
 * what lets RecordedCommentAdapter, built with this activity in initChat, call reply for a
 * comment.
 */
public final class WebViewPlayerActivity extends CustomAppCompatActivity implements screencallbacks.FetchingDataListener, screencallbacks.CommentsCallback, screencallbacks.FirebaseListener, ReplyCallback {
    /**
     * The record of the lesson on screen, read from VideoRecordViewModel in onCreate. Almost every
     * handler re-reads it through the same uninitialized-property guard, so a handler that ran
     * before onCreate assigned it would throw instead of acting on a null record.
     */
    private AllRecordModel allRecordModel;
    /**
     * Assigned once in onCreate, and only after every required child view has been found. The
     * guards that throw on a null binding therefore fail only for calls made before that
     * assignment.
     */
    ActivityWebviewPlayerBinding binding;
    /**
     * Created only inside initChat. onSendCommentClick and setRecordedComments dereference it
     * through a throwing guard, so they rely on initChat having run, which onCreate does only when
     * chat is enabled and the chat node is non-empty.
     */
    private RecordedCommentAdapter commentsAdapter;
    /**
     * First source of the selected course for downloads and for the video permission request. When
     * it has no selected course, those paths fall back to folderCourseViewModel.
     */
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Records which download button triggered a storage permission request: "1" for the first, "2"
     * for the second, empty until either is tapped. Both buttons use request code 10001, so
     * onRequestPermissionsResult reads this value to resume the matching download after a grant.
     * The last button tapped wins.
     */
    private String downloadButton = "";
    /**
     * Cooldown gate for posting comments. It starts true, onSendCommentClick sets it false for
     * each accepted comment, and only endCommentCooldown sets it back to true.
     */
    private boolean isButtonEnabled = true;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * The remote config values below are field initializers. They are read once when the activity
     * object is constructed, so a value that changes while the screen is open is seen only by the
     * next instance. This one hides the first download button when true.
     */
    private final boolean removeVideoDownload = RemoteConfig.isRemoveVideoDownload();

    /**
     * Gates the comment section and every live-user call in onStart, onResume, onPause and
     * onDestroy. With it off, the chat node is still computed but never registered or removed.
     */
    private final boolean showChatInRecordedVideos = RemoteConfig.isShowChatInRecordedVideos();

    /**
     * When true and the first download button is shown, onCreate starts a background fetch of the
     * download URL's size so the button label can carry it.
     */
    private final boolean showVideoSize = RemoteConfig.isShowVideoSize();

    /**
     * Comment cooldown in milliseconds. It is the delay given to postDelayed and is divided by
     * 1000 for the toast. With 30000 the toast shows 30 and posting reopens after 30 seconds; with
     * 2500 integer division shows 2.
     */
    private final int chatDelay = RemoteConfig.getChatDelay();
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * Firebase node for this lesson's comments and live users. It is the record id, with "_f"
     * appended for folder-wise courses, and is set once in onCreate before any chat or lifecycle
     * use.
     */
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Comments in display order, newest first. onCreate starts it as an empty list,
     * setRecordedComments replaces it with the fetched comments, and onSendCommentClick inserts
     * local posts at index 0.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Wall-clock time in milliseconds taken in onCreate. onDestroy subtracts it from the current
     * time to get watch seconds.
     */
    private long startTime;
    /**
     * url is the download source shared by both download buttons: the first encrypted link's path
     * when that list is non-empty, otherwise the record's download link. url2 is set to an empty
     * string in onCreate.
     */
    private String url, url2;
    /** The PDF shown below the video and its key, which the full viewer button opens. */
    private String shownPdfUrl, shownPdfKey;
    /**
     * The record's image URL, copied into every NewDownloadModel so the downloads list can show
     * it.
     */
    private String thumbnail;
    /**
     * True while the screen is in landscape full-screen. onFullScreenClick flips it, and
     * setLandscapeMode and setPortraitMode set it to match the actual orientation after a
     * configuration change.
     */
    private boolean isFullScreen;

    /**
     * The public static methods from here to clickDownloadButton only forward to private static
     * handlers. Each takes the activity as an explicit argument, which lets classes outside this
     * one reach those private members.
     */
    public static void openQuiz(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onQuizClick(webViewPlayerActivity, view);
    }

    public static void openPdfViewer(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onOpenPdfViewerClick(webViewPlayerActivity, view);
    }

    public static void closePdf(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onClosePdfClick(webViewPlayerActivity, view);
    }

    public static void toggleFullScreen(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onFullScreenClick(webViewPlayerActivity, view);
    }

    public static void openFirstPdf(ImageView imageView, WebViewPlayerActivity webViewPlayerActivity, AllRecordModel allRecordModel, View view) {
        onFirstPdfOptionClick(imageView, webViewPlayerActivity, allRecordModel, view);
    }

    public static void startSecondDownload(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onDownloadButton2Click(webViewPlayerActivity, view);
    }

    public static void openAllComments(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onViewAllCommentsClick(webViewPlayerActivity, view);
    }

    public static void openSecondPdf(ImageView imageView, WebViewPlayerActivity webViewPlayerActivity, AllRecordModel allRecordModel, View view) {
        onSecondPdfOptionClick(imageView, webViewPlayerActivity, allRecordModel, view);
    }

    /**
     * Entry point for a measured size. The size only reaches a button if the formatted text is
     * non-empty and not "0K".
     */
    public static void showFileSize(int fileSize, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        showFileSizeOnButton(fileSize, videoDownloadQuality, webViewPlayerActivity);
    }

    public static void sendComment(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onSendCommentClick(webViewPlayerActivity, view);
    }

    /**
     * Performs blocking network I/O, so it must be called from a background thread, as setFileSize
     * does by starting a new Thread.
     */
    public static void fetchFileSize(String fileUrl, WebViewPlayerActivity webViewPlayerActivity, VideoDownloadQuality videoDownloadQuality) {
        readFileSize(fileUrl, webViewPlayerActivity, videoDownloadQuality);
    }

    /**
     * Ends the comment cooldown started in onSendCommentClick.
     */
    public static void enableCommentButton(WebViewPlayerActivity webViewPlayerActivity) {
        endCommentCooldown(webViewPlayerActivity);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        onPdfOptionsCloseClick(dialog, view);
    }

    public static void startDownload(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onDownloadButtonClick(webViewPlayerActivity, view);
    }

    public static void openAttachedPdf(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onPdfButtonClick(webViewPlayerActivity, view);
    }

    /**
     * Receives the page count from the inline PDF load and reveals the PDF controls.
     */
    public static void onPdfLoaded(WebViewPlayerActivity webViewPlayerActivity, int pageCount) {
        showPdfButtons(webViewPlayerActivity, pageCount);
    }

    public static void clickDownloadButton(WebViewPlayerActivity webViewPlayerActivity, View view) {
        onDownloadIconClick(webViewPlayerActivity, view);
    }

    /**
     * Renders a downloaded PDF file into the inline PDFView with antialiasing enabled. The
     * barteksc library invokes the onLoad listener with the page count once the document is
     * loaded. That listener is the only path here that reveals the close and open-in-viewer
     * buttons.
     */
    final void displayPdfFromFile(File file) {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView.Configurator configurator = activityWebviewPlayerBinding.pdfLayout.pdfView.fromFile(file);
        configurator.onLoad(new PdfLoadListener(this, 20)).enableAntialiasing(true).load();
    }

    /**
     * Leaves the loading state of the inline PDF panel. It hides the loading layout and shows the
     * close and full-viewer buttons, so those controls appear only after a document has been
     * loaded.
     */
    static final void showPdfButtons(WebViewPlayerActivity webViewPlayerActivity, int pageCount) {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding.pdfLayout.loadingLayout.setVisibility(View.GONE);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding2.pdfLayout.closeButton.setVisibility(View.VISIBLE);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding3.pdfLayout.openViewerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the PDF URL to a downloader object built with this activity, a Handler on the main
     * looper and an ActivityCallback. Work posted through that Handler runs on the UI thread,
     * where the PDFView may be touched.
     */
    private final void downloadAndLoadPdf(String pdfUrl) {
        new ToolbarBinding(this, new Handler(Looper.getMainLooper()), new ActivityCallback(this, 18), 11).download(pdfUrl);
    }

    /**
     * Turns the comment section on and connects it to Firebase. It must run before any comments
     * arrive, because setRecordedComments and onSendCommentClick need the adapter created here.
     * onCreate calls it only when the node is non-empty and chat is enabled by remote config.
     */
    private final void initChat() {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding.commentsSection.container.setVisibility(View.VISIBLE);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
        if (activityWebviewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding2.commentsContainer.setVisibility(0);
        this.commentsAdapter = new RecordedCommentAdapter(this);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = this.binding;
        if (activityWebviewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A LinearLayoutManager built from the list's own context gives a plain vertical list.
        // Index 0 of localChat, the newest comment, is shown at the top.
        activityWebviewPlayerBinding3.commentsSection.commentsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activityWebviewPlayerBinding3.commentsSection.commentsList.getContext()));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
        if (activityWebviewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = activityWebviewPlayerBinding4.commentsSection.commentsList;
        RecordedCommentAdapter recordedCommentAdapter = this.commentsAdapter;
        if (recordedCommentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        recyclerView.setAdapter(recordedCommentAdapter);
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String firebaseNode = this.firebaseNode;
        if (firebaseNode != null) {
            // Passes this activity as the listener along with the node derived in onCreate.
            // Fetched comments are meant to arrive in setRecordedComments, which replaces
            // localChat and refreshes the adapter created above.
            firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
    }

    /**
     * Requests the opposite orientation of the current state. The actual layout switch happens
     * later in onConfigurationChanged, once the system applies the new orientation.
     */
    private static final void onFullScreenClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        // -1 is the platform's unspecified orientation, which releases the lock; 6 requests sensor
        // landscape. From portrait, isFullScreen is false, so 6 is requested and the flag becomes
        // true; setLandscapeMode then sets it true again when the configuration change arrives.
        webViewPlayerActivity.setRequestedOrientation(webViewPlayerActivity.isFullScreen ? -1 : 6);
        webViewPlayerActivity.isFullScreen = !webViewPlayerActivity.isFullScreen;
    }

    /**
     * Looks up the quiz attached to this lesson by quizTitleId, with this activity as the
     * callback. When the quiz model comes back, setQuizTitleModel opens VideoQuizAttemptActivity
     * with it. onCreate shows the quiz button only for a numeric id above zero.
     */
    private static final void onQuizClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String userId = webViewPlayerActivity.loginManager.getUserId();
        StringsKt.trimIndent("\n                    onCreate: \n                    " + allRecordModel
                + ".quizTitleId\n                    " + userId + "\n                    ");
        DebugLog.log();
        VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        AllRecordModel allRecordModel2 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The record is read again here rather than reusing the earlier local, so each access goes
        // through the same uninitialized guard.
        videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, allRecordModel2.getQuizTitleId());
    }

    /**
     * Opens the full PDF viewer for the PDF shown below the video. The key is only passed when the
     * record marks the PDF as encrypted with "1"; otherwise the viewer gets no key extra.
     */
    private static final void onOpenPdfViewerClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        Intent intent = new Intent(webViewPlayerActivity, (Class<?>) PdfViewerActivity.class);
        AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // shownPdfUrl is assigned in openPdf's inline branch just before the download starts. The
        // viewer therefore opens the same document that is shown below the video.
        intent.putExtra("url", webViewPlayerActivity.shownPdfUrl);
        AllRecordModel allRecordModel2 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel2.getTitle());
        AllRecordModel allRecordModel3 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
            intent.putExtra("key", webViewPlayerActivity.shownPdfKey);
        }
        AllRecordModel allRecordModel5 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The record's save flag is forwarded unchanged, so PdfViewerActivity decides from it what
        // saving to allow.
        intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
        webViewPlayerActivity.startActivity(intent);
    }

    /**
     * Starts the first download, checking storage permission on older platforms. The button id is
     * recorded before any check so a later permission grant can resume the right download. Below
     * API 33 the outcome is one of three: download now if already granted, show the rationale
     * toast if the system says to explain, or ask for the permission.
     */
    private static final void onDownloadButtonClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        // Must be set before requestPermissions, since onRequestPermissionsResult compares this
        // value to choose between onDownloadClick and onDownload2Click.
        webViewPlayerActivity.downloadButton = "1";
        // The same API 33 shortcut used by the second button: no storage check at all.
        if (Build.VERSION.SDK_INT >= 33) {
            webViewPlayerActivity.onDownloadClick();
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so an existing grant goes straight to the
        // download.
        if (ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            webViewPlayerActivity.onDownloadClick();
            return;
        }
        // When the system asks for a rationale, only a toast is shown and no request is made. The
        // user has to tap again; each tap in that state shows the toast again.
        if (PermissionCompat.shouldShowRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(2132018597), 0).show();
            return;
        }
        // Request code 10001 is the only one onRequestPermissionsResult handles; the
        // downloadButton field tells it which button asked.
        PermissionCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
    }

    /**
     * Same permission flow as onDownloadButtonClick, but it records "2" and resumes
     * onDownload2Click.
     */
    private static final void onDownloadButton2Click(WebViewPlayerActivity webViewPlayerActivity, View view) {
        webViewPlayerActivity.downloadButton = "2";
        // Storage permission cannot be granted from API 33 on, so download directly there.
        if (Build.VERSION.SDK_INT >= 33) {
            webViewPlayerActivity.onDownload2Click();
            return;
        }
        if (ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            webViewPlayerActivity.onDownload2Click();
        } else if (PermissionCompat.shouldShowRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(2132018597), 0).show();
        } else {
            PermissionCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
        }
    }

    /**
     * Clicking the download icon re-dispatches the click to downloadVideoButton. Whatever listener
     * onCreate attached to that button runs, so the icon and the button share one download path.
     */
    private static final void onDownloadIconClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding != null) {
            activityWebviewPlayerBinding.downloadVideoButton.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Posts a comment optimistically. It checks, in order, that the user is not blocked, that the
     * text is non-empty and that the cooldown has ended, and each failure shows a toast and
     * returns. It then starts the cooldown, sends the comment to Firebase and puts a local copy at
     * the top of the list without waiting for a refetch.
     */
    private static final void onSendCommentClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text = activityWebviewPlayerBinding.commentInput.getText().toString();
        VideoRecordViewModel videoRecordViewModel = webViewPlayerActivity.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // The blocked check comes first, so a blocked user gets the blocked message even for an
        // empty comment.
        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(2132017411), 0).show();
            return;
        }
        // Only a zero-length string is rejected; input of spaces alone passes and is sent.
        if (text.length() <= 0) {
            Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(2132017579), 0).show();
            return;
        }
        if (!webViewPlayerActivity.isButtonEnabled) {
            String string = webViewPlayerActivity.getResources().getString(2132018801);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The cooldown message gets whole seconds: chatDelay 20000 becomes 20, and 999 becomes
            // 0 through integer division.
            Toast.makeText(webViewPlayerActivity, String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(webViewPlayerActivity.chatDelay / 1000)}, 1)), 0).show();
            return;
        }
        // The gate is closed before the send, so a second tap during the delay hits the branch
        // above even if the send fails. The Handler is created on the calling thread, the UI
        // thread for a click, so the delayed post runs there after chatDelay milliseconds.
        webViewPlayerActivity.isButtonEnabled = false;
        new Handler().postDelayed(new ChatDelayRunnable(webViewPlayerActivity, 25), webViewPlayerActivity.chatDelay);
        // ServerValue.TIMESTAMP is Firebase's placeholder that the database replaces with the
        // server's time on write. The list of replies starts empty.
        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivity.loginManager.getUserId(), webViewPlayerActivity.loginManager.getName(), text, ServerValue.TIMESTAMP, new ArrayList());
        FirebaseViewModel firebaseViewModel = webViewPlayerActivity.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String firebaseNode = webViewPlayerActivity.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
        // After the send, the model gets the device clock as its posted time. The optimistic entry
        // shown locally therefore has a concrete time instead of the server placeholder.
        recordedCommentModel.setPostedAt(System.currentTimeMillis());
        ArrayMap arrayMap = new ArrayMap();
        // The local entry is wrapped in a one-entry map under an empty key, matching the list's
        // map-per-comment shape without a database key.
        arrayMap.put("", recordedCommentModel);
        List<Map<String, RecordedCommentModel>> list = webViewPlayerActivity.localChat;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localChat");
            throw null;
        }
        // Index 0 keeps the newest comment at the top, the same order the adapter shows for
        // fetched comments.
        list.add(0, arrayMap);
        RecordedCommentAdapter recordedCommentAdapter = webViewPlayerActivity.commentsAdapter;
        if (recordedCommentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        List<Map<String, RecordedCommentModel>> list2 = webViewPlayerActivity.localChat;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localChat");
            throw null;
        }
        // The adapter gets the whole list again rather than an insertion; the input box is cleared
        // only after this succeeds.
        recordedCommentAdapter.setItems(list2);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding2 != null) {
            activityWebviewPlayerBinding2.commentInput.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reopens comment posting after the cooldown. It is the only place that sets isButtonEnabled
     * back to true.
     */
    private static final void endCommentCooldown(WebViewPlayerActivity webViewPlayerActivity) {
        webViewPlayerActivity.isButtonEnabled = true;
    }

    /**
     * Opens the full comment screen with the lesson title and the chat node as "key", so that
     * screen reads the same Firebase node, including the "_f" suffix for folder-wise courses.
     */
    private static final void onViewAllCommentsClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        Intent intent = new Intent(webViewPlayerActivity, (Class<?>) AllCommentsActivity.class);
        AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel.getTitle());
        String firebaseNode = webViewPlayerActivity.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        intent.putExtra("key", firebaseNode);
        webViewPlayerActivity.startActivity(intent);
    }

    /**
     * Chooses which attached PDF to open. When both links are non-empty, a dialog lets the user
     * pick. Otherwise the first link opens with the first key, and if the first is empty the
     * second link opens with the second key. Example: pdfLink "a.pdf" and pdfLink2 "" opens a.pdf
     * directly. onCreate hides this button when both links are empty.
     */
    private static final void onPdfButtonClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        AllRecordModel allRecordModel = webViewPlayerActivity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // Both links must be present for the choice dialog; checking the first link alone falls
        // through to the single-link paths below.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())) {
            AllRecordModel allRecordModel2 = webViewPlayerActivity.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getPdfLink2())) {
                AllRecordModel allRecordModel3 = webViewPlayerActivity.allRecordModel;
                if (allRecordModel3 != null) {
                    webViewPlayerActivity.showPdfOptions(allRecordModel3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            }
        }
        AllRecordModel allRecordModel4 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // Reached when at most one link is set. The first link wins whenever it is non-empty,
        // paired with its own encryption key.
        if (!AppUtils.isNullOrEmpty(allRecordModel4.getPdfLink())) {
            AllRecordModel allRecordModel5 = webViewPlayerActivity.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdfLink = allRecordModel5.getPdfLink();
            Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
            AllRecordModel allRecordModel6 = webViewPlayerActivity.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdfEncryptionKey = allRecordModel6.getPdfEncryptionKey();
            Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
            webViewPlayerActivity.openPdf(pdfLink, pdfEncryptionKey);
            return;
        }
        // Only the second link remains. checkNotNullExpressionValue throws if the record returns
        // null for it or its key.
        AllRecordModel allRecordModel7 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String pdfLink2 = allRecordModel7.getPdfLink2();
        Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
        AllRecordModel allRecordModel8 = webViewPlayerActivity.allRecordModel;
        if (allRecordModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String pdf2EncryptionKey = allRecordModel8.getPdf2EncryptionKey();
        Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
        webViewPlayerActivity.openPdf(pdfLink2, pdf2EncryptionKey);
    }

    /**
     * Undoes openPdf's inline layout by showing the details layout again and hiding the PDF panel.
     * shownPdfUrl and shownPdfKey are left as they were.
     */
    private static final void onClosePdfClick(WebViewPlayerActivity webViewPlayerActivity, View view) {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding.detailsLayout.setVisibility(0);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding2 != null) {
            activityWebviewPlayerBinding2.pdfLayout.container.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Saves a download entry for url and moves to the downloads screen, using the same three-step
     * course choice as onDownloadClick. It uses the course selected in CourseViewModel, otherwise
     * the folder course, and if anything in the try throws, it builds an entry with no course
     * details and an empty course id. Every path finishes this activity.
     */
    private final void onDownload2Click() {
        try {
            // If url was never assigned, this guard throws inside the try. The catch then hits the
            // same guard and the exception leaves the method without saving anything.
            if (this.url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            DebugLog.log();
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            // A non-null course here means a regular course. Its slug, id, name and thumbnail go
            // into the entry with the type string "Video".
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                AllRecordModel allRecordModel = this.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel.getId();
                AllRecordModel allRecordModel2 = this.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title = allRecordModel2.getTitle();
                String thumbnailUrl = this.thumbnail;
                if (thumbnailUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                    throw null;
                }
                String videoUrl = this.url;
                if (videoUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                String encodeUserId = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
                String courseSlug = AppUtils.getCourseSlug(selectedCourseModel);
                String id2 = selectedCourseModel.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String valueOf = String.valueOf(allRecordModel3.getYtFlag());
                String courseName = selectedCourseModel.getCourseName();
                String courseThumbnail = selectedCourseModel.getCourseThumbnail();
                NewDownloadModel newDownloadModel = new NewDownloadModel(id, title, thumbnailUrl, videoUrl, encodeUserId, "Video", "0", "0", courseSlug, id2, valueOf, "", "", courseName, courseThumbnail);
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The entry is saved through DownloadHelper with the record, then published as the
                // latest video download, before DownloadsActivity is started.
                DownloadHelper.saveDownload(newDownloadModel, allRecordModel4);
                newDownloadModel.toString();
                DebugLog.log();
                NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
                if (newDownloadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                // Tab 0 with the course id opens the downloads screen. finish removes the player,
                // so Back does not return to it.
                Intent intent = new Intent(this, (Class<?>) DownloadsActivity.class);
                intent.putExtra("tab", 0);
                intent.putExtra("courseid", selectedCourseModel.getId());
                startActivity(intent);
                finish();
                return;
            }
            // Folder-course path with type "Video-1". If getSelectedCourse returns null, the first
            // method call on it below throws and control moves to the catch block.
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
            AllRecordModel allRecordModel5 = this.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id3 = allRecordModel5.getId();
            AllRecordModel allRecordModel6 = this.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title2 = allRecordModel6.getTitle();
            String thumbnailUrl = this.thumbnail;
            if (thumbnailUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String videoUrl = this.url;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String encodeUserId2 = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
            String courseSlug2 = AppUtils.getCourseSlug(selectedCourse);
            String id4 = selectedCourse.getId();
            AllRecordModel allRecordModel7 = this.allRecordModel;
            if (allRecordModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf2 = String.valueOf(allRecordModel7.getYtFlag());
            String courseName2 = selectedCourse.getCourseName();
            String courseThumbnail2 = selectedCourse.getCourseThumbnail();
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title2, thumbnailUrl, videoUrl, encodeUserId2, "Video-1", "0", "0", courseSlug2, id4, valueOf2, "", "", courseName2, courseThumbnail2);
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadHelper.saveDownload(newDownloadModel2, allRecordModel8);
            newDownloadModel2.toString();
            DebugLog.log();
            NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
            if (newDownloadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, (Class<?>) DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            intent2.putExtra("courseid", selectedCourse.getId());
            startActivity(intent2);
            finish();
        } catch (Exception e4) {
            e4.printStackTrace();
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id5 = allRecordModel9.getId();
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title3 = allRecordModel10.getTitle();
            String thumbnailUrl = this.thumbnail;
            if (thumbnailUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String videoUrl = this.url;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String encodeUserId3 = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
            // getCourseSlug is called with null here, and this call is not wrapped, so an
            // exception from it leaves the method.
            String courseSlug3 = AppUtils.getCourseSlug(null);
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf3 = String.valueOf(allRecordModel11.getYtFlag());
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(id5, title3, thumbnailUrl, videoUrl, encodeUserId3, "Video", "0", "0", courseSlug3, "", valueOf3, "", "", "", "");
            AllRecordModel allRecordModel12 = this.allRecordModel;
            if (allRecordModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadHelper.saveDownload(newDownloadModel3, allRecordModel12);
            newDownloadModel3.toString();
            DebugLog.log();
            NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
            if (newDownloadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent3 = new Intent(this, (Class<?>) DownloadsActivity.class);
            intent3.putExtra("tab", 0);
            intent3.putExtra("courseid", "");
            startActivity(intent3);
            finish();
        }
    }

    /**
     * Download path for the first button, resumed from onRequestPermissionsResult when
     * downloadButton is "1". Its flow matches onDownload2Click: a regular course is tried first,
     * then the folder course, then a course-less fallback. Each path saves the entry, sets it as
     * the latest download and opens DownloadsActivity before finishing.
     */
    private final void onDownloadClick() {
        try {
            if (this.url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            DebugLog.log();
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            // A regular course selected in CourseViewModel takes priority over any folder course.
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                AllRecordModel allRecordModel = this.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel.getId();
                AllRecordModel allRecordModel2 = this.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title = allRecordModel2.getTitle();
                String thumbnailUrl = this.thumbnail;
                if (thumbnailUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                    throw null;
                }
                String videoUrl = this.url;
                if (videoUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                String encodeUserId = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
                String courseSlug = AppUtils.getCourseSlug(selectedCourseModel);
                String id2 = selectedCourseModel.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String valueOf = String.valueOf(allRecordModel3.getYtFlag());
                String courseName = selectedCourseModel.getCourseName();
                String courseThumbnail = selectedCourseModel.getCourseThumbnail();
                NewDownloadModel newDownloadModel = new NewDownloadModel(id, title, thumbnailUrl, videoUrl, encodeUserId, "Video", "0", "0", courseSlug, id2, valueOf, "", "", courseName, courseThumbnail);
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                DownloadHelper.saveDownload(newDownloadModel, allRecordModel4);
                newDownloadModel.toString();
                DebugLog.log();
                NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
                if (newDownloadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                Intent intent = new Intent(this, (Class<?>) DownloadsActivity.class);
                intent.putExtra("tab", 0);
                intent.putExtra("courseid", selectedCourseModel.getId());
                startActivity(intent);
                finish();
                return;
            }
            // Reached only when CourseViewModel has no selection. A null folder course makes the
            // getId call below throw, which sends control to the catch block.
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
            AllRecordModel allRecordModel5 = this.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id3 = allRecordModel5.getId();
            AllRecordModel allRecordModel6 = this.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title2 = allRecordModel6.getTitle();
            String thumbnailUrl = this.thumbnail;
            if (thumbnailUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String videoUrl = this.url;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String encodeUserId2 = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
            String courseSlug2 = AppUtils.getCourseSlug(selectedCourse);
            String id4 = selectedCourse.getId();
            AllRecordModel allRecordModel7 = this.allRecordModel;
            if (allRecordModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf2 = String.valueOf(allRecordModel7.getYtFlag());
            String courseName2 = selectedCourse.getCourseName();
            String courseThumbnail2 = selectedCourse.getCourseThumbnail();
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title2, thumbnailUrl, videoUrl, encodeUserId2, "Video-1", "0", "0", courseSlug2, id4, valueOf2, "", "", courseName2, courseThumbnail2);
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadHelper.saveDownload(newDownloadModel2, allRecordModel8);
            newDownloadModel2.toString();
            DebugLog.log();
            NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
            if (newDownloadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, (Class<?>) DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            intent2.putExtra("courseid", selectedCourse.getId());
            startActivity(intent2);
            finish();
        } catch (Exception e4) {
            e4.printStackTrace();
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id5 = allRecordModel9.getId();
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title3 = allRecordModel10.getTitle();
            String thumbnailUrl = this.thumbnail;
            if (thumbnailUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String videoUrl = this.url;
            if (videoUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String encodeUserId3 = AppUtils.encodeUserId(this, this.loginManager.getUserKey());
            String courseSlug3 = AppUtils.getCourseSlug(null);
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf3 = String.valueOf(allRecordModel11.getYtFlag());
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(id5, title3, thumbnailUrl, videoUrl, encodeUserId3, "Video", "0", "0", "0", courseSlug3, valueOf3, "", "", "", "");
            AllRecordModel allRecordModel12 = this.allRecordModel;
            if (allRecordModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadHelper.saveDownload(newDownloadModel3, allRecordModel12);
            newDownloadModel3.toString();
            DebugLog.log();
            NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
            if (newDownloadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent3 = new Intent(this, (Class<?>) DownloadsActivity.class);
            intent3.putExtra("tab", 0);
            intent3.putExtra("courseid", "");
            startActivity(intent3);
            finish();
        }
    }

    /**
     * Opens a PDF in one of two modes chosen by remote config. Inline mode hides the lesson
     * details, shows the PDF panel, remembers the URL and key for the full-viewer button and
     * starts the download. Otherwise PdfViewerActivity is launched with the URL, title, save flag
     * and, when the record says so, the key and the encrypted marker.
     */
    private final void openPdf(String pdfUrl, String pdfKey) {
        if (RemoteConfig.isOpenPdfBelowVideo()) {
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
            if (activityWebviewPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebviewPlayerBinding.detailsLayout.setVisibility(8);
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
            if (activityWebviewPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebviewPlayerBinding2.pdfLayout.container.setVisibility(View.VISIBLE);
            // Stored before the download starts so onOpenPdfViewerClick can pass the same document
            // and key later, even while it is still loading.
            this.shownPdfUrl = pdfUrl;
            this.shownPdfKey = pdfKey;
            downloadAndLoadPdf(pdfUrl);
            return;
        }
        Intent intent = new Intent(this, (Class<?>) PdfViewerActivity.class);
        intent.putExtra("url", pdfUrl);
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel.getTitle());
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The key is sent only when isPdfEncrypted is exactly "1". With any other value, including
        // null, the viewer gets no key extra.
        if ("1".equals(allRecordModel2.getIsPdfEncrypted())) {
            intent.putExtra("key", pdfKey);
        }
        AllRecordModel allRecordModel3 = this.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The encrypted flag is independent of the key check: a record with version "2" but
        // isPdfEncrypted "0" gets encrypted=true and no key.
        if ("2".equals(allRecordModel3.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        AllRecordModel allRecordModel4 = this.allRecordModel;
        if (allRecordModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("save_flag", allRecordModel4.getSaveFlag());
        startActivity(intent);
    }

    /**
     * Starts a new thread for each call, so the blocking size request stays off the UI thread. No
     * reference to the thread is kept, so it is never joined or cancelled.
     */
    private final void setFileSize(String fileUrl, VideoDownloadQuality videoDownloadQuality) {
        new Thread(new FileSizeFetchTask(fileUrl, this, videoDownloadQuality, 10)).start();
    }

    /**
     * Opens a connection to the file URL, reads the Content-Length header and posts the value back
     * to the UI thread for display. It blocks on the network, so it must not run on the main
     * thread.
     */
    private static final void readFileSize(String fileUrl, WebViewPlayerActivity webViewPlayerActivity, VideoDownloadQuality videoDownloadQuality) {
        try {
            DebugLog.log();
            // FirebasePerfUrlConnection.instrument wraps the connection so Firebase Performance
            // Monitoring records the request. The returned object is still used as a plain
            // URLConnection.
            URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(fileUrl).openConnection());
            urlConnection.connect();
            // URLConnection returns -1 when the length is unknown or larger than an int can hold.
            // That value still goes to the UI step, where the formatter's text decides whether the
            // label changes.
            int contentLength = urlConnection.getContentLength();
            // Views may only be changed on the UI thread, so the size is handed to runOnUiThread
            // rather than applied here.
            webViewPlayerActivity.runOnUiThread(new ActionRunnable(contentLength, videoDownloadQuality, webViewPlayerActivity, 3));
        } catch (IOException e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Puts a readable size into a download button label. An empty formatted string or "0K" leaves
     * the label untouched. HIGH_QUALITY updates the first button and every other quality updates
     * the second. If the formatter returns "X", the label becomes "Download Video (X)".
     */
    private static final void showFileSizeOnButton(int fileSize, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        String formatFileSize = AppInitializer.formatFileSize(fileSize);
        // "0K" is compared as exact text, so any other small-size output from the formatter would
        // still be shown.
        if (AppUtils.isNullOrEmpty(formatFileSize) || Intrinsics.areEqual(formatFileSize, "0K")) {
            return;
        }
        if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding = webViewPlayerActivity.binding;
            if (activityWebviewPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatFileSize}, 1));
            activityWebviewPlayerBinding.downloadVideoButton.setText(format);
            return;
        }
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = webViewPlayerActivity.binding;
        if (activityWebviewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatFileSize}, 1));
        activityWebviewPlayerBinding2.downloadVideo2Button.setText(format2);
    }

    /**
     * Applies the landscape layout once the configuration has changed. It hides the title, toolbar
     * and details, swaps and tints the full-screen icon, stretches the player container to fill
     * its parent and changes the background colour. isFullScreen becomes true here no matter how
     * landscape was reached.
     */
    private final void setLandscapeMode() {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding.titleText.setVisibility(8);
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131230892));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
        if (activityWebviewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(activityWebviewPlayerBinding2.fullScreenButton);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = this.binding;
        if (activityWebviewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding3.fullScreenButton.setColorFilter(ContextCompat.getColor(this, 2131101002));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
        if (activityWebviewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) activityWebviewPlayerBinding4.toolbarLayout.root).setVisibility(8);
        // -1 for both sizes is LayoutParams.MATCH_PARENT, so the player container takes the whole
        // screen. requestLayout below makes the new size take effect.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding5 = this.binding;
        if (activityWebviewPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding5.playerContainer.setLayoutParams(layoutParams);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding6 = this.binding;
        if (activityWebviewPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding6.playerContainer.requestLayout();
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding7 = this.binding;
        if (activityWebviewPlayerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding7.mainLayout.setBackgroundColor(getResources().getColor(2131099715));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding8 = this.binding;
        if (activityWebviewPlayerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding8.detailsLayout.setVisibility(8);
        this.isFullScreen = true;
    }

    /**
     * Restores the portrait layout: title, toolbar and details are shown again, the full-screen
     * icon is swapped back and tinted, and the player container gets a fixed height from a
     * dimension resource. isFullScreen becomes false.
     */
    private final void setPortraitMode() {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding.titleText.setVisibility(0);
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131232321));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
        if (activityWebviewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(activityWebviewPlayerBinding2.fullScreenButton);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = this.binding;
        if (activityWebviewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding3.fullScreenButton.setColorFilter(ContextCompat.getColor(this, 2131101002));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
        if (activityWebviewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) activityWebviewPlayerBinding4.toolbarLayout.root).setVisibility(0);
        // Full width with a fixed pixel height from resources, so the player no longer covers the
        // details below it in portrait.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165404));
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding5 = this.binding;
        if (activityWebviewPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding5.playerContainer.setLayoutParams(layoutParams);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding6 = this.binding;
        if (activityWebviewPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding6.playerContainer.requestLayout();
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding7 = this.binding;
        if (activityWebviewPlayerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding7.detailsLayout.setVisibility(0);
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding8 = this.binding;
        if (activityWebviewPlayerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebviewPlayerBinding8.mainLayout.setBackgroundColor(getResources().getColor(2131101002));
        this.isFullScreen = false;
    }

    /**
     * Installs the binding's toolbar as the action bar with an empty title and a custom up
     * indicator. If no action bar results, only a log line is written and the defaults stay.
     */
    private final void setToolbar() {
        ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
        if (activityWebviewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar(activityWebviewPlayerBinding.toolbarLayout.toolbar);
        // getSupportActionBar is called again for each setting below; checkNotNull makes each call
        // throw rather than pass on a null.
        if (getSupportActionBar() == null) {
            DebugLog.log();
            return;
        }
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setTitle("");
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setHomeAsUpIndicator(2131231528);
        androidx.appcompat.app.ActionBar supportActionBar4 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar4);
        supportActionBar4.setDisplayShowHomeEnabled(true);
    }

    /**
     * Shows a picker dialog when a record has two PDF links. Each button opens one link through
     * WebViewPlayerClickListener, and the close image dismisses the dialog. The same close image
     * is passed to both button listeners so they can dismiss the dialog before opening a PDF.
     */
    private final void showPdfOptions(AllRecordModel allRecordModel) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(2131559238);
        Window window = dialog.getWindow();
        // getWindow can be null for a dialog without a window, so the transparent background is
        // only applied when one exists.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Button button = (Button) dialog.findViewById(2131363544);
        Intrinsics.checkNotNullExpressionValue(button, "findViewById(...)");
        Button button2 = (Button) dialog.findViewById(2131363545);
        Intrinsics.checkNotNullExpressionValue(button2, "findViewById(...)");
        View findViewById = dialog.findViewById(2131362205);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        button.setOnClickListener(new WebViewPlayerClickListener(imageView, this, allRecordModel, 0));
        button2.setOnClickListener(new WebViewPlayerClickListener(imageView, this, allRecordModel, 1));
        // The close image gets a DismissDialogListener holding this dialog. The option handlers
        // trigger it with callOnClick instead of holding the dialog themselves.
        imageView.setOnClickListener(new DismissDialogListener(dialog, 12));
        dialog.show();
    }

    /**
     * Handles the first choice in the PDF picker. callOnClick fires the listener set on the close
     * image, which in showPdfOptions is the DismissDialogListener for the dialog. The dialog is
     * closed before openPdf runs, and the first link and its key are then opened.
     */
    private static final void onFirstPdfOptionClick(ImageView imageView, WebViewPlayerActivity webViewPlayerActivity, AllRecordModel allRecordModel, View view) {
        imageView.callOnClick();
        String pdfLink = allRecordModel.getPdfLink();
        Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
        String pdfEncryptionKey = allRecordModel.getPdfEncryptionKey();
        Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
        webViewPlayerActivity.openPdf(pdfLink, pdfEncryptionKey);
    }

    /**
     * Same as onFirstPdfOptionClick, but opens the second link with the second encryption key.
     */
    private static final void onSecondPdfOptionClick(ImageView imageView, WebViewPlayerActivity webViewPlayerActivity, AllRecordModel allRecordModel, View view) {
        imageView.callOnClick();
        String pdfLink2 = allRecordModel.getPdfLink2();
        Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
        String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
        Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
        webViewPlayerActivity.openPdf(pdfLink2, pdf2EncryptionKey);
    }

    private static final void onPdfOptionsCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * CookieManager.flush writes cookies held in memory to persistent storage. The player cookie
     * set in onCreate is therefore stored before the WebView loads the URL.
     */
    private final void syncCookies() {
        CookieManager.getInstance().flush();
    }

    @Override
    public void fetchingData(boolean isFetching) {
        if (isFetching) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Landscape is tested first through the negated check; the nested test keeps an undefined
        // orientation out of the portrait branch.
        if (getResources().getConfiguration().orientation != 2) {
            if (getResources().getConfiguration().orientation == 1) {
                setPortraitMode();
            }
        } else {
            setLandscapeMode();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is FLAG_SECURE, set when either build flag asks for it, as in the other players.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        getWindow().getDecorView().setSystemUiVisibility(4102);
        // The layout is inflated without a parent and attached later through setContentView with
        // the binding's root.
        View viewInflate = getLayoutInflater().inflate(2131558630, null, false);
        // i2 always holds the id being looked up. When a lookup returns null, control skips every
        // nested block and reaches the throw at the end, which names that id's resource.
        int i2 = 2131361952;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
        if (button != null) {
            i2 = 2131361983;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
            if (imageView != null) {
                i2 = 2131361984;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                if (imageView2 != null) {
                    i2 = 2131362021;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                    if (linearLayout != null) {
                        i2 = 2131362076;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                        if (relativeLayout != null) {
                            i2 = 2131362078;
                            // Some views, such as this scroll view, are only checked for presence
                            // and are not kept in the binding. A layout without them still fails
                            // with the missing-view exception.
                            if (((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                i2 = 2131362241;
                                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                if (editText != null) {
                                    i2 = 2131362246;
                                    View viewFindView = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                    if (viewFindView != null) {
                                        StudyMaterialBinding studyMaterialBindingBind = StudyMaterialBinding.bind(viewFindView);
                                        i2 = 2131362479;
                                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                        if (imageView3 != null) {
                                            i2 = 2131362483;
                                            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                            if (button2 != null) {
                                                i2 = 2131362484;
                                                Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                if (button3 != null) {
                                                    i2 = 2131362480;
                                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                                        i2 = 2131362780;
                                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                        if (imageView4 != null) {
                                                            // The inflated root itself is cast to LinearLayout;
                                                            // it appears twice in the binding constructor call
                                                            // below.
                                                            LinearLayout linearLayout2 = (LinearLayout) viewInflate;
                                                            i2 = 2131363132;
                                                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                                                i2 = 2131363303;
                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                if (textView != null) {
                                                                    i2 = 2131363551;
                                                                    View viewFindView2 = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                    if (viewFindView2 != null) {
                                                                        CardBinding cardBindingBind = CardBinding.bind(viewFindView2);
                                                                        i2 = 2131363590;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                        if (relativeLayout2 != null) {
                                                                            i2 = 2131363589;
                                                                            if (((PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                                                                i2 = 2131363668;
                                                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                if (progressBar != null) {
                                                                                    i2 = 2131363801;
                                                                                    if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                                                                        i2 = 2131363995;
                                                                                        Button button4 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                        if (button4 != null) {
                                                                                            i2 = 2131364451;
                                                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                            if (textView2 != null) {
                                                                                                i2 = 2131364452;
                                                                                                LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                                if (linearLayout3 != null) {
                                                                                                    i2 = 2131364472;
                                                                                                    View viewFindView3 = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                                    if (viewFindView3 != null) {
                                                                                                        ToolbarBinding toolbarBindingBind = ToolbarBinding.bind(viewFindView3);
                                                                                                        i2 = 2131364736;
                                                                                                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                                        if (imageView5 != null) {
                                                                                                            i2 = 2131364768;
                                                                                                            ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                                            if (imageView6 != null) {
                                                                                                                i2 = 2131364776;
                                                                                                                WebViewPlayerView webViewPlayerView = (WebViewPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i2);
                                                                                                                if (webViewPlayerView != null) {
                                                                                                                    // The binding exists only if all required views were
                                                                                                                    // found, so later code can rely on each of its
                                                                                                                    // fields.
                                                                                                                    this.binding = new ActivityWebviewPlayerBinding(linearLayout2, button, imageView, imageView2, linearLayout, relativeLayout, editText, studyMaterialBindingBind, imageView3, button2, button3, imageView4, linearLayout2, textView, cardBindingBind, relativeLayout2, progressBar, button4, textView2, linearLayout3, toolbarBindingBind, imageView5, imageView6, webViewPlayerView);
                                                                                                                    // The screen starts in a loading state with the
                                                                                                                    // progress bar shown and the WebView gone. The
                                                                                                                    // embed-URL branch below reverses both, while the
                                                                                                                    // token branch leaves them unchanged.
                                                                                                                    progressBar.setVisibility(0);
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding.webView.setVisibility(8);
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    setContentView(activityWebviewPlayerBinding2.rootView);
                                                                                                                    // Baseline for the watch time reported in onDestroy,
                                                                                                                    // taken after the content view is set and before any
                                                                                                                    // network request.
                                                                                                                    this.startTime = System.currentTimeMillis();
                                                                                                                    setToolbar();
                                                                                                                    // ViewModelProvider(this) scopes each view model to
                                                                                                                    // this activity. An activity recreated after a
                                                                                                                    // configuration change gets the same instances back.
                                                                                                                    this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
                                                                                                                    this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                                                                                                    this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                                                                                                                    this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
                                                                                                                    VideoRecordViewModel videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                                                                                                                    this.videoRecordViewModel = videoRecordViewModel;
                                                                                                                    if (videoRecordViewModel == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Everything below depends on this record. If the
                                                                                                                    // view model returns none, the guard on the next
                                                                                                                    // read throws and onCreate stops.
                                                                                                                    this.allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
                                                                                                                    this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
                                                                                                                    AllRecordModel allRecordModel = this.allRecordModel;
                                                                                                                    if (allRecordModel == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    allRecordModel.toString();
                                                                                                                    DebugLog.log();
                                                                                                                    AllRecordModel allRecordModel2 = this.allRecordModel;
                                                                                                                    if (allRecordModel2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The thumbnail is captured once here. Later changes
                                                                                                                    // to the record's image URL do not reach the
                                                                                                                    // download entries.
                                                                                                                    this.thumbnail = allRecordModel2.getImageUrl();
                                                                                                                    AllRecordModel allRecordModel3 = this.allRecordModel;
                                                                                                                    if (allRecordModel3 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Folder-wise courses keep their chat under a separate node.
                                                                                                                    String id = Intrinsics.areEqual(allRecordModel3.getFolderWiseCourse(), "1") ? allRecordModel3.getId() + "_f" : allRecordModel3.getId();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                                                                                                    // Example: a record with id "57" in a folder-wise
                                                                                                                    // course uses node "57_f", and id "57" elsewhere
                                                                                                                    // uses "57". The same value is passed to
                                                                                                                    // AllCommentsActivity and to every live-user call.
                                                                                                                    this.firebaseNode = id;
                                                                                                                    String downloadUrl;
                                                                                                                    // An encrypted link list wins over the plain
                                                                                                                    // download link whenever it has at least one
                                                                                                                    // element, and only the first element's path is
                                                                                                                    // used.
                                                                                                                    if (!AppUtils.isEmptyList(allRecordModel3.getEncryptedLinks()) && allRecordModel3.getEncryptedLinks().size() != 0) {
                                                                                                                        AllRecordModel allRecordModel4 = this.allRecordModel;
                                                                                                                        if (allRecordModel4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        downloadUrl = allRecordModel4.getEncryptedLinks().get(0).getPath();
                                                                                                                    } else {
                                                                                                                        AllRecordModel allRecordModel5 = this.allRecordModel;
                                                                                                                        if (allRecordModel5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        downloadUrl = allRecordModel5.getDownloadLink();
                                                                                                                    }
                                                                                                                    this.url = downloadUrl;
                                                                                                                    this.url2 = "";
                                                                                                                    // An empty list is ready before chat starts, so a
                                                                                                                    // comment posted before the fetch returns is still
                                                                                                                    // inserted without a missing-list error.
                                                                                                                    this.localChat = new ArrayList();
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding3 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    AllRecordModel allRecordModel6 = this.allRecordModel;
                                                                                                                    if (allRecordModel6 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding3.titleText.setText(allRecordModel6.getTitle());
                                                                                                                    AllRecordModel allRecordModel7 = this.allRecordModel;
                                                                                                                    if (allRecordModel7 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    allRecordModel7.getEmbedUrl();
                                                                                                                    DebugLog.log();
                                                                                                                    AllRecordModel allRecordModel8 = this.allRecordModel;
                                                                                                                    if (allRecordModel8 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // A non-empty player token selects the token player.
                                                                                                                    // The token is appended directly to the player URL,
                                                                                                                    // so the URL must already end where the token
                                                                                                                    // belongs.
                                                                                                                    if (!AppUtils.isNullOrEmpty(allRecordModel8.getVideo_player_token())) {
                                                                                                                        // The cookie is set only when a value exists, for
                                                                                                                        // the same URL that is loaded below. It is flushed
                                                                                                                        // before loadUrl so the first request can carry it.
                                                                                                                        if (!AppUtils.isNullOrEmpty(allRecordModel8.getCookie_value())) {
                                                                                                                            CookieManager cookieManagerInstance = CookieManager.getInstance();
                                                                                                                            Intrinsics.checkNotNullExpressionValue(cookieManagerInstance, "getInstance(...)");
                                                                                                                            String cookie = allRecordModel8.getCookie_key() + "=" + allRecordModel8.getCookie_value();
                                                                                                                            cookieManagerInstance.setCookie(allRecordModel8.getVideo_player_url() + allRecordModel8.getVideo_player_token(), cookie);
                                                                                                                            syncCookies();
                                                                                                                        }
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // A PdfWebViewClient built with this activity
                                                                                                                        // handles page events for the token player. This
                                                                                                                        // branch does not change the progress bar or WebView
                                                                                                                        // visibility set earlier.
                                                                                                                        activityWebviewPlayerBinding4.webView.setWebViewClient(new PdfWebViewClient(this, 5));
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding5 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        String playerUrl = String.valueOf(allRecordModel8.getVideo_player_url()) + allRecordModel8.getVideo_player_token();
                                                                                                                        // String.valueOf turns a null player URL into the
                                                                                                                        // text "null" before the token is appended.
                                                                                                                        activityWebviewPlayerBinding5.webView.loadUrl(playerUrl);
                                                                                                                    } else {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // In the embed branch the loading state is cleared
                                                                                                                        // at once and the WebView is shown before the embed
                                                                                                                        // URL loads.
                                                                                                                        activityWebviewPlayerBinding4.progressBar.setVisibility(8);
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding5 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding5.webView.setVisibility(0);
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding6 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding6 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding6.webView.loadUrl(allRecordModel8.getEmbedUrl());
                                                                                                                    }
                                                                                                                    String str2 = this.url;
                                                                                                                    if (str2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("url");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The first download button is hidden for "0", an
                                                                                                                    // empty URL, landscape launch, or the remote flag.
                                                                                                                    // The next check turns it back on only when none of
                                                                                                                    // these cases apply.
                                                                                                                    if (str2.equalsIgnoreCase("0") || str2.length() == 0 || getResources().getConfiguration().orientation == 2 || this.removeVideoDownload) {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding9 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding9 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding9.downloadVideoButton.setVisibility(8);
                                                                                                                    }
                                                                                                                    String str4 = this.url;
                                                                                                                    if (str4 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("url");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    if (!AppUtils.isNullOrEmpty(str4) && !str4.equalsIgnoreCase("0") && getResources().getConfiguration().orientation != 2 && !this.removeVideoDownload) {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding10 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding10 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding10.downloadVideoButton.setVisibility(0);
                                                                                                                        // The size is only fetched when the first button is
                                                                                                                        // actually shown and the remote flag asks for it.
                                                                                                                        // The request runs on its own thread and can update
                                                                                                                        // the label later.
                                                                                                                        if (this.showVideoSize) {
                                                                                                                            String str5 = this.url;
                                                                                                                            if (str5 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("url");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            setFileSize(str5, VideoDownloadQuality.HIGH_QUALITY);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding11 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding11 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Click listeners are attached by numeric code.
                                                                                                                    // Their meaning lies inside ActivityClickListener,
                                                                                                                    // and the public static bridge methods above are the
                                                                                                                    // private handlers it can reach.
                                                                                                                    activityWebviewPlayerBinding11.fullScreenButton.setOnClickListener(new ActivityClickListener(this, 7));
                                                                                                                    String quizTitleId = allRecordModel8.getQuizTitleId();
                                                                                                                    Intrinsics.checkNotNullExpressionValue(quizTitleId, "getQuizTitleId(...)");
                                                                                                                    // The length check runs first, so an empty id never
                                                                                                                    // reaches parseInt. Any non-empty id must be numeric
                                                                                                                    // here. Examples: "" and "0" hide the quiz button,
                                                                                                                    // and "12" shows it.
                                                                                                                    if (quizTitleId.length() <= 0 || Integer.parseInt(quizTitleId) <= 0) {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding12 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding12 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding12.quizButton.setVisibility(8);
                                                                                                                    } else {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding13 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding13 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding13.quizButton.setVisibility(0);
                                                                                                                    }
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding14 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding14 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding14.quizButton.setOnClickListener(new ActivityClickListener(this, 8));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding15 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding15 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding15.downloadVideoButton.setOnClickListener(new ActivityClickListener(this, 9));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding16 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding16 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding16.downloadVideo2Button.setOnClickListener(new ActivityClickListener(this, 0));
                                                                                                                    // The view-permission request only runs when the
                                                                                                                    // dashboard configuration enables it. One of the two
                                                                                                                    // course view models must then hold a selected
                                                                                                                    // course, because getFolderWiseCourse is called on
                                                                                                                    // the result without a null check.
                                                                                                                    if (AppUtils.isConfigEnabled(this.dashboardViewModel.getConfigurationModel())) {
                                                                                                                        CourseViewModel courseViewModel = this.courseViewModel;
                                                                                                                        if (courseViewModel == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                                                                                                                        // Same course priority as the download paths: a
                                                                                                                        // regular course first, then the folder course.
                                                                                                                        if (selectedCourseModel == null) {
                                                                                                                            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                                                                                                                            if (folderCourseViewModel == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                                                                                                                        }
                                                                                                                        VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
                                                                                                                        if (videoRecordViewModel2 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        AllRecordModel allRecordModel11 = this.allRecordModel;
                                                                                                                        if (allRecordModel11 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        String courseId = allRecordModel11.getCourseId();
                                                                                                                        AllRecordModel allRecordModel12 = this.allRecordModel;
                                                                                                                        if (allRecordModel12 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        String id2 = allRecordModel12.getId();
                                                                                                                        AllRecordModel allRecordModel13 = this.allRecordModel;
                                                                                                                        if (allRecordModel13 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // This activity is the callback, and setPermission
                                                                                                                        // receives the verdict. A false status closes the
                                                                                                                        // player, and a true one may show a time or count
                                                                                                                        // limit.
                                                                                                                        videoRecordViewModel2.getVideoPermission(courseId, id2, allRecordModel13.getYtFlag(), this, selectedCourseModel.getFolderWiseCourse());
                                                                                                                    }
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding17 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding17 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding17.downloadIcon.setOnClickListener(new ActivityClickListener(this, 1));
                                                                                                                    // finish only schedules the activity to close. The
                                                                                                                    // rest of onCreate still runs, including the watch
                                                                                                                    // request and listener setup below.
                                                                                                                    if (BlockedAppsCheck.shouldFinish(this)) {
                                                                                                                        finish();
                                                                                                                    }
                                                                                                                    VideoRecordViewModel videoRecordViewModel3 = this.videoRecordViewModel;
                                                                                                                    if (videoRecordViewModel3 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    AllRecordModel allRecordModel14 = this.allRecordModel;
                                                                                                                    if (allRecordModel14 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    String courseId2 = allRecordModel14.getCourseId();
                                                                                                                    AllRecordModel allRecordModel15 = this.allRecordModel;
                                                                                                                    if (allRecordModel15 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    String id3 = allRecordModel15.getId();
                                                                                                                    AllRecordModel allRecordModel16 = this.allRecordModel;
                                                                                                                    if (allRecordModel16 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Registers a watch of this lesson with this
                                                                                                                    // activity as the callback. It runs on every
                                                                                                                    // onCreate, including recreations after
                                                                                                                    // configuration changes that are not handled by
                                                                                                                    // onConfigurationChanged.
                                                                                                                    videoRecordViewModel3.postWatchVideo(courseId2, id3, allRecordModel16.getYtFlag(), this);
                                                                                                                    String str6 = this.firebaseNode;
                                                                                                                    if (str6 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The same condition guards the live-user calls in
                                                                                                                    // onStart, onResume, onPause and onDestroy, so the
                                                                                                                    // comment UI and the presence tracking are on or off
                                                                                                                    // together.
                                                                                                                    if (AppUtils.isNullOrEmpty(str6) || !this.showChatInRecordedVideos) {
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding18 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding18 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding18.commentsSection.container.setVisibility(View.GONE);
                                                                                                                        ActivityWebviewPlayerBinding activityWebviewPlayerBinding19 = this.binding;
                                                                                                                        if (activityWebviewPlayerBinding19 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        activityWebviewPlayerBinding19.commentsContainer.setVisibility(8);
                                                                                                                    } else {
                                                                                                                        initChat();
                                                                                                                    }
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding20 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding20 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding20.sendCommentButton.setOnClickListener(new ActivityClickListener(this, 2));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding21 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding21 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding21.commentsSection.viewAllText.setOnClickListener(new ActivityClickListener(this, 3));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding22 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding22 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    AllRecordModel allRecordModel17 = this.allRecordModel;
                                                                                                                    if (allRecordModel17 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The PDF button is shown when at least one link is
                                                                                                                    // non-empty. Example: pdfLink "" and pdfLink2
                                                                                                                    // "b.pdf" shows it, and onPdfButtonClick then opens
                                                                                                                    // b.pdf.
                                                                                                                    activityWebviewPlayerBinding22.pdfButton.setVisibility(AppUtils.isNullOrEmpty(allRecordModel17.getPdfLink()) && AppUtils.isNullOrEmpty(allRecordModel17.getPdfLink2()) ? 8 : 0);
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding23 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding23 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    activityWebviewPlayerBinding23.pdfButton.setOnClickListener(new ActivityClickListener(this, 4));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding24 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding24 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The close and full-viewer buttons belong to the
                                                                                                                    // inline PDF panel. showPdfButtons makes them
                                                                                                                    // visible once a document has loaded.
                                                                                                                    activityWebviewPlayerBinding24.pdfLayout.closeButton.setOnClickListener(new ActivityClickListener(this, 5));
                                                                                                                    ActivityWebviewPlayerBinding activityWebviewPlayerBinding25 = this.binding;
                                                                                                                    if (activityWebviewPlayerBinding25 != null) {
                                                                                                                        activityWebviewPlayerBinding25.pdfLayout.openViewerButton.setOnClickListener(new ActivityClickListener(this, 6));
                                                                                                                        return;
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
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
        // Reached only when a required view is missing. i2 names the failed id, and the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onDestroy() {
        // This measures wall-clock time since onCreate, so time spent paused or in the background
        // is counted too.
        long jCurrentTimeMillis = System.currentTimeMillis() - this.startTime;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.toSeconds(jCurrentTimeMillis);
        DebugLog.log();
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String courseId = allRecordModel.getCourseId();
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String id = allRecordModel2.getId();
        AllRecordModel allRecordModel3 = this.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String strValueOf = String.valueOf(allRecordModel3.getYtFlag());
        String strValueOf2 = String.valueOf(timeUnit.toSeconds(jCurrentTimeMillis));
        AllRecordModel allRecordModel4 = this.allRecordModel;
        if (allRecordModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        // The empty string and the trailing false are fixed arguments for this player; only the
        // course, lesson, flag, seconds and folder-wise values vary.
        dashboardViewModel.postVideoWatchTime(courseId, id, strValueOf, strValueOf2, "", Intrinsics.areEqual(allRecordModel4.getFolderWiseCourse(), "1"), false);
        String firebaseNode = this.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        // Removal mirrors the registration in onStart and onResume and uses the same gate, so
        // nothing is removed when chat was never enabled.
        if (!AppUtils.isNullOrEmpty(firebaseNode) && this.showChatInRecordedVideos) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String userId = this.loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.removeLiveUser(firebaseNode, userId);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        String firebaseNode = this.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (AppUtils.isNullOrEmpty(firebaseNode) || !this.showChatInRecordedVideos) {
            return;
        }
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String userId = this.loginManager.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        firebaseViewModel.removeLiveUser(firebaseNode, userId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            // An empty grantResults array means the request was interrupted. It is treated like a
            // denial, so no download starts.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                Toast.makeText(this, getResources().getString(2132017231), 0).show();
                return;
            }
            DebugLog.log();
            // "1" resumes the first button's download and "2" the second's. The non-empty checks
            // only protect the equals comparisons that follow.
            if (this.downloadButton.length() > 0 && "1".equals(this.downloadButton)) {
                onDownloadClick();
                return;
            }
            if (this.downloadButton.length() > 0 && "2".equals(this.downloadButton)) {
                onDownload2Click();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String firebaseNode = this.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (AppUtils.isNullOrEmpty(firebaseNode) || !this.showChatInRecordedVideos) {
            return;
        }
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String userId = this.loginManager.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        firebaseViewModel.setLiveUser(firebaseNode, userId);
    }

    @Override
    public void onStart() {
        super.onStart();
        String firebaseNode = this.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (AppUtils.isNullOrEmpty(firebaseNode) || !this.showChatInRecordedVideos) {
            return;
        }
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String userId = this.loginManager.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        firebaseViewModel.setLiveUser(firebaseNode, userId);
    }

    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> parentComment) {
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, (Class<?>) AllCommentsActivity.class);
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel.getTitle());
        String firebaseNode = this.firebaseNode;
        if (firebaseNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void setPermission(boolean status, String timeLeft, int countLeft) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        if (!status) {
            Toast.makeText(this, "You have viewed the video too many times", 0).show();
            finish();
        } else if (!AppUtils.isNullOrEmpty(timeLeft)) {
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding = this.binding;
            if (activityWebviewPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebviewPlayerBinding.watchLimitLayout.setVisibility(0);
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding2 = this.binding;
            if (activityWebviewPlayerBinding2 != null) {
                activityWebviewPlayerBinding2.watchLimitText.setText("Time Left : ".concat(timeLeft));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (countLeft != 0) {
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding3 = this.binding;
            if (activityWebviewPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebviewPlayerBinding3.watchLimitLayout.setVisibility(0);
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding4 = this.binding;
            if (activityWebviewPlayerBinding4 != null) {
                activityWebviewPlayerBinding4.watchLimitText.setText(String.format("Count Left : %s", Arrays.copyOf(new Object[]{Integer.valueOf(countLeft)}, 1)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityWebviewPlayerBinding activityWebviewPlayerBinding5 = this.binding;
            if (activityWebviewPlayerBinding5 != null) {
                activityWebviewPlayerBinding5.watchLimitLayout.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, (Class<?>) VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        List<Map<String, RecordedCommentModel>> list = CollectionJoiner.copyToList((Collection) comments);
        // localChat now holds the list built from the fetched comments, so later local posts are
        // inserted into it at index 0.
        this.localChat = list;
        RecordedCommentAdapter recordedCommentAdapter = this.commentsAdapter;
        if (recordedCommentAdapter != null) {
            recordedCommentAdapter.setItems(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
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
    public void selectTestTitle(TestTitleModel testTitleModel, boolean fromDialog) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean fromDialog) {
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean z) {
    }
}
