/*
 * Plays a downloaded, encrypted HLS video in a WebView, served from local storage. onCreate reads
 * a NewDownloadModel from the intent and sets actualfile to the model id's folder beside the saved
 * file. If that folder is missing, it extracts the saved archive there; otherwise it goes straight
 * to handleM3U8File, and a successful extraction re-enters the same method through onComplete.
 * handleM3U8File reads the playlist, finds its AES-128 key URI and requests a token. setupWebView
 * starts a local HTTP server, and injectPlayerScript points the page's init_player at the
 * playlist, retrying on a "null" result. onDestroy removes extracted files, stops the server and
 * reports watch time.
 */
package com.tornevo.core.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.JsonObject;

import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.VideoJsPlayerBinding;
import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.ToolbarLayoutBinding;
import flags.BuildFlags;
import androidx.core.content.ContextCompat;
import download.DownloadTask;
import fileserver.CompletionCallback;
import fileserver.StaticFileHandler;
import downloads.DownloadHelper;
import helpers.GroupList;
import insets.InsetsHelper;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import network.ApiClient;
import screencallbacks.CommentsCallback;
import collections.CollectionUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoJsPlayer
        extends CustomAppCompatActivity
        implements CompletionCallback, CommentsCallback {

    /**
     * Set once in onCreate; getBinding throws until then, so no view access may happen before
     * setBinding.
     */
    public VideoJsPlayerBinding binding;
    NewDownloadModel selectedModel;
    private boolean isFullScreen;
    /**
     * Assigned before start() is called, so it is non-null even when start threw; onDestroy stops
     * it whenever non-null.
     */
    private StaticFileHandler localHTTPServer;
    /**
     * onDestroy posts watch time only when this is above zero; this class never changes it except
     * through setPlaycount.
     */
    private int playcount;
    private int count;
    /**
     * Sent as a string alongside the elapsed seconds in onDestroy's postVideoWatchTime call.
     */
    private long time;
    /**
     * The extraction folder, parent-of-savedPath/id; the playlist inside it is named id + ".m3u8".
     */
    private File actualfile;
    /**
     * Decides what onDestroy deletes: the whole extraction folder when false, only the playlist
     * when true.
     */
    private boolean isExtractComplete;

    /**
     * handleM3U8File appends every playlist line here; its text is later passed to generateToken
     * and is also exposed by getContent.
     */
    private final StringBuilder content = new StringBuilder();
    StopWatchHelper stopWatchHelper;
    private VideoRecordViewModel videoRecordViewModel;
    final RemoteConfig configHelper =  RemoteConfig.INSTANCE;

    /**
     * applyPlayerScriptResult compares retryCount against this bound, and retryInjectionWithDelay
     * raises retryCount.
     */
    private final int maxRetries = 3;
    private int retryCount = 0;

    // PlayerValueCallback (any kind from 2 up) hands the player script's result here.
    static void onPlayerScriptResult(VideoJsPlayer player, String result) {
        applyPlayerScriptResult(player, result);
    }

    /**
     * The public static dispatchers below only forward to the private or package-level static
     * handlers, passing the instance explicitly.
     */
    public static void dispatchPlayerScriptResult(VideoJsPlayer player, String result) {
        applyPlayerScriptResult(player, result);
    }

    public static void dispatchTimeTrackingScript(VideoJsPlayer player) {
        runTimeTrackingScript(player);
    }

    /** The time-tracking script's result, as WebViewValueCallback mode 0 delivers it. */
    public static void onTimeTrackingScriptResult(String result) {
        dispatchTimeTrackingResult(result);
    }

    public static void dispatchTimeTrackingResult(String result) {
        handleTimeTrackingResult(result);
    }

    public static void dispatchFullScreenToggle(VideoJsPlayer player, View view) {
        toggleFullScreen(player, view);
    }

    /**
     * Returns the installed Chrome package's versionCode, or 0 when the package is not found;
     * onCreate calls it but ignores the value.
     */
    final int checkChromeVersion() {

        DebugLog.trace();
        PackageManager packageManager = getPackageManager();
        int versionCode;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.android.chrome", 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }

        return versionCode;
    }


    /**
     * Either restarts extraction or parses the playlist. With no playlist in actualfile, it
     * extracts the saved archive into parent/id with this as completion callback, so onComplete
     * calls back in here. With a playlist, it reads it into content, takes the first AES-128 key
     * URI and, when online and a download link exists, hands both to generateToken.
     */
    private final void handleM3U8File() {

        if (DownloadHelper.findM3U8File(this.actualfile) == null) {
            // The extractor receives this twice, once in the third argument and once in the last;
            // onComplete is the completion path this class implements.
            SocialLinkBinding extractor = new SocialLinkBinding(28);

            NewDownloadModel model = this.selectedModel;
            Intrinsics.checkNotNull(model);
            String parent = new File(model.getSavedPath()).getParent();
            model = this.selectedModel;
            Intrinsics.checkNotNull(model);
            // Same folder as actualfile, built as a string path, e.g. savedPath "/d/v/a.zip" with
            // id "42" gives "/d/v/42".
            String targetPath = parent + "/" + model.getId();
            extractor.extract(new File(this.selectedModel.getSavedPath()), new File(targetPath), this, null, this);
        } else {
            File m3u8File = DownloadHelper.findM3U8File(this.actualfile);

            Intrinsics.checkNotNullExpressionValue(m3u8File, "findM3U8File(...)");

            try {
                BufferedReader reader = new BufferedReader(new FileReader(m3u8File));

                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }

                        // A "\n" is added after each line so content keeps the playlist's line
                        // layout for the regex and for the token request.
                        this.content.append(line).append("\n");
                    }
                } catch (Throwable readError) {
                    try {
                        throw readError;
                    } catch (Throwable rethrown) {
                        // A read error is recorded on the reader and rethrown; the outer catch
                        // only prints it, so parsing goes on with whatever lines were read.
                        CollectionUtils.addSuppressed(reader, readError);
                        throw rethrown;
                    }
                }

                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Group 1 captures the quoted key URI, e.g. #EXT-X-KEY:METHOD=AES-128,URI="k.bin"
            // yields k.bin; only an AES-128 line with a quoted URI matches.
            Pattern pattern = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\"");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            StringBuilder input = this.content;
            Intrinsics.checkNotNullParameter(input, "input");
            Matcher matcher = pattern.matcher(input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            GroupList groups = null;
            EmptyStateBinding matchResult;
            // find(0) searches from the start of content, so only the first key line is used.
            if (!matcher.find(0)) {
                matchResult = null;
            } else {
                matchResult = new EmptyStateBinding(matcher, input);
            }

            if (matchResult != null) {
                // Group list is created lazily and cached on the match result
                if ((GroupList) matchResult.groupValues == null) {
                    matchResult.groupValues = new GroupList(matchResult, 1);
                }

                groups = (GroupList) matchResult.groupValues;
                Intrinsics.checkNotNull(groups);
            }

            // With no match, groups stays null and only "No match found" is printed; the player is
            // never started from here.
            if (groups != null && groups.getSize() > 1) {
                String keyUri = groups.get(1);

                // Without a download link, no token is requested and the URI is only printed.
                if (this.selectedModel.getDownloadLink() != null) {

                    if (AppUtils.isInternetAvailable(this)) {

                        this.generateToken(
                                this.selectedModel.getDownloadLink(),
                                keyUri,
                                this.content.toString(),
                                String.valueOf(this.actualfile)
                        );
                    } else {
                        // Offline, the WebView is cleared with an empty URL and the user is asked
                        // to enable the internet.
                        getBinding().webviewPlayerView.loadUrl("");
                        Toast.makeText(this, "Please Switch on your Internet connection to play this video", Toast.LENGTH_SHORT).show();
                    }
                }

                System.out.println(keyUri);
            } else {
                System.out.println("No match found");
            }
        }
    }

    /**
     * A failed extraction leaves isExtractComplete false, so onDestroy will delete the partial
     * folder; success re-runs playlist handling.
     */
    @Override
    public void onComplete(boolean success, DownloadTask result) {
        if (success) {
            this.isExtractComplete = true;
            this.handleM3U8File();
        }

    }

    /**
     * Configures the player WebView and the local server that serves the extracted files. The
     * cache is disabled and cleared so stale playlists are not reused, and JavaScript plus DOM
     * storage are turned on for the player page. A server start failure is only printed. A WebView
     * client and a JavaScript bridge are installed, and the container is sized to 16:9.
     */
    final void setupWebView() {

        WebSettings webSettings = getBinding().webviewPlayerView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        getBinding().webviewPlayerView.clearCache(true);

        try {
            StaticFileHandler server = new StaticFileHandler();
            // The server is given NanoHTTPD's default async runner before start, so requests run
            // off the caller's thread.
            server.setAsyncRunner(new fi.iki.elonen.NanoHTTPD.DefaultAsyncRunner());
            this.localHTTPServer = server;
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Posts ChatDelayRunnable on the main looper 2000 ms after setup.
        new Handler(Looper.getMainLooper()).postDelayed(new ChatDelayRunnable(this,24), 2000);
        // The bridge is registered as "AndroidInterface", the name runTimeTrackingScript's
        // JavaScript calls; renaming either side breaks the callbacks.
        this.getBinding().webviewPlayerView.addJavascriptInterface(new VideoJsBridge(this
        ), "AndroidInterface");
        setAspectRatio(16, 9);
        WebViewClient webViewClient = new PdfWebViewClient(this
                , 3);

        getBinding().webviewPlayerView.setWebViewClient(webViewClient);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Each required child view is looked up in turn, and missingId is updated before every
        // lookup.
        View rootView = layoutInflater.inflate(2131559405, null, false);
        // Views are looked up one by one; missingId holds the id of the view being looked up
        VideoJsPlayerBinding inflated = null;
        int missingId = 2131362780;
        ImageView fullscreenToggle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362780);
        if (fullscreenToggle != null) {
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            missingId = 2131363590;
            RelativeLayout playerContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363590);
            if (playerContainer != null) {
                missingId = 2131363668;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363668);
                if (progressBar != null) {
                    missingId = 2131363840;
                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363840);
                    if (titleText != null) {
                        missingId = 2131364451;
                        TextView limitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364451);
                        if (limitText != null) {
                            missingId = 2131364452;
                            LinearLayout limitLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364452);
                            if (limitLayout != null) {
                                missingId = 2131364472;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364472);
                                if (toolbarView != null) {
                                    ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarView);
                                    missingId = 2131364762;
                                    TextView waitingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364762);
                                    if (waitingText != null) {
                                        missingId = 2131364776;
                                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364776);
                                        if (webView != null) {
                                            inflated = new VideoJsPlayerBinding(rootLayout, fullscreenToggle,
                                                    playerContainer, progressBar, titleText, limitText, limitLayout,
                                                    toolbarLayout, waitingText, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // inflated stays null if any lookup failed, and the exception names the resource whose
        // lookup returned null.
        if (inflated == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        this.setBinding(inflated);
        this.setContentView(this.getBinding().root);
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(8192, 8192);
        }

        // Keeps the screen from sleeping while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        this.setUpToolbar();
        this.checkChromeVersion();
        // Both loading indicators stay visible until applyPlayerScriptResult hides them and shows
        // the WebView.
        this.getBinding().progressBar.setVisibility(View.VISIBLE);
        this.getBinding().waitingText.setVisibility(View.VISIBLE);
        Serializable serializableExtra = this.getIntent().getSerializableExtra("model");
        NewDownloadModel intentModel = serializableExtra instanceof NewDownloadModel
                ? (NewDownloadModel) serializableExtra : null;
        this.selectedModel = intentModel;
        this.videoRecordViewModel = (new ViewModelProvider(this)).get(VideoRecordViewModel.class);
        VideoRecordViewModel recordViewModel = this.videoRecordViewModel;
        Intrinsics.checkNotNull(recordViewModel);
        // getYtFlag is parsed with Integer.parseInt only when non-empty, so a non-numeric flag still
        // throws here; selectedModel is also used without a null check although the intent extra
        // may not be a NewDownloadModel.
        if (!AppUtils.isNullOrEmpty(this.selectedModel.getYtFlag())) {
            // postWatchVideo is sent only when the model carries a non-empty ytFlag.
            recordViewModel.postWatchVideo(this.selectedModel.getCourseId(), this.selectedModel.getId(), Integer.parseInt(this.selectedModel.getYtFlag()), this);
        }
        String parent = (new File(this.selectedModel.getSavedPath())).getParent();
        String id = this.selectedModel.getId();
        this.actualfile = new File(parent, id);
        // Only the stale playlist file is removed here; the folder check below still decides
        // between extracting and parsing.
        this.deleteExistingFile();
        // A missing folder means extraction is needed; an existing one goes directly to
        // handleM3U8File, which re-extracts by itself if no playlist is found.
        if (!this.actualfile.exists()) {
            SocialLinkBinding extractor = new SocialLinkBinding(28);
            File savedFile = new File(this.selectedModel.getSavedPath());
            String savedParent = (new File(this.selectedModel.getSavedPath())).getParent();
            id = savedParent + "/" + this.selectedModel.getId();
            extractor.extract(savedFile, new File(id), this, null, this);
        } else {
            this.isExtractComplete = true;
            this.handleM3U8File();
        }

        this.getBinding().titleText.setText(this.selectedModel.getName());
        this.getBinding().fullscreenToggle.setOnClickListener(new NavigationClickListener(this, 28));
        // The permission request runs only when the dashboard configuration enables video limits,
        // the model has a ytFlag and the device is online; this is passed in as the callback.
        if (AppUtils.isVideoLimitEnabled(this.dashboardViewModel.getConfigurationModel())) {
            if (!AppUtils.isNullOrEmpty(this.selectedModel.getYtFlag())) {
                if (AppUtils.isInternetAvailable(this.getApplication())) {
                    VideoRecordViewModel permissionViewModel = this.videoRecordViewModel;
                    Intrinsics.checkNotNull(permissionViewModel);
                    permissionViewModel.getVideoPermission(this.selectedModel.getCourseId(), this.selectedModel.getId(), Integer.parseInt(this.selectedModel.getYtFlag()), this, "2");
                }
            }
        }

    }

    /**
     * Sets the container height from the screen width; multiplying before dividing keeps integer
     * precision, e.g. 1080 px at 16:9 gives 9*1080/16 = 607. Only the height of the existing
     * layout params changes.
     */
    private final void setAspectRatio(int widthRatio, int heightRatio) {
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.getBinding().playerContainer.getLayoutParams().height = heightRatio * screenWidth / widthRatio;
    }

    final void injectPlayerScript() {

        File extractedDir = this.actualfile;
        NewDownloadModel model = this.selectedModel;
        Intrinsics.checkNotNull(model);
        String playlistName = model.getId() + ".m3u8";

        StringBuilder builder = new StringBuilder();

        builder.append("http://localhost:8080/").append(new File(extractedDir, playlistName));

        String script = String.format("init_player(\"%s\",\"%s\")", Arrays.copyOf(new Object[]{builder.toString(), loginManager.getUserId()}, 2));

        getBinding().webviewPlayerView.evaluateJavascript(script, new ScriptResultCallback(this, 2));
    }

    /**
     * WebView reports an undefined or null script result as the string "null", which triggers a
     * retry while retryCount is below maxRetries. Starting from 0, three "null" results retry with
     * counts 1, 2 and 3; a fourth "null", or any other result, hides the loaders and shows the
     * WebView.
     */
    static final void applyPlayerScriptResult(VideoJsPlayer player, String result) {

        if (Intrinsics.areEqual(result, "null") && player.retryCount < player.maxRetries) {
            player.retryInjectionWithDelay();
        } else {
            ProgressBar progressBar = player.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);

            TextView waitingText = player.getBinding().waitingText;
            Intrinsics.checkNotNullExpressionValue(waitingText, "waitingText");
            waitingText.setVisibility(View.GONE);

            WebView webviewPlayerView = player.getBinding().webviewPlayerView;
            Intrinsics.checkNotNullExpressionValue(webviewPlayerView, "webviewPlayerView");
            webviewPlayerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches listeners to the first video element on the page. The timeupdate listener
     * increments total_play_time each time the integer second changes, including after seeks, and
     * reports it with the current second through the bridge. The script also defines global
     * seek_to and get_current_time functions for later scripts to call, and forwards play and
     * pause events.
     */
    private static final void runTimeTrackingScript(VideoJsPlayer player) {
        // Inject JavaScript into WebView
        player.getBinding().webviewPlayerView.evaluateJavascript("" +
                "var videos = document.getElementsByTagName('video')[0];\n" +
                "if (videos) {\n" +
                "    var prev_time = null;\n" +
                "    var total_play_time = 0;\n" +
                "    videos.addEventListener('timeupdate', function () {\n" +
                "        let c_time = parseInt(videos.currentTime);\n" +
                "        if (prev_time !== c_time) {\n" +
                "            prev_time = c_time;\n" +
                "            ++total_play_time;\n" +
                "            console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);\n" +
                "            AndroidInterface.sendDataToAndroid(total_play_time, c_time);\n" +
                "        }\n" +
                "    });\n" +
                "}\n" +
                "function seek_to(seconds) {\n" +
                "    videos ? videos.currentTime = seconds : '';\n" +
                "}\n" +
                "function get_current_time() {\n" +
                "    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';\n" +
                "}\n" +
                "videos.addEventListener('pause', function() { \n" +
                "    console.log('pause');\n" +
                "    videos ? AndroidInterface.pausePlay('pause') : '';\n" +
                "});\n" +
                "videos.addEventListener('play', function() {\n" +
                "    console.log('play');\n" +
                "    videos ? AndroidInterface.pausePlay('play') : '';\n" +
                "});", new TrackingScriptCallback(0));
    }

    /**
     * Mode-0 results of the tracking script end here and are discarded.
     */
    static final void handleTimeTrackingResult(String result) {
        // The tracking script's result is not used
    }

    /**
     * Only requests the orientation and flips the flag; the layout itself changes in
     * onConfigurationChanged. When not full screen it asks for sensor landscape, and when full
     * screen it releases the orientation.
     */
    static final void toggleFullScreen(VideoJsPlayer player, View it) {
        player.setRequestedOrientation(player.isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        player.isFullScreen = !player.isFullScreen;
    }

    /**
     * The count is raised before re-injecting, so applyPlayerScriptResult's bound already includes
     * this attempt.
     */
    private final void retryInjectionWithDelay() {
        ++retryCount;
        injectPlayerScript();
    }
  
    /**
     * Hides or shows the system bars. API 30 and later use the window insets controller after
     * changing decor fitting; older versions set decor view visibility flags, and 0 clears them.
     */
    private final void setFullScreen(boolean enable) {

        if (enable) {
            if (Build.VERSION.SDK_INT >= 30) {
                MediaParserConfig.disableDecorFitsSystemWindows(this
                        .getWindow());
                WindowInsetsController insetsController = this.getWindow().getInsetsController();
                Intrinsics.checkNotNull(insetsController);
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController = this.getWindow().getInsetsController();
                Intrinsics.checkNotNull(insetsController);
                InsetsHelper.applyInsetsFlags(insetsController);
            } else {

                View decorView = this.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                decorView.setSystemUiVisibility(5894);
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            MediaParserConfig.enableDecorFitsSystemWindows(this
                    .getWindow());
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            Intrinsics.checkNotNull(insetsController);
            insetsController.show(WindowInsets.Type.systemBars());
        } else {
            View decorView = this.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            decorView.setSystemUiVisibility(0);
        }

    }

    /**
     * Loads the other toggle icon and hides the toolbar. It replaces the container's layout params
     * with match-parent ones so the player fills the screen, then hides the system bars.
     */
    private final void setLandscapeMode() {
        com.bumptech.glide.Glide.with(this).load(2131230892).into(this.getBinding().fullscreenToggle);
        getBinding().fullscreenToggle.setColorFilter(ContextCompat.getColor(this, 2131101002));

        this.getBinding().toolbarLayout.root.setVisibility(View.GONE);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getBinding().playerContainer.setLayoutParams(layoutParams);
        getBinding().playerContainer.requestLayout();

        setFullScreen(true);
    }

    /**
     * setAspectRatio only rewrites the height of the current params, so after landscape the width
     * stays match-parent and the height returns to 16:9. isFullScreen is reset here so the next
     * toggle requests landscape again.
     */
    private final void setPortraitMode() {
        com.bumptech.glide.Glide.with(this).load(2131232321).into(this.getBinding().fullscreenToggle);
        getBinding().fullscreenToggle.setColorFilter(ContextCompat.getColor(this, 2131101002));

        this.getBinding().toolbarLayout.root.setVisibility(View.VISIBLE);

        setAspectRatio(16, 9);
        this.isFullScreen = false;
        setFullScreen(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Reads the activity's current resources rather than newConfig; orientation values other
        // than 2 and 1 leave the layout unchanged.
        if (this.getResources().getConfiguration().orientation == 2) {
            this.setLandscapeMode();
        } else if (this.getResources().getConfiguration().orientation == 1) {
            this.setPortraitMode();
        }

    }

    /**
     * Sends the request body {url, is_ios: "0", ck_placer: the key URI} asynchronously;
     * ApiCallback receives the playlist path and text to use when the response arrives.
     */
    public final void generateToken(String url, String tracker, String m3u8File1, String downloadPath) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(m3u8File1, "m3u8File1");
        JsonObject obj = new JsonObject();
        obj.addProperty("url", url);
        obj.addProperty("is_ios", "0");
        obj.addProperty("ck_placer", tracker);

        ApiClient.getInstance().getApi().getVideoToken(obj).enqueue(new ApiCallback(this, downloadPath, m3u8File1));
    }

    /**
     * Each getSupportActionBar call is re-checked for null; the bar shows no title and uses a
     * custom up indicator.
     */
    private final void setUpToolbar() {
        this.setSupportActionBar(this.getBinding().toolbarLayout.toolbar);

        if (this.getSupportActionBar() != null) {
            ActionBar actionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle("");
            actionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setHomeAsUpIndicator(2131231528);
        }
    }

    /**
     * Re-applies the system bar state on every resume so full screen set before a pause is
     * restored.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.connectUsb();
        if (this.isFullScreen) {
            this.setFullScreen(true);
        } else {
            this.setFullScreen(false);
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        this.endUsd();
    }

    /**
     * Extraction state chooses the cleanup: an unfinished extraction removes the whole parent/id
     * folder, while a finished one removes only the playlist. Afterwards the local server is
     * stopped and, if playcount is positive, the stopwatch is stopped and watch time is posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.isExtractComplete) {
            String path = (new File(this.selectedModel.getSavedPath())).getParent();
            path = path + "/" + this.selectedModel.getId();
            AppUtils.deleteFile(new File(path));
        } else {
            this.deleteExistingFile();
        }

        StaticFileHandler handler = this.localHTTPServer;
        if (handler != null)
        {
            try {
                // stop() closes the server socket and every open connection, then waits for the server thread.
                handler.stop();
            }
            catch (Exception ex)
            {
                java.util.logging.Logger.getLogger(fi.iki.elonen.NanoHTTPD.class.getName()).log(Level.SEVERE, "Could not stop all connections", ex);
            }
        }

        if (this.playcount > 0) {
            StopWatchHelper stopWatch = this.stopWatchHelper;
            Intrinsics.checkNotNull(stopWatch);
            // Elapsed time is read before stop(); it is truncated to whole seconds below, e.g.
            // 125400 ms gives "125".
            long elapsedMillis = stopWatch.getElapsedMillis();
            stopWatch = this.stopWatchHelper;
            Intrinsics.checkNotNull(stopWatch);
            stopWatch.getElapsedMillis();
            DebugLog.trace();
            stopWatch = this.stopWatchHelper;
            Intrinsics.checkNotNull(stopWatch);
            stopWatch.stop();

            // The WebView is cleared with an empty URL before the watch time is posted.
            getBinding().webviewPlayerView.loadUrl("");
            DashboardViewModel dashboard = this.dashboardViewModel;
            NewDownloadModel model = this.selectedModel;
            Intrinsics.checkNotNull(model);
            String courseId = model.getCourseId();
            model = this.selectedModel;
            Intrinsics.checkNotNull(model);
            String videoId = model.getId();
            model = this.selectedModel;
            Intrinsics.checkNotNull(model);
            String ytFlag = model.getYtFlag().toString();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            String watchedSeconds = String.valueOf(unit.toSeconds(elapsedMillis));
            boolean sharedUserId = AppUtils.getSharedUserId(tilesSharedPreferences);


            dashboard.postVideoWatchTime(
                    courseId, videoId, ytFlag, watchedSeconds, String.valueOf(this.time), sharedUserId, false
            );
        }

    }

    /**
     * Removes only the playlist file inside actualfile; the folder and other extracted files
     * remain. Needs selectedModel set, and each outcome is traced.
     */
    public final void deleteExistingFile() {
        File extractedDir = this.actualfile;
        NewDownloadModel model = this.selectedModel;
        Intrinsics.checkNotNull(model);
        String playlistName = model.getId() + ".m3u8";
        File playlistFile = new File(extractedDir, playlistName);
        if (playlistFile.exists()) {
            if (playlistFile.delete()) {
                DebugLog.trace();
            } else {
                DebugLog.trace();
            }
        } else {
            DebugLog.trace();
        }

    }

    /**
     * Returns the live builder itself, so callers see and change the same text handleM3U8File
     * fills.
     */
    public final StringBuilder getContent() {
        return this.content;
    }

    /**
     * The Kotlin intrinsic always throws, so the null assignment after it is never reached and a
     * null binding never escapes.
     */
    public final VideoJsPlayerBinding getBinding() {
        VideoJsPlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        return binding;
    }

    public final void setBinding(VideoJsPlayerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final boolean isExtractComplete() {
        return this.isExtractComplete;
    }

    public final void setExtractComplete(boolean isExtractComplete) {
        this.isExtractComplete = isExtractComplete;
    }

    public final File getActualfile() {
        return this.actualfile;
    }

    public final void setActualfile(File actualfile) {
        this.actualfile = actualfile;
    }

    public final VideoRecordViewModel getVideoRecordViewModel() {
        return this.videoRecordViewModel;
    }

    public final void setVideoRecordViewModel(VideoRecordViewModel videoRecordViewModel) {
        this.videoRecordViewModel = videoRecordViewModel;
    }

    public final int getPlaycount() {
        return this.playcount;
    }

    public final void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * If allowed, a non-empty timeLeft takes precedence over the count. For example, timeLeft ""
     * with countLeft 3 shows "Count Left : 3", and with countLeft 0 hides the bar. If not allowed,
     * a toast is shown and the activity finishes.
     */
    @Override
    public void setPermission(boolean allowed, String timeLeft, int countLeft) {
        if (allowed) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                this.getBinding().limitLayout.setVisibility(View.VISIBLE);
                this.getBinding().limitText.setText(String.format("Time Left : %s", Arrays.copyOf(new Object[]{timeLeft}, 1)));
            } else if (countLeft != 0) {
                this.getBinding().limitLayout.setVisibility(View.VISIBLE);
                this.getBinding().limitText.setText(String.format("Count Left : %s", Arrays.copyOf(new Object[]{countLeft}, 1)));
            } else {
                this.getBinding().limitLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", 0).show();
            this.finish();
        }

    }
}
