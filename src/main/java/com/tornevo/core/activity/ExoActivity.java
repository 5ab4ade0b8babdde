/*
 * Plays a downloaded video file with ExoPlayer in a keep-screen-on window and reports watch time
 * when the screen closes. onCreate only builds the views, bottom sheets, toolbar and receivers;
 * playback starts once setPermission(true) arrives, which fills the speed spinner, runs
 * decryptFile and then initPlayer in that order. onPause pauses playback unless wake-lock play is
 * configured and runs encryptFile, so the stored encryption flag flips between "0" and "1" across
 * the screen's lifetime. onDestroy cancels the watermark timer, posts elapsed time and position,
 * then releases the player. Package-private static accessors let receivers, runnables, timer tasks
 * and gesture listeners reach this activity's private state.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SelectableItemAdapter;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.utils.MediaSourceFactory;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.core.content.ContextCompat;
import com.tornevo.core.databinding.ActivityExo2Binding;
import com.tornevo.core.databinding.PlayerSettingsLayoutBinding;
import com.tornevo.core.databinding.PlayerSpeedLayoutBinding;
import flags.BuildFlags;
import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import logging.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the player's event listener, as the CommentsCallback that grants or refuses playback
 * through setPermission, and as the SettingSelectionListener that the speed list adapter reports
 * choices to.
 */
public class ExoActivity extends CustomAppCompatActivity implements Player.Listener, screencallbacks.CommentsCallback, SettingSelectionListener {
    
    private ActivityExo2Binding binding;
    private ExoPlayer player;
    private NewDownloadModel selectedModel;
    private FileHeaderXor fileEnDecryptManager;
    private NewDownloadViewModel newDownloadViewModel;
    VideoRecordViewModel videoRecordViewModel;
    Runnable runnableforCasting;
    private Random random;
    /**
     * Holds the seven RelativeLayout rules the watermark can jump between. It stays empty until
     * animateWaterMark fills it, and getChangedPosition indexes into it.
     */
    private List<Integer> positionProperties;
    /**
     * The speed label shown in the settings sheet and used to find the checked row in the speed
     * list. It starts as "Normal" and is replaced only by settingSelected.
     */
    private String selectedSpeed;
    private BottomSheetDialog settingsDialog;
    private BottomSheetDialog speedDialog;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private ImageView fullScreenBtn;
    /**
     * True in both landscape and portrait-on-landscape modes. The full-screen button and the back
     * key read it to decide whether to return to portrait.
     */
    private boolean fullScreen = false;
    private StopWatchHelper stopWatchHelper;
    /**
     * Carries the casting runnable posted by every5SecondForChromecast, kept apart from handler,
     * which carries the mirroring runnable.
     */
    private final Handler handler2 = new Handler();
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    private final Boolean waterMarkForVideos = RemoteConfig.isWaterMarkForVideos();
    private final Boolean playInWakeLock = RemoteConfig.isPlayInWakelock();
    /**
     * These remote-config values are read once, when the activity object is constructed, so
     * configuration that loads later is not seen by this screen. Without loaded configuration the
     * buffer falls back to "10".
     */
    private final String offlinePlayBuffer = RemoteConfig.isConfigurationLoaded() ? RemoteConfig.getConfiguration().getBasic().getOFFLINE_PLAY_BUFFER() : "10";
    /**
     * True when configuration isn't loaded; otherwise true only when the setting equals "1". When
     * false, onCreate registers connectivityReceiver.
     */
    private final Boolean offlineDownloadVideoPlay = RemoteConfig.isConfigurationLoaded() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY()) : true;
    IntentFilter ifilter;
    /**
     * Set in onResume when usbReceiver is registered and cleared in onPause after unregistering,
     * so unregisterReceiver is only called for a receiver that is registered.
     */
    boolean is_receiver_enable =false;
    boolean is_video_played  =false;
    /**
     * When true, the full-screen tap opens a popup offering portrait-on-landscape or landscape
     * instead of going straight to landscape.
     */
    private final boolean setPortraitOnLandscape = RemoteConfig.isSetPortraitOnLandscape();
    private final Handler handler = new Handler();
    /**
     * Kept so onDestroy can cancel it; stays null when watermarks are off, because only
     * animateWaterMark creates it.
     */
    private Timer waterMarkTimer;

    // Static accessors used by ExoBatteryReceiver, ExoClickListener(2) and
    // ActivityScreenshotTask.
    static ExoPlayer getPlayer(ExoActivity a) { return a.player; }
    static NewDownloadModel getRecordModel(ExoActivity a) { return a.selectedModel; }
    static ActivityExo2Binding getBinding(ExoActivity a) { return a.binding; }
    // Used by ZoomGestureListener (mode 0, A3).
    static boolean checkGestureTolerance(ExoActivity a, ScaleGestureDetector detector) { return a.gestureTolerance(detector); }
    static float getScaleFactor(ExoActivity a) { return a.scale_factor; }
    static void setScaleFactor(ExoActivity a, float scaleFactor) { a.scale_factor = scaleFactor; }
    /**
     * Returns the offline play buffer string as read at construction, "10" when configuration had
     * not loaded.
     */
    static String getTimeoutSeconds(ExoActivity a) { return a.offlinePlayBuffer; }
    static void handleUsbPlugged(ExoActivity a) { a.showAlertDialog(); }
    // The same order as setPermission: spinner, file restore, then the player.
    static void setupPlayer(ExoActivity a) { a.initSpinner(); }
    static void loadVideo(ExoActivity a) { a.decryptFile(); }
    static void startPlayback(ExoActivity a) { a.initPlayer(); }
    static void applyWatermarkLayout(ExoActivity a) { a.setWatermarkLayout(); }
    static void openSpeedFromSettings(ExoActivity a, View v) { a.openSpeedFromSettings(v); }
    static void toggleFullScreen(ExoActivity a, View v) { a.toggleFullScreen(v); }
    static void onPopupFullScreenClick(ExoActivity a, View v) { a.onPopupFullScreenClick(v); }
    static void showSettingsOnClick(ExoActivity a, View v) { a.showSettingsOnClick(v); }

    // Popup choices: each one then closes the popup through its cancel view.
    static void openPortraitFromPopup(ExoActivity a, ImageView cancel, View v) {
        a.setPotraitOnLandscape();
        cancel.callOnClick();
    }

    static void openLandscapeFromPopup(ExoActivity a, ImageView cancel, View v) {
        a.setLandscape();
        cancel.callOnClick();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // FLAG_SECURE is applied when either build flag is set. checkMirroringForCasting can later
        // clear or re-apply it depending on attached presentation displays.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // The settings and speed layouts are inflated here and then hosted by the two bottom sheet
        // dialogs created below, not added to the main view tree.
        this.binding = ActivityExo2Binding.a(getLayoutInflater());
        
        this.playerSettingsLayoutBinding = PlayerSettingsLayoutBinding.a(getLayoutInflater());
        this.playerSpeedLayoutBinding = PlayerSpeedLayoutBinding.a(getLayoutInflater());
        setContentView(this.binding.root);
        // Battery-change filter kept for onResume, which registers usbReceiver with it on every
        // resume. ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery
        // intent as soon as it is registered.
        this.ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        
        setUpToolbar();
        
        // The stopwatch runs from creation; onIsPlayingChanged pauses and resumes it, and
        // onDestroy reads the elapsed milliseconds as watch time.
        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.start();
        
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // The full-screen icon lives inside the player view's controller layout, so it is looked
        // up through playerView rather than the binding.
        fullScreenBtn = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        fileEnDecryptManager = FileHeaderXor.getInstance();
        // The launching intent must carry a NewDownloadModel under "model"; its name is read
        // immediately, and its path and key are used later for file handling and playback.
        selectedModel = (NewDownloadModel) getIntent().getSerializableExtra("model");
        
        binding.title.setText(selectedModel.getName());
        
        positionProperties = new ArrayList<>();
        
        // A View keeps a single click listener, so the second call replaces the first and
        // onPopupFullScreenClick is the handler in effect for the icon.
        fullScreenBtn.setOnClickListener(this::toggleFullScreen);
        fullScreenBtn.setOnClickListener(this::onPopupFullScreenClick);
        
        settingsDialog = new BottomSheetDialog(this);
        settingsDialog.setContentView(playerSettingsLayoutBinding.root);
        speedDialog = new BottomSheetDialog(this);
        speedDialog.setContentView(playerSpeedLayoutBinding.root);
        // Starting value for the settings sheet label and for the checked row that showSpeedDialog
        // computes with indexOf.
        selectedSpeed = "Normal";
        
        binding.playerSettings.setOnClickListener(this::showSettingsOnClick);
        // Connectivity changes are watched only when offline playback of downloads is not allowed.
        // onDestroy unregisters inside a try block because unregistering a receiver that was never
        // registered throws.
        if (!offlineDownloadVideoPlay) {
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // For API levels above 33, registration goes through AndroidCompat.registerExoReceiver
            // instead of calling registerReceiver directly; onResume follows the same split.
            if (Build.VERSION.SDK_INT > 33) {
                AndroidCompat.registerExoReceiver(this, connectivityReceiver, filter);
            } else {
                registerReceiver(this.connectivityReceiver, filter);
            }
        }
        
        // Pinch zoom is wired only when remote config enables it. The touch listener returns
        // false, so the player view still handles the same touch after the detector sees it.
        if(RemoteConfig.isPlayerZoomInZoomOut()){
            
            ScaleGestureDetector scaleGestureDetector=new ScaleGestureDetector(this,new ZoomGestureListener(this,0 ));
            binding.playerView.setOnTouchListener((v, event) -> onVideoTouch(scaleGestureDetector, v, event));
            
        }

    }

    private void setUpToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            // The title is blanked because the video name is shown in binding.title instead.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
        }
    }
    
    /**
     * Posts a mirroring check with no delay on handler; the existing note on getHandler says
     * ExoMirroringRunnable reschedules itself from there.
     */
    private void every5Second() {
        ExoMirroringRunnable photoSliderRunnable = new ExoMirroringRunnable(this,0);
        
        handler.postDelayed(photoSliderRunnable, 0);
    }
    
    private void every5SecondForChromecast() {
        // The runnable is kept in a field, unlike the mirroring one, so the casting check stays
        // reachable after posting.
        runnableforCasting = new ExoMirroringRunnable(this,1);
        handler2.postDelayed(runnableforCasting, 0);
    }
    
    private void animateWaterMark() {
        try {
            random = new Random();
            // Positions the watermark moves between; a new one is picked every 10 seconds
            positionProperties.add(RelativeLayout.ALIGN_PARENT_LEFT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_BOTTOM);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_RIGHT);
            positionProperties.add(RelativeLayout.ALIGN_PARENT_TOP);
            positionProperties.add(RelativeLayout.CENTER_VERTICAL);
            positionProperties.add(RelativeLayout.CENTER_HORIZONTAL);
            positionProperties.add(RelativeLayout.CENTER_IN_PARENT);
            
            // Timer runs the task on its own background thread, not the main thread. The timer is
            // kept in a field so onDestroy can cancel it.
            waterMarkTimer = new Timer();
            // Runs the first task at once and then every 10,000 ms. The list and random are set up
            // above first, because the task's layout change reads both through getChangedPosition.
            waterMarkTimer.schedule(new ActivityScreenshotTask(this,1), 0, 10 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from initPlayer. When the config flag is on, the text comes from loginManager and
     * movement starts; when it is off, the label is hidden and no timer is created.
     */
    private void setWaterMark() {
        if (waterMarkForVideos) {
            animateWaterMark();
            binding.waterMarkLayout.waterMarkText.setVisibility(View.VISIBLE);
            binding.waterMarkLayout.waterMarkText.setText(loginManager.getWatermarkText());
        } else {
            binding.waterMarkLayout.waterMarkText.setVisibility(View.GONE);
        }
    }

    private void setWatermarkLayout() {
        // Builds fresh WRAP_CONTENT params on each call, so only the one newly chosen rule applies
        // and rules from earlier moves don't pile up.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(getChangedPosition());
        binding.waterMarkLayout.waterMarkText.setLayoutParams(params);
    }

    private int getChangedPosition() {
        // Picks a uniformly random index below the list size. With the seven rules, nextInt(7)
        // returning 2 selects ALIGN_PARENT_RIGHT. This needs animateWaterMark to have run first,
        // since random and the list are only set there.
        return positionProperties.get(random.nextInt(positionProperties.size()));
    }
    
    private void decryptFile() {
        NewDownloadModel downloadModelDb = newDownloadViewModel.getDownloadModel(selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        if (!loginManager.isEncryptionBypassed()) {
            if (downloadModelDb != null && downloadModelDb.getEncryption().equals("1")) {
                DebugLog.log();
                if (selectedModel.getKey().length() < 20) {
                    fileEnDecryptManager.obfuscatePath(selectedModel.getSavedPath(), selectedModel.getKey());
                    newDownloadViewModel.setEncryptionValue(selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "0");
                }
            }
        }
    }
    
    private void encryptFile() {
        NewDownloadModel downloadModelDb = newDownloadViewModel.getDownloadModel(selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST");
        if (!loginManager.isEncryptionBypassed()) {
            if (downloadModelDb != null && downloadModelDb.getEncryption().equals("0")) {
                if (selectedModel.getKey().length() < 20) {
                    DebugLog.log();
                    fileEnDecryptManager.obfuscatePathChecked(selectedModel.getSavedPath(), selectedModel.getKey());
                    newDownloadViewModel.setEncryptionValue(selectedModel.getSavedPath(), "VIDEO_DOWNLOAD_LIST", "1");
                }
            }
        }
    }
    
    /**
     * Records the watch with the view model, starts the watermark, then builds the player from the
     * saved file and key. The listener is added after prepare, and playback starts once ready. Any
     * exception, including a non-numeric yt flag in parseInt, closes the screen.
     */
    private void initPlayer() {
        try {
            videoRecordViewModel.postWatchVideo(selectedModel.getCourseId(), selectedModel.getId(), Integer.parseInt(selectedModel.getYtFlag()), this);
            setWaterMark();
            
            player = MediaSourceFactory.createPlayer(this, new File(selectedModel.getSavedPath()), selectedModel.getKey());
            binding.playerView.setUseController(true);
            binding.playerView.requestFocus();
            binding.playerView.setPlayer(player);
            player.prepare();
            player.addListener(this);
            player.setPlayWhenReady(true);
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } catch (Exception e) {
            finish();
        }
    }
    
    private void initSpinner() {
        // The same list feeds the spinner and, in onSpeedSelected, the lookup by position, so the
        // position the spinner reports indexes the right label.
        ArrayList<String> playbackSpeeds = AppUtils.getPlaybackSpeeds();
        binding.speedSpinner.setItems(playbackSpeeds);
        binding.speedSpinner.setOnItemSelectedListener((spinner, position, id, item) -> onSpeedSelected(playbackSpeeds, spinner, position, id, (String) item));
    }
    
    private void onSpeedSelected(List<String> playbackSpeeds, MaterialSpinner materialSpinner, int position, long rowId, String item) {
        // Takes the text before the first "x" as the speed: an item "1.5x" gives "1.5" and a speed
        // of 1.5. This needs player to exist, so it must not run before initPlayer.
        PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(playbackSpeeds.get(position).split("x")[0]));
        player.setPlaybackParameters(playbackParameters);
    }
    
    private void toggleFullScreen(View v) {
        if (fullScreen) setPortrait();
        else this.setLandscape();
    }
    
    /**
     * Leaves full screen when in either full-screen mode. Otherwise it asks via the popup when
     * setPortraitOnLandscape is on, or goes straight to landscape.
     */
    private void onPopupFullScreenClick(View v) {
        if (fullScreen) setPortrait();

        else
            if(setPortraitOnLandscape)
        {
            showPopupToSelectPlayer();
        }else{
            setLandscape();
        }
    }
    
    private void showSettingsOnClick(View v) {
        showPlayerSettingsDialog();
    }
    
     /**
      * Minimum change in pinch span, in pixels, for a scale step to count.
      */
     private float SPAN_SLOP = 7.0f;

        private boolean gestureTolerance(ScaleGestureDetector detector) {
            // Compares how far the fingers' span moved since the last event: 210 then 200 gives
            // 10, above 7, so it counts; 205 then 200 gives 5 and is ignored.
            float span = Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan());
            return span > SPAN_SLOP;
        }

    /**
     * Set true by both full-screen modes and false by setPortrait.
     */
    boolean doZoom=false;
    /**
     * Current pinch scale, read and written by the zoom listener through the static accessors;
     * setPortrait resets the view's scale but not this field.
     */
    private float scale_factor=1.0f;

    /**
     * Returns false so the player view still receives the touch after the scale detector has seen
     * it. The controller placeholder is shown on every touch.
     */
    // Entry point for ScaleTouchListener (kind 0).
    static boolean onVideoTouch(ExoActivity activity, ScaleGestureDetector scaleGestureDetector, View v, MotionEvent event) {
        return activity.onVideoTouch(scaleGestureDetector, v, event);
    }

    private boolean onVideoTouch(ScaleGestureDetector scaleGestureDetector, View v, MotionEvent event) {

        scaleGestureDetector.onTouchEvent(event);

            // Shows the controller placeholder on every touch, whether or not a pinch is in
            // progress.
            binding.playerView.findViewById(R.id.exo_controller_placeholder).setVisibility(View.VISIBLE);

        return false;
    }
    
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Both buttons only dismiss the dialog; nothing else happens on either choice.
        builder.setTitle(getString(2132018745)).setMessage(getString(2132018348))
                .setPositiveButton(getString(2132018235), (dialog, which) -> dialog.dismiss())
                .setNegativeButton(getString(2132017347), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
    
    private void showPopupToSelectPlayer() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button buttonShowAppList = dialog.findViewById(R.id.button_exo);
        final Button buttonShowExternal = dialog.findViewById(R.id.button_external);
        final ImageView cancel = dialog.findViewById(R.id.popup_fullscreen_cancel);

        // Each popup choice applies its layout and then triggers the cancel view, whose listener
        // dismisses the dialog, so dismissal happens in one place.
        buttonShowAppList.setOnClickListener((view -> {
            setPotraitOnLandscape();
            cancel.callOnClick();
        }));
        
        buttonShowExternal.setOnClickListener((view -> {
            setLandscape();
            cancel.callOnClick();
        }));
        
        cancel.setOnClickListener((view -> {
            dialog.dismiss();
        }));
        dialog.show();
    }
    
    private void showPlayerSettingsDialog() {
        // design_bottom_sheet is the container inside a Material BottomSheetDialog. Expanding it,
        // skipping the collapsed state and using the full screen height as peek height makes the
        // sheet open fully at once.
        FrameLayout bottomSheet = settingsDialog.findViewById(R.id.design_bottom_sheet);
        
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }
        
        // Only the speed row is offered; the quality row is always hidden for this player.
        this.playerSettingsLayoutBinding.qualityOption.setVisibility(View.GONE);
        
        playerSettingsLayoutBinding.speedText.setText(selectedSpeed);
        
        // The speed row closes this sheet before opening the speed sheet, so the two sheets never
        // show together.
        playerSettingsLayoutBinding.speedOption.setOnClickListener(this::openSpeedFromSettings);
        settingsDialog.show();
    }
    
    private void openSpeedFromSettings(View v) {
        settingsDialog.dismiss();
        showSpeedDialog();
    }
    
    private void showSpeedDialog() {
        FrameLayout bottomSheet = speedDialog.findViewById(R.id.design_bottom_sheet);
        
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        }
        
        // The checked row is the index of selectedSpeed in a fresh speed list; indexOf gives -1
        // when the label isn't in the list. The activity is passed as listener, so a pick arrives
        // in settingSelected.
        SelectableItemAdapter adapter = new SelectableItemAdapter(AppUtils.getPlaybackSpeeds(), AppUtils.getPlaybackSpeeds().indexOf(selectedSpeed), true, this);
        playerSpeedLayoutBinding.speedList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(playerSpeedLayoutBinding.speedList.getContext()));
        
        playerSpeedLayoutBinding.speedList.setAdapter(adapter);
        
        speedDialog.show();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow finishes the activity, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
        // In either full-screen mode, back returns to the portrait layout instead of leaving the
        // screen.
        if (fullScreen) {
            setPortrait();
            return;
        }
        super.onBackPressed();
    }
    
    public void openChromecast(View view) {
        AppUtils.startChromecast(this);
    }
    
    private void setLandscape() {
        doZoom=true;
        this.binding.playerSettings.setVisibility(View.VISIBLE);
        
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close));
        // Immersive sticky mode hides the status and navigation bars and lets them reappear
        // briefly on a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Phones use AppUtils' default resize mode; tablets keep the full width and scale the
        // height to match.
        if (!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getDefaultResizeMode());
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }
        
        // The cast requires playerView to sit inside a RelativeLayout; setPortrait depends on the
        // same parent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(params);
        
        fullScreen = true;
    }
    
    private void setPortrait() {
    
        // Undoes any pinch zoom on the content frame before returning to the normal layout.
        if(RemoteConfig.isPlayerZoomInZoomOut()){
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleX(1.0f);
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleY(1.0f);
        }

        doZoom=false;

        this.binding.playerSettings.setVisibility(View.GONE);
        
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Portrait height comes from the player_height dimension, so the view returns to its
        // inline size below the toolbar.
        params.height = getResources().getDimensionPixelSize(R.dimen.player_height);
        binding.playerView.setLayoutParams(params);
        
        fullScreen = false;
    }
    
    /**
     * SetPotraitOn landScape Method / it will adjust view as select potrait on landscape mode
     */
    
    private void setPotraitOnLandscape() {
        // Keeps the portrait orientation and visible system bars but stretches the player to fill
        // the whole screen. RESIZE_MODE_FILL stretches the video to the view's bounds. fullScreen
        // is set true, so the next full-screen tap or back press goes to setPortrait.
        doZoom=true;
        if(RemoteConfig.isPlayerZoomInZoomOut()){
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleX(1.0f);
            binding.playerView.findViewById(R.id.exo_content_frame).setScaleY(1.0f);
        }
        doZoom=true;

        this.binding.playerSettings.setVisibility(View.VISIBLE);
        
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_aspect_ratio_24));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(params);
        
        fullScreen = true;
    }
    
    @Override
    public void onPause() {
        super.onPause();

        // usbReceiver is registered again in each onResume, so it is only active while the screen
        // is in front.
        if(is_receiver_enable){
            unregisterReceiver(usbReceiver);
            is_receiver_enable=false;
        }

        // With wake-lock play off, playback pauses when the screen leaves the foreground; with it
        // on, the player keeps going.
        if (!playInWakeLock) {
            if (ExoActivity.this.player != null)
                ExoActivity.this.player.setPlayWhenReady(false);
        }
        
        DebugLog.log();
        
        // Runs on every pause, so the file's state is changed whenever the screen is left, even
        // when the activity goes on to be destroyed.
        encryptFile();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before registering, matching the check in onPause.
        is_receiver_enable=true;
        // register your broadcast receiver here

        if (Build.VERSION.SDK_INT > 33) {
            AndroidCompat.registerExoReceiver(ExoActivity.this, usbReceiver, ifilter);
        }
        else {
            registerReceiver(ExoActivity.this.usbReceiver,ifilter);
        }
    }

    /**
     * When a presentation display is attached, the secure flag is cleared so the video can appear
     * on it. Without one, the window is secured again.
     */
    // ExoMirroringRunnable reschedules the mirroring check on handler and the casting check on
    // handler2.
    static Handler getHandler(ExoActivity activity) {
        return activity.handler;
    }

    static Handler getChromecastHandler(ExoActivity activity) {
        return activity.handler2;
    }

    public void checkMirroringForCasting(){
        DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Only displays in the presentation category count, so the built-in screen never clears
        // the flag. Whenever none are attached the flag is set again, whatever the build flags
        // were.
        Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays.length > 0) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further watermark moves on its thread after the views are
        // gone.
        if (waterMarkTimer != null) {
            waterMarkTimer.cancel();
            waterMarkTimer = null;
        }
        try {
            unregisterReceiver(ExoActivity.this.connectivityReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Elapsed time is read before stopping the watch and is in milliseconds: 95,400 ms is
        // posted as "95". Position is whole seconds by integer division: 61,999 ms gives 61.
        long elapsedSecond = stopWatchHelper.getElapsedTime();
        stopWatchHelper.stop();
        DebugLog.log();
        if (ExoActivity.this.player != null) {
            long actualProgress = (player.getCurrentPosition() / 1000);
            // Watch time is posted only when the model has a non-empty yt flag; the player is
            // released in both cases.
            if (!AppUtils.isEmpty(selectedModel.getYtFlag())) {
                dashboardViewModel.postVideoWatchTime(
                        selectedModel.getCourseId(),
                        selectedModel.getId(),
                        String.valueOf(selectedModel.getYtFlag()),
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedSecond)),
                        String.valueOf(actualProgress),
                        AppUtils.readTilesFlag(tilesSharedPreferences),true
                );
            }
            ExoActivity.this.player.stop();
            ExoActivity.this.player.release();
            // Nulling the field makes the later null checks in onPause and here skip work once the
            // player is released.
            ExoActivity.this.player = null;
        }
    }
    
    @Override
    public void setPermission(boolean permission, String dateError, int countError) {
        // Playback setup runs only when permission is granted. A non-empty date limit takes
        // precedence over the count: dateError "" with countError 3 shows "Count Left : 3", and
        // both empty and zero hide the banner.
        if (permission) {
            initSpinner();
            decryptFile();
            
            initPlayer();
            
            if (!AppUtils.isEmpty(dateError)) {
                binding.limitLayout.setVisibility(View.VISIBLE);
                binding.limitText.setText("Time Left : " + dateError);
            } else if (countError != 0) {
                binding.limitLayout.setVisibility(View.VISIBLE);
                binding.limitText.setText("Count Left : " + countError);
            } else {
                binding.limitLayout.setVisibility(View.GONE);
            }
        } else {
            // A refusal shows a short toast and closes the screen without creating a player.
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    
    @Override
    public void settingSelected(boolean isSpeed, String speed, int quality) {
        if (isSpeed) {
            // Keeps the spinner, the settings sheet label and the player in step: the spinner
            // jumps to the chosen index, and "2x" is parsed as speed 2. The sheet is dismissed
            // after the player changes.
            selectedSpeed = speed;
            binding.speedSpinner.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(speed));
            PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(speed.split("x")[0]));
            player.setPlaybackParameters(playbackParameters);
            speedDialog.dismiss();
        }
    }
    
    /**
     * Most Player.Listener callbacks in this class have empty bodies; only onIsPlayingChanged,
     * onPlayerError and onPlayerErrorChanged act.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
    
    }
    
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    
    }
    
    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    
    }
    
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Pauses the watch-time stopwatch during buffering, pausing or stopping, so only actual
        // playing time is added after it is first paused.
        if (isPlaying) {
            stopWatchHelper.resume();
        } else {
            stopWatchHelper.pause();
        }
    }
    
    @Override
    public void onPlayerError(PlaybackException error) {
        // Playback errors are only reported to Crashlytics; the player is not retried or closed
        // here.
        FirebaseCrashlytics.getInstance().recordException(error);
    }
    
    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }
    
    /**
     * Kind 1 of ExoBatteryReceiver serves as the connectivity receiver; it is registered in
     * onCreate only when offline download play is disallowed.
     */
    private final BroadcastReceiver connectivityReceiver = new ExoBatteryReceiver(this,1);
    
    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    
    }
    
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    
    }
    
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    
    }
    
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    
    }
    
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    
    }
    
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    
    }
    
    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    
    }
    
    @Override
    public void onRepeatModeChanged(int repeatMode) {
    
    }
    
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    
    }
    
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    
    }
    
    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
    
    }
    
    @Override
    public void onTracksChanged(Tracks tracks) {
    
    }
    
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    
    }
    
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    
    }
    
    @Override
    public void onMetadata(Metadata metadata) {
    
    }
    
    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    
    }
    
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    
    }
    
    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    
    }
    
    @Override
    public void onRenderedFirstFrame() {
    
    }
    
    @Deprecated
    public void onSeekProcessed() {
    
    }
    
    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    
    }
    
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    
    }
    
    @Override
    public void onVolumeChanged(float volume) {
    
    }
    
    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    
    }
    
    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    
    }
    
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    
    }
    
    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    
    }
    
    @Override
    @Deprecated
    public void onCues(List cues) {
    
    }
    
    @Override
    public void onCues(CueGroup cueGroup) {
    
    }
    
    /**
     * Kind 0 of the same receiver class, registered for battery-change broadcasts in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver usbReceiver = new ExoBatteryReceiver(this,0);

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    
    }
    
    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    
    }
    
}
