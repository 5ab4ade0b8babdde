/*
 * Runs a live class inside a WebView player and surrounds it with live chat, pinned admin
 * messages, an optional live quiz, polls, a moving watermark and a report dialog. onCreate binds
 * every view by hand, reads the launch extras and gets four view models. It then either starts
 * chat at once or, when linked Firebase is enabled, waits for setFirebase to build a second
 * Firebase app and run the same chat setup. The view models call back into the listener methods
 * this class implements, pushing chat lists, pinned messages, quiz questions, chat-switch and
 * block state into the UI. chatStatus is shared state: "2" means self chat kept in localChat, any
 * other value means all chat; onStop finishes the activity and onDestroy removes the Firebase
 * listeners.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.LiveChatAdapter;
import com.tornevo.core.adapter.LiveChatAdapter2;
import com.tornevo.core.adapter.LiveChatAdapter3;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityResponseDataItem;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.CommonUtils;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.LiveStreamingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import flags.BuildFlags;
import com.tornevo.core.databinding.CardTextBinding;
import com.tornevo.core.databinding.ChatModeSpinnerBinding;
import com.tornevo.core.databinding.CommentDialogBinding;
import com.tornevo.core.databinding.DialogReportVideoBinding;
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding;
import com.tornevo.core.databinding.LayoutControlsBinding;
import com.tornevo.core.databinding.WebViewPlayerLiveBinding;
import com.tornevo.core.databinding.CardItemBinding;
import checks.BlockedAppsCheck;
import database.ChatDatabase;
import app.config.LivePollHelper;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.databinding.StudyMaterialBinding;
import formatting.DateStringFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;

import screencallbacks.BrowserLiveListener;
import screencallbacks.ChatStatusListener;
import screencallbacks.CommentsCallback;
import screencallbacks.LiveQuizCallback;
import screencallbacks.LiveChatListener;
import screencallbacks.LiveStreamingListener;

/**
 * Each implemented interface is a callback surface: the view models receive this activity as their
 * listener and later call setLiveChat, setAdminPinnedMessages, setQuizLayout, setChatSwitcher,
 * checkUserBlockStatus, setBrowserLiveUI, isLive, setFirebase and the other overrides below on it.
 */
public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity implements
        LiveStreamingListener, LiveQuizCallback, CommentsCallback,
        LiveChatListener, ChatStatusListener,
        BrowserLiveListener {
    /**
     * Built by hand in onCreate from individually looked-up child views; every other method reads
     * views through it, so nothing may run before onCreate assigns it.
     */
    private WebViewPlayerLiveBinding binding;
    private WebViewPlayerActivityLiveNew activity;
    private LiveStreamingViewModel liveStreamingViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private String url;
    /**
     * Launch extra compared against videoQualities in getSelectedIndex; a null or empty value
     * matches an empty entry there.
     */
    private String quality = "";
    /**
     * Chat mode shared by chat setup, sending and pinned-message handling: "2" is self chat, "1"
     * is all chat. It starts as the chat_status extra and initChat calls equals on it, so it must
     * be non-null by then; setChatModeSpinner and handleChatModeSelected overwrite it later.
     */
    private String chatStatus = "";
    /**
     * Key passed to every Firebase listener, live-user call, status fetch and quiz call, so all of
     * them address the same live session.
     */
    private String chatID;
    /**
     * Empty list handed to the three chat adapters when they are created in initChat;
     * addCommentsToAdapter and chatSendOnClick later point the adapters at other lists.
     */
    private List<LiveChatModel> liveChatModels;
    private LiveChatAdapter3 liveChatAdapter;
    /**
     * Send throttle: chatSendOnClick clears it on each accepted send and enableChatSend sets it
     * back; while false, sends only show the wait message.
     */
    private boolean isButtonEnabled = true;
    private CommentDialogBinding commentDialogBinding;
    private Dialog dialog;
    private Map<String, String> videoQualityWithUrl;
    private TrackGroupArray lastSeenTrackGroupArray;
    private DefaultTrackSelector trackSelector;
    /**
     * True from setLandscape until setPortrait; onBackPressed and setBrowserLiveUI read it to
     * decide between full-screen and docked behaviour.
     */
    boolean isFullScreen = false;
    private List<String> videoQualities;
    private AllRecordModel allRecordModel;
    private boolean disableAPICallForQuality = true;
    private boolean initialQuality = true;
    private boolean qualitySelectionEnabled = true;
    private DialogReportVideoBinding dialogReportVideoBinding;
    /**
     * Parsed from the live_quiz_id extra in onCreate; only a value above zero sets up the quiz
     * panel.
     */
    private int liveQuizId;
    private FirebaseViewModel firebaseViewModel;
    private LiveChatAdapter2 browserLiveOverlayChatAdapter;
    private LiveChatAdapter overlayLiveChatAdapter;
    private LiveVideoModel liveVideoModel;
    private LiveQuizViewModel liveQuizViewModel;
    /**
     * The three option lists are parallel: index i in each holds the text, row or image of option
     * i + 1, and refreshQuestionUI, the highlight methods and setOnClickListeners all rely on that
     * alignment and on all three having the same size.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();
    /**
     * Question currently on screen, set in setQuizLayout; checkAnswer and submitAnswer read its id
     * and answer, so a tap before the first question arrives has nothing to compare against.
     */
    private LiveQuizQuestionModel liveQuizQuestionModel;
    private String optionText = "";
    private String optionImage = "";
    /**
     * Default option background, fetched once in getLiveQuiz and compared by reference in
     * refreshQuestionUI.
     */
    private Drawable defaultDrawable;
    /**
     * Created with the no-argument constructor on the thread that builds the activity, so posted
     * runnables run on that thread's looper; getHandler exposes it outside the class.
     */
    private Handler handler = new Handler();
    /**
     * Reset to false for each new question in refreshQuestionUI and set in checkAnswer, so only
     * the first accepted tap on a question is graded.
     */
    private boolean isAnswered;
    private Random random;
    /**
     * Layout rule values the watermark can jump to; filled in animateWaterMark and sampled by
     * getChangedPosition.
     */
    private List<Integer> positionProperties;
    /**
     * True unless the isVideoSeekable extra is exactly "0", so an absent extra counts as seekable.
     */
    private boolean isVideoSeekable = false;
    private int ytFlag;
    private boolean isFirstLaunch = true;
    private String title;
    /**
     * Self-chat message list: the user's own sends are appended locally in chatSendOnClick and
     * setAdminPinnedMessages replaces it with admin messages.
     */
    private List<LiveChatModel> localChat;
    /**
     * Mirror of the chat switch from setChatSwitcher; checkUserBlockStatus and handleChatToggle
     * consult it before revealing any input.
     */
    private boolean isChatDisabled = false;
    /**
     * Set by setBrowserLiveUI; decides which landscape overlay is shown and whether the portrait
     * button appears in full screen.
     */
    private boolean isBrowserLive = false;
    private String isPremiere;
    private String courseID;
    private String liveCourseID;
    private boolean isSpecialClass;
    private SpecialCourseModel specialCourseModel;
    /**
     * The RemoteConfig values below are read once, when the activity instance is created, so later
     * config changes do not reach an open screen.
     */
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    private int chatDelay = RemoteConfig.getChatDelay();
    private int chatCharacterLimit = RemoteConfig.getChatCharacterLimit();
    private boolean hideReportInLive = RemoteConfig.isHideReportInLive();
    private String defaultChatModeInLive = RemoteConfig.getDefaultChatModeInLive();
    /**
     * True only when a config exists and its flag equals "1"; the && short-circuits so getConfig
     * is not called when hasConfig is false.
     */
    private boolean enableLinksInPinnedMessage = RemoteConfig.hasConfig()
            && "1".equals(RemoteConfig.getConfig().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());
    /**
     * Block state from checkUserBlockStatus; chatSendOnClick checks it before anything else and
     * refuses the send with a toast while it is true.
     */
    private Boolean isChatLocked = Boolean.FALSE;
    private boolean waterMarkForVideos = RemoteConfig.isWaterMarkForVideos();
    /**
     * Null until chat setup runs in onCreate or setFirebase; setLandscape and onDestroy check it
     * for null before use.
     */
    private LivePollHelper pollHelper;
    /**
     * Created in animateWaterMark only when watermarks are enabled; onDestroy cancels it if
     * present.
     */
    private Timer watermarkTimer;

    // Moves the watermark to one of the randomly chosen layout rules.
    private void setWatermarkLayout() {
        // New params replace the old ones, so any rule added by an earlier call is dropped and
        // only the rule chosen now applies.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(getChangedPosition());
        this.binding.watermark.text.setLayoutParams(layoutParams);
    }

    /**
     * Picks one stored rule uniformly: nextInt(size) gives 0..size-1, so with the seven values
     * from animateWaterMark an index from 0 to 6 is drawn; animateWaterMark must have filled the
     * list first.
     */
    private int getChangedPosition() {
        return this.positionProperties.get(this.random.nextInt(this.positionProperties.size())).intValue();
    }

    /**
     * Posts a PlaybackTickTask built with kind 9 on the shared handler with zero delay, so it runs
     * on a later pass of that handler's looper rather than inside this call.
     */
    private void every5Second() {
        this.handler.postDelayed(new PlaybackTickTask(this, 9), 0L);
    }

    /**
     * Builds the random source and the seven rule values before the timer starts, because the
     * timer's first run happens immediately.
     */
    private void animateWaterMark() {
        try {
            this.random = new Random();
            ArrayList<Integer> arrayList = new ArrayList<>();
            this.positionProperties = arrayList;
            arrayList.add(9);
            this.positionProperties.add(12);
            this.positionProperties.add(11);
            this.positionProperties.add(10);
            this.positionProperties.add(15);
            this.positionProperties.add(14);
            this.positionProperties.add(13);
            // Fixed-rate schedule with no initial delay and a 10000 ms period; java.util.Timer
            // runs the task on its own background thread, not the main thread.
            this.watermarkTimer = new Timer();
            this.watermarkTimer.schedule(new ActivityScreenshotTask(this, 6), 0L, 10000L);
        } catch (Exception e) {
            // Any failure while setting up leaves the watermark static at its layout position
            // instead of stopping onCreate.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When either BuildFlags value is set, one window flag is switched on; the second argument
        // is the mask, so no other window flag changes.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(8192, 8192);
        }
        this.activity = this;
        // Inflated with no parent and without attaching, so the root becomes the content view only
        // when setContentView is called below.
        View rootView = getLayoutInflater().inflate(2131558487, (ViewGroup) null, false);
        // Every required child view is looked up in turn; a missing one ends in the exception below.
        int i = 2131361935;
        // i is updated before each lookup so that, when one fails, the exception thrown at the end
        // names that exact resource rather than an earlier one.
        if ((AspectRatioFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361935) != null) {
            i = 2131362041;
            View findChildViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362041);
            if (findChildViewById2 != null) {
                StudyMaterialBinding bind = StudyMaterialBinding.bindBrowserChat(findChildViewById2);
                i = 2131362170;
                View findChildViewById3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362170);
                if (findChildViewById3 != null) {
                    FragmentQuizTestSeriesBinding bind2 = FragmentQuizTestSeriesBinding.bind(findChildViewById3);
                    i = 2131362322;
                    CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362322);
                    if (circleImageView != null) {
                        i = 2131362340;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362340);
                        if (textView != null) {
                            i = 2131362570;
                            ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362570);
                            if (imageButton != null) {
                                i = 2131362780;
                                ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362780);
                                if (imageButton2 != null) {
                                    i = 2131362782;
                                    // Presence check only: this view must exist in the layout but
                                    // is not passed to the binding; the checks on the frame
                                    // layout, linear layout and quality spinner work the same way.
                                    if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362782) != null) {
                                        i = 2131363017;
                                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363017);
                                        if (imageView != null) {
                                            i = 2131363018;
                                            View findChildViewById4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363018);
                                            if (findChildViewById4 != null) {
                                                ChatModeSpinnerBinding bind3 = ChatModeSpinnerBinding.bind(findChildViewById4);
                                                i = 2131363080;
                                                View findChildViewById5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363080);
                                                if (findChildViewById5 != null) {
                                                    LayoutControlsBinding bind4 = LayoutControlsBinding.bind(findChildViewById5);
                                                    i = 2131363081;
                                                    View findChildViewById6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363081);
                                                    if (findChildViewById6 != null) {
                                                        StudyMaterialBinding quizResultBinding = StudyMaterialBinding.bindQuizResult(findChildViewById6);
                                                        i = 2131363121;
                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363121) != null) {
                                                            i = 2131363505;
                                                            View findChildViewById7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363505);
                                                            if (findChildViewById7 != null) {
                                                                StudyMaterialBinding bind5 = StudyMaterialBinding.bind(findChildViewById7);
                                                                // The inflated root itself is the binding's root and
                                                                // the view given to setContentView, so the layout's
                                                                // top element must be a LinearLayout.
                                                                LinearLayout linearLayout = (LinearLayout) rootView;
                                                                i = 2131363590;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363590);
                                                                if (relativeLayout2 != null) {
                                                                    i = 2131363668;
                                                                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363668);
                                                                    if (progressBar != null) {
                                                                        i = 2131363690;
                                                                        if ((QualitySelectionSpinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363690) != null) {
                                                                            i = 2131363819;
                                                                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363819);
                                                                            if (imageView2 != null) {
                                                                                i = 2131364093;
                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364093);
                                                                                if (relativeLayout3 != null) {
                                                                                    i = 2131364466;
                                                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364466);
                                                                                    if (textView2 != null) {
                                                                                        i = 2131364472;
                                                                                        View findChildViewById8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364472);
                                                                                        if (findChildViewById8 != null) {
                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(findChildViewById8);
                                                                                            i = 2131364705;
                                                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364705);
                                                                                            if (textView3 != null) {
                                                                                                i = 2131364730;
                                                                                                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364730);
                                                                                                if (button != null) {
                                                                                                    i = 2131364770;
                                                                                                    View findChildViewById9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364770);
                                                                                                    if (findChildViewById9 != null) {
                                                                                                        CardTextBinding watermarkBinding = CardTextBinding.bind(findChildViewById9);
                                                                                                        i = 2131364776;
                                                                                                        WebViewPlayerView webViewPlayerView = (WebViewPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364776);
                                                                                                        if (webViewPlayerView != null) {
                                                                                                            // Constructor arguments are positional, so their
                                                                                                            // order must match WebViewPlayerLiveBinding's
                                                                                                            // constructor exactly; swapping two views of the
                                                                                                            // same type would compile but bind the wrong views.
                                                                                                            this.binding = new WebViewPlayerLiveBinding(linearLayout, bind, bind2, circleImageView, textView, imageButton, imageButton2, imageView, bind3, bind4, quizResultBinding, bind5, relativeLayout2, progressBar, imageView2, relativeLayout3, textView2, toolbarBinding, textView3, button, watermarkBinding, webViewPlayerView);
                                                                                                            setContentView(linearLayout);
                                                                                                            // Adds a window flag kept for the whole lifetime of
                                                                                                            // the activity.
                                                                                                            getWindow().addFlags(128);
                                                                                                            // The toolbar is installed as the action bar before
                                                                                                            // any getSupportActionBar call, which returns null
                                                                                                            // until then.
                                                                                                            setSupportActionBar((Toolbar) this.binding.toolbar.toolbar);
                                                                                                            if (getSupportActionBar() != null) {
                                                                                                                getSupportActionBar().setTitle("");
                                                                                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                                                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                                                                getSupportActionBar().setHomeAsUpIndicator(2131231528);
                                                                                                            }
                                                                                                            // Launch extras: url, quality, title, chatID and
                                                                                                            // chat_status may be null when absent; only the
                                                                                                            // extras noted below have defaults.
                                                                                                            Intent intent = getIntent();
                                                                                                            this.url = intent.getStringExtra("url");
                                                                                                            this.quality = intent.getStringExtra("quality");
                                                                                                            this.title = intent.getStringExtra("title");
                                                                                                            // getExtras() must be non-null here, so the
                                                                                                            // launching intent needs at least one extra;
                                                                                                            // getString falls back to an empty string for an
                                                                                                            // absent key.
                                                                                                            this.isPremiere = intent.getExtras().getString("isPremiere", "");
                                                                                                            this.chatID = intent.getStringExtra("chatID");
                                                                                                            this.qualitySelectionEnabled = intent.getBooleanExtra("qualitySelectionEnabled", true);
                                                                                                            this.chatStatus = intent.getStringExtra("chat_status");
                                                                                                            logging.DebugLog.b();
                                                                                                            this.courseID = intent.getStringExtra("courseID");
                                                                                                            this.liveCourseID = intent.getStringExtra("liveCourseID");
                                                                                                            // Only the exact string "0" turns seeking off; a
                                                                                                            // null or any other value leaves it on.
                                                                                                            this.isVideoSeekable = !"0".equals(intent.getStringExtra("isVideoSeekable"));
                                                                                                            // getInt returns 0 when ytFlag is absent; the value
                                                                                                            // is passed straight to postWatchVideo.
                                                                                                            this.ytFlag = intent.getExtras().getInt("ytFlag");
                                                                                                            this.specialCourseModel = (SpecialCourseModel) intent.getSerializableExtra("specialCourseModel");
                                                                                                            this.isSpecialClass = intent.getBooleanExtra("specialClass", false);
                                                                                                            // The cast sits in a try so a wrong-typed mainModel
                                                                                                            // extra leaves liveVideoModel null instead of
                                                                                                            // stopping onCreate.
                                                                                                            try {
                                                                                                                this.liveVideoModel = (LiveVideoModel) intent.getSerializableExtra("mainModel");
                                                                                                            } catch (Exception e) {
                                                                                                                e.printStackTrace();
                                                                                                            }
                                                                                                            // Start state: progress bar shown, player and every
                                                                                                            // chat input hidden; checkUserBlockStatus and
                                                                                                            // setChatSwitcher are what reveal the inputs later.
                                                                                                            this.binding.progressBar.setVisibility(View.VISIBLE);
                                                                                                            this.binding.webViewPlayer.setVisibility(View.GONE);
                                                                                                            this.binding.chatPanel.commentBar.setVisibility(View.GONE);
                                                                                                            this.binding.chatPanel.commentButton.setVisibility(View.GONE);
                                                                                                            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.GONE);
                                                                                                            ((RelativeLayout) this.binding.browserChat.secondView).setVisibility(View.GONE);
                                                                                                            this.binding.chatPanel.chatDisabledText.setVisibility(View.GONE);
                                                                                                            // One comment dialog is built here and reused;
                                                                                                            // initCommentDialog shows it and its dismiss
                                                                                                            // listener restores the docked comment bar.
                                                                                                            this.dialog = new Dialog(this);
                                                                                                            CommentDialogBinding dialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
                                                                                                            this.commentDialogBinding = dialogBinding;
                                                                                                            this.dialog.setContentView(dialogBinding.root);
                                                                                                            this.dialog.setCanceledOnTouchOutside(true);
                                                                                                            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                            this.binding.liveTitle.setText(this.title);
                                                                                                            // May open the update dialog over the player;
                                                                                                            // onCreate continues either way.
                                                                                                            checkChromeVersion();
                                                                                                            setWaterMark();
                                                                                                            // These collections must exist before initChat below
                                                                                                            // hands liveChatModels to the adapters and before
                                                                                                            // any Firebase callback arrives.
                                                                                                            this.liveChatModels = new ArrayList<>();
                                                                                                            this.videoQualityWithUrl = new ArrayMap<>();
                                                                                                            this.videoQualities = new ArrayList<>();
                                                                                                            this.localChat = new ArrayList<>();
                                                                                                            // ViewModelProvider scopes each view model to this
                                                                                                            // activity, so the same instances survive
                                                                                                            // configuration changes while the activity lives.
                                                                                                            this.liveStreamingViewModel = new ViewModelProvider(this).get(LiveStreamingViewModel.class);
                                                                                                            // With linked Firebase, the chat connection is not
                                                                                                            // set up here; the fetched configuration reaches
                                                                                                            // setFirebase, which performs the same chat setup as
                                                                                                            // the branch further down.
                                                                                                            if (CommonUtils.isLinkedFirebaseEnabled()) {
                                                                                                                this.liveStreamingViewModel.getLinkedFirebaseUrl(this);
                                                                                                            }
                                                                                                            this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                                                                                                            this.firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
                                                                                                            this.liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
                                                                                                            // The record chosen before this screen opened; it
                                                                                                            // supplies the player URL, token, cookie and embed
                                                                                                            // URL below and must be non-null.
                                                                                                            this.allRecordModel = this.videoRecordViewModel.getSelectedRecordVideo();
                                                                                                            // The special-class header is shown only when both
                                                                                                            // the flag and its model are present; otherwise the
                                                                                                            // plain title is used.
                                                                                                            if (this.isSpecialClass && this.specialCourseModel != null) {
                                                                                                                this.binding.specialClassLayout.setVisibility(View.VISIBLE);
                                                                                                                this.binding.liveTitle.setVisibility(View.GONE);
                                                                                                                setViewsForSpecialClass();
                                                                                                            } else {
                                                                                                                this.binding.specialClassLayout.setVisibility(View.GONE);
                                                                                                                this.binding.liveTitle.setVisibility(View.VISIBLE);
                                                                                                            }
                                                                                                            // Click and dismiss listeners are wired once here;
                                                                                                            // the number given to each listener selects its
                                                                                                            // action.
                                                                                                            this.binding.chatPanel.commentButton.setOnClickListener(new ViewClickListener(this, 1));
                                                                                                            this.dialog.setOnDismissListener(new ActivityDismissListener(this, 6));
                                                                                                            this.binding.reportButton.setVisibility(this.hideReportInLive ? View.GONE : View.VISIBLE);
                                                                                                            this.binding.reportButton.setOnClickListener(new ViewClickListener(this, 2));
                                                                                                            ((ImageView) this.binding.landscapeChat.b).setOnClickListener(new ViewClickListener(this, 3));
                                                                                                            ((Button) this.binding.chatPanel.sendButton).setOnClickListener(new ViewClickListener(this, 4));
                                                                                                            ((Button) this.binding.landscapeChat.g).setOnClickListener(new ViewClickListener(this, 5));
                                                                                                            ((Button) this.binding.browserChat.fifthView).setOnClickListener(new ViewClickListener(this, 6));
                                                                                                            this.binding.landscapeButton.setOnClickListener(new ViewClickListener(this, 7));
                                                                                                            this.binding.portraitButton.setOnClickListener(new ViewClickListener(this, 8));
                                                                                                            // Integer.parseInt throws on an absent or
                                                                                                            // non-numeric live_quiz_id, so launchers must always
                                                                                                            // send a numeric string; "0" means no quiz.
                                                                                                            this.liveQuizId = Integer.parseInt(intent.getStringExtra("live_quiz_id"));
                                                                                                            logging.DebugLog.b();
                                                                                                            // getLiveQuiz appends to the option lists, so it
                                                                                                            // must run only once; this is its only call.
                                                                                                            if (this.liveQuizId > 0) {
                                                                                                                getLiveQuiz();
                                                                                                            }
                                                                                                            this.binding.chatPanel.quizToggleText.setOnClickListener(new ViewClickListener(this, 9));
                                                                                                            // Without linked Firebase the default database is
                                                                                                            // used, so the poll helper, block-status,
                                                                                                            // chat-switch and screen-share listeners and chat
                                                                                                            // itself start now.
                                                                                                            if (!CommonUtils.isLinkedFirebaseEnabled()) {
                                                                                                                this.pollHelper = new LivePollHelper(this, this.chatID, this.firebaseViewModel, (ChatModeSpinnerBinding) this.binding.chatPanel.pollLayout, this.binding.landscapePoll, SocialLinkBinding.inflate(getLayoutInflater()), this.binding.chatPanel.pollContainer, this.binding.pollIcon);
                                                                                                                this.firebaseViewModel.checkUserBlockStatus(this, this.loginManager.getUserId());
                                                                                                                this.firebaseViewModel.listenToChatSwitcher(this, this.chatID);
                                                                                                                this.firebaseViewModel.listenToBrowserLiveScreenShare(this, this.chatID);
                                                                                                                this.binding.chatPanel.chatContainer.setVisibility(View.VISIBLE);
                                                                                                                initChat();
                                                                                                            }
                                                                                                            // finish() only schedules closing; the rest of
                                                                                                            // onCreate still runs, so the watch is still posted
                                                                                                            // and the player still loads.
                                                                                                            if (BlockedAppsCheck.isRestricted(this.activity)) {
                                                                                                                finish();
                                                                                                            }
                                                                                                            // setPermission is the callback that can close the
                                                                                                            // screen when the server refuses playback.
                                                                                                            this.videoRecordViewModel.postWatchVideo(this.courseID, this.liveCourseID, this.ytFlag, this);
                                                                                                            // A player token selects the tokenised player URL;
                                                                                                            // without one the record's embed URL is loaded
                                                                                                            // instead.
                                                                                                            if (!CommonUtils.isNullOrEmpty(this.allRecordModel.getVideo_player_token())) {
                                                                                                                if (!CommonUtils.isNullOrEmpty(this.allRecordModel.getCookie_value())) {
                                                                                                                    // The cookie is written for exactly the URL loaded
                                                                                                                    // below and flushed by syncCookies before loadUrl,
                                                                                                                    // so the first page request can carry it.
                                                                                                                    CookieManager cookieManager = CookieManager.getInstance();
                                                                                                                    String cookie_key = this.allRecordModel.getCookie_key();
                                                                                                                    cookieManager.setCookie(this.allRecordModel.getVideo_player_url() + this.allRecordModel.getVideo_player_token(), cookie_key + "=" + this.allRecordModel.getCookie_value());
                                                                                                                    syncCookies();
                                                                                                                }
                                                                                                                // This branch sizes the container to 16:9 but leaves
                                                                                                                // the progress bar shown and the player hidden,
                                                                                                                // unlike the embed branch.
                                                                                                                this.binding.webViewPlayer.setWebViewClient(new PdfWebViewClient(this, 6));
                                                                                                                setAspectRatio(16, 9);
                                                                                                                this.binding.webViewPlayer.loadUrl(this.allRecordModel.getVideo_player_url() + this.allRecordModel.getVideo_player_token());
                                                                                                            } else {
                                                                                                                this.binding.progressBar.setVisibility(View.GONE);
                                                                                                                this.binding.webViewPlayer.setVisibility(View.VISIBLE);
                                                                                                                this.binding.webViewPlayer.loadUrl(this.allRecordModel.getEmbedUrl());
                                                                                                            }
                                                                                                            // Returning here is the only way out of the nested
                                                                                                            // lookups that skips the exception below.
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
        // getResourceName(i) turns the failed lookup's id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Shows the update dialog when Chrome is too old on SDK 27 or newer, and also when Chrome is
     * not installed at all.
     */
    private void checkChromeVersion() {
        PackageManager packageManager = getPackageManager();
        try {
            // Both conditions must hold; on SDK levels below 27 an old Chrome is accepted.
            if (packageManager.getPackageInfo("com.android.chrome", 0).versionCode < 626106426 && Build.VERSION.SDK_INT >= 27) {
                showCustomDialog("com.android.chrome");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws NameNotFoundException when the package is absent, which this
            // branch treats the same as an outdated version.
            e.printStackTrace();
            showCustomDialog("com.android.chrome");
        }
    }

    /**
     * True when the local chat database holds at least one row.
     */
    private boolean checkComments() {
        ChatDatabase.getInstance(Appx.context).getCount();
        logging.DebugLog.b();
        return ChatDatabase.getInstance(Appx.context).getCount() > 0;
    }

    /**
     * Swaps the chat layout for the quiz view, starts the quiz fetch and fills the three parallel
     * option lists in option order one to five.
     */
    private void getLiveQuiz() {
        ((RelativeLayout) this.binding.chatPanel.chatLayout).setVisibility(View.GONE);
        ((ScrollView) this.binding.liveQuiz.quizScrollView).setVisibility(View.VISIBLE);
        this.liveQuizViewModel.fetchLiveQuiz(this, this.chatID);
        // Kept so refreshQuestionUI can compare each row's background with it.
        this.defaultDrawable = androidx.core.content.ContextCompat.getDrawable(Appx.context, 2131232081);
        // The add order fixes the option numbering, so each list must be filled in the same order
        // one to five.
        this.options.add(this.binding.liveQuiz.optionOneText);
        this.options.add(this.binding.liveQuiz.optionTwoText);
        this.options.add(this.binding.liveQuiz.optionThreeText);
        this.options.add(this.binding.liveQuiz.optionFourText);
        this.options.add(this.binding.liveQuiz.optionFiveText);
        this.optionsButton.add(this.binding.liveQuiz.optionOneButton);
        this.optionsButton.add(this.binding.liveQuiz.optionTwoButton);
        this.optionsButton.add(this.binding.liveQuiz.optionThreeButton);
        this.optionsButton.add(this.binding.liveQuiz.optionFourButton);
        this.optionsButton.add(this.binding.liveQuiz.optionFiveButton);
        this.optionsImage.add(this.binding.liveQuiz.optionOneImage);
        this.optionsImage.add(this.binding.liveQuiz.optionTwoImage);
        this.optionsImage.add(this.binding.liveQuiz.optionThreeImage);
        this.optionsImage.add((ImageView) this.binding.liveQuiz.optionFourImage);
        this.optionsImage.add((ImageView) this.binding.liveQuiz.optionFiveImage);
        setOnClickListeners();
    }

    // Options are numbered from 1 for the answer check.
    public void setOnClickListeners() {
        // All three views of one option carry the same number, so a tap on the row, its image or
        // its text is graded alike; the last argument only tells the listener which view type it
        // sits on.
        for (int i = 0; i < this.optionsButton.size(); i++) {
            int optionNumber = i + 1;
            this.optionsButton.get(i).setOnClickListener(new LiveWebViewClickListener(this, optionNumber, 0));
        }
        for (int i = 0; i < this.optionsImage.size(); i++) {
            int optionNumber = i + 1;
            this.optionsImage.get(i).setOnClickListener(new LiveWebViewClickListener(this, optionNumber, 1));
        }
        for (int i = 0; i < this.options.size(); i++) {
            int optionNumber = i + 1;
            this.options.get(i).setOnClickListener(new LiveWebViewClickListener(this, optionNumber, 2));
        }
    }

    /**
     * Redraws the quiz for one question, or shows the waiting state when there is none.
     */
    public void refreshQuestionUI(LiveQuizQuestionModel questionModel) {
        // A null question hides the question block and all option views and shows only the status
        // text.
        if (questionModel == null) {
            this.binding.liveQuiz.questionLayout.setVisibility(View.GONE);
            this.binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
            showAllViews(false);
            this.binding.liveQuiz.quizStatusText.setText(getResources().getString(2132017930));
            return;
        }
        ((ScrollView) this.binding.liveQuiz.quizScrollView).setVisibility(View.VISIBLE);
        showAllViews(true);
        questionModel.toString();
        logging.DebugLog.b();
        this.isAnswered = false;
        ((TextView) this.binding.liveQuiz.questionText).setText(questionModel.getQuestion());
        // Each pass fills option i + 1: its text, its image and its row visibility, using the
        // shared optionText and optionImage fields as scratch space.
        for (int i = 0; i < this.options.size(); i++) {
            this.options.get(i).setTextAlignment(4);
            this.options.get(i).setClickable(true);
            // Compared by reference, not by content: when the row still holds the same default
            // instance, the reset to the default background and text colour is skipped.
            if (this.optionsButton.get(i).getBackground() != this.defaultDrawable) {
                this.optionsButton.get(i).setBackgroundResource(2131232081);
                this.options.get(i).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, 2131099873));
            }
            // The switch maps the 0-based index to the model's 1-based getters, e.g. i = 2 reads
            // getOption_3 and getOption_image_3.
            switch (i) {
                case 0:
                    this.optionText = questionModel.getOption_1();
                    this.optionImage = questionModel.getOption_image_1();
                    break;
                case 1:
                    this.optionText = questionModel.getOption_2();
                    this.optionImage = questionModel.getOption_image_2();
                    break;
                case 2:
                    this.optionText = questionModel.getOption_3();
                    this.optionImage = questionModel.getOption_image_3();
                    break;
                case 3:
                    this.optionText = questionModel.getOption_4();
                    this.optionImage = questionModel.getOption_image_4();
                    break;
                case 4:
                    this.optionText = questionModel.getOption_5();
                    this.optionImage = questionModel.getOption_image_5();
                    break;
            }
            this.options.get(i).setText(this.optionText);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(this.optionImage).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(this.optionsImage.get(i));
            // The image view is shown only for a non-null, non-empty image URL and hidden
            // otherwise.
            if (this.optionImage != null && !this.optionImage.isEmpty()) {
                this.optionsImage.get(i).setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(this.optionImage).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(this.optionsImage.get(i));
            }
            else {
                this.optionsImage.get(i).setVisibility(View.GONE);
            }
            // An empty option text hides the whole row, so a three-option question with option 4
            // and 5 empty shows only three rows.
            if (this.optionText != null && !this.optionText.isEmpty()) {
                this.optionsButton.get(i).setVisibility(View.VISIBLE);
            } else {
                this.optionsButton.get(i).setVisibility(View.GONE);
            }
        }
        // The question image is hidden for a null or empty URL and loaded without disk caching
        // otherwise.
        if (questionModel.getQuestion_image() == null || questionModel.getQuestion_image().isEmpty()) {
            ((ImageView) this.binding.liveQuiz.questionImage).setVisibility(View.GONE);
        } else {
            ((ImageView) this.binding.liveQuiz.questionImage).setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(questionModel.getQuestion_image()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into((ImageView) this.binding.liveQuiz.questionImage);
        }
        // Restores the answered state after a refresh: when the view model's last answered id is
        // this question, the status shows and the highlights are redrawn.
        this.binding.liveQuiz.quizStatusText.setText(getResources().getString(2132018663));
        // getLiveQuizLastQuestionId must be non-null, because equals is called on it.
        if (this.liveQuizViewModel.getLiveQuizLastQuestionId().equals(questionModel.getId())) {
            this.binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
            // A saved choice of 0 or less means no answer is stored, so nothing is highlighted.
            // With answer "3" and saved choice 2, index 2 turns correct and index 1 wrong; with
            // choice 3 only index 2 changes.
            if (this.liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                int parseInt = Integer.parseInt(questionModel.getAnswer());
                highlightCorrectAnswer(parseInt - 1);
                if (parseInt != this.liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                    highlightWrongAnswer(this.liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                }
            }
        }
        else {
            this.binding.liveQuiz.quizStatusText.setVisibility(View.GONE);
        }
        this.binding.liveQuiz.questionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the options layout, question image, each option text and question text
     * together; option rows and option images are not touched here.
     */
    private void showAllViews(boolean visible) {
        logging.DebugLog.b();
        int i = visible ? View.VISIBLE : View.GONE;
        ((LinearLayout) this.binding.liveQuiz.optionsLayout).setVisibility(i);
        ((ImageView) this.binding.liveQuiz.questionImage).setVisibility(i);
        for (TextView visibility : this.options) {
            visibility.setVisibility(i);
        }
        ((TextView) this.binding.liveQuiz.questionText).setVisibility(i);
    }

    /**
     * Takes a 0-based index; callers pass the 1-based answer minus one.
     */
    public void highlightCorrectAnswer(int i) {
        this.optionsButton.get(i).setBackgroundResource(2131231214);
    }

    /**
     * Also 0-based; the text colour -1 is, as an ARGB int, opaque white.
     */
    public void highlightWrongAnswer(int i) {
        this.optionsButton.get(i).setBackgroundResource(2131232145);
        this.options.get(i).setTextColor(-1);
    }

    /**
     * Required by the listener interface; the quality list it receives is ignored here.
     */
    @Override
    public void setQuality(List<QualityResponseDataItem> qualityResponseData) {
    }

    /**
     * flush writes the cookies set in memory to persistent storage.
     */
    private void syncCookies() {
        CookieManager.getInstance().flush();
    }

    /**
     * Only canPlay is used: false shows a toast and closes the screen, while message and delay are
     * ignored.
     */
    @Override
    public void setPermission(boolean canPlay, String message, int delay) {
        if (!canPlay) {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Sets up the three chat views (docked panel, landscape overlay, browser-live overlay) and
     * then subscribes to chat via initFirebaseChat, which needs the adapters created here.
     */
    private void initChat() {
        // In self chat mode the mode spinner is hidden and chatStatus stays "2"; otherwise
        // setChatModeSpinner replaces chatStatus with the configured default.
        if (!this.chatStatus.equals("2")) {
            setChatModeSpinner();
        } else {
            ((MaterialSpinner) this.binding.chatPanel.chatModeSpinner).setVisibility(View.GONE);
        }
        // The same character limit from RemoteConfig applies to all four inputs: docked,
        // landscape, browser overlay and dialog.
        this.binding.chatPanel.commentInput.setFilters(CommonUtils.getLengthFilter(this.chatCharacterLimit));
        ((EditText) this.binding.landscapeChat.f).setFilters(CommonUtils.getLengthFilter(this.chatCharacterLimit));
        ((EditText) this.binding.browserChat.thirdView).setFilters(CommonUtils.getLengthFilter(this.chatCharacterLimit));
        this.commentDialogBinding.commentInput.setFilters(CommonUtils.getLengthFilter(this.chatCharacterLimit));
        // One divider instance is shared by the docked and landscape lists; the browser overlay
        // list gets none.
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(this, 1);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, 2131231067);
        // An absent divider drawable stops chat setup with an exception instead of adding an empty
        // divider.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);
        this.binding.chatPanel.chatRecyclerView.addItemDecoration(divider);
        ((RecyclerView) this.binding.landscapeChat.d).addItemDecoration(divider);
        this.binding.chatPanel.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this.binding.chatPanel.chatRecyclerView.getContext()));
        ((RecyclerView) this.binding.landscapeChat.d).setLayoutManager(new LinearLayoutManager(((RecyclerView) this.binding.landscapeChat.d).getContext()));
        ((RecyclerView) this.binding.browserChat.fourthView).setLayoutManager(new LinearLayoutManager(((RecyclerView) this.binding.browserChat.fourthView).getContext()));
        // All three adapters start on the same liveChatModels list, so one notify per adapter is
        // enough until addCommentsToAdapter hands them a new list.
        this.liveChatAdapter = new LiveChatAdapter3(this, this.liveChatModels);
        this.overlayLiveChatAdapter = new LiveChatAdapter(this, this.liveChatModels);
        this.browserLiveOverlayChatAdapter = new LiveChatAdapter2(this.liveChatModels);
        this.binding.chatPanel.chatRecyclerView.setAdapter(this.liveChatAdapter);
        ((RecyclerView) this.binding.landscapeChat.d).setAdapter(this.overlayLiveChatAdapter);
        ((RecyclerView) this.binding.browserChat.fourthView).setAdapter(this.browserLiveOverlayChatAdapter);
        // Must follow the adapter assignments, because self chat mode clears the adapters' lists
        // there.
        initFirebaseChat();
    }

    /**
     * Opens the bottom comment dialog; the docked input is disabled and the bar hidden until the
     * dismiss handler reverses both.
     */
    private void initCommentDialog() {
        this.dialog.getWindow().setLayout(-1, -2);
        this.dialog.getWindow().setGravity(80);
        // Disabled rather than cleared, so any text already typed in the docked input stays.
        this.binding.chatPanel.commentInput.setEnabled(false);
        this.commentDialogBinding.sendButton.setOnClickListener(new ViewClickListener(this, 0));
        this.binding.chatPanel.commentBar.setVisibility(View.GONE);
        // The dialog is shown before the delayed runnable is posted, so that runnable finds the
        // dialog's input already on screen.
        this.dialog.show();
        // The 200 ms post on the input runs a DelayedRunnable built with kind 0;
        // showCommentKeyboard is the method that opens the keyboard on this input.
        this.commentDialogBinding.commentInput.postDelayed(new DelayedRunnable(this, 0), 200L);
    }

    /**
     * Requests the keyboard through both toggle and explicit show calls, then gives the field
     * focus.
     */
    private void openKeyboard(EditText editText) {
        // getSystemService with the input method service name returns the InputMethodManager used
        // below.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
        inputMethodManager.showSoftInput(editText, 1);
        editText.requestFocus();
    }

    /**
     * toggleSoftInput flips the current state, so the result depends on whether the keyboard is up
     * when this is called.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(1, 0);
    }

    /**
     * Order of checks: a locked user is refused first, then an empty string, then the throttle;
     * only a message passing all three is sent.
     */
    private void chatSendOnClick(String str) {
        if (this.isChatLocked.booleanValue()) {
            Toast.makeText(this, getResources().getString(2132017411), Toast.LENGTH_SHORT).show();
        } else if (str.length() > 0) {
            // Accepting a send closes the throttle at once and posts a DelayedRunnable of kind 2
            // after chatDelay ms; enableChatSend is what opens it again.
            if (this.isButtonEnabled) {
                this.isButtonEnabled = false;
                new Handler().postDelayed(new DelayedRunnable(this, 2), (long) this.chatDelay);
                // ServerValue.TIMESTAMP is a Firebase placeholder filled in by the server when the
                // write lands, so the stored time is server time.
                LiveChatModel liveChatModel = new LiveChatModel(this.loginManager.getUserId(), this.loginManager.getUserName(), str, ServerValue.TIMESTAMP, CommonUtils.getCurrentUserImage());
                // Objects.equals tolerates a null chatStatus here, unlike the equals calls
                // elsewhere in the chat code.
                if (Objects.equals(this.chatStatus, "2")) {
                    // In self chat the sent message is also shown locally right away.
                    this.firebaseViewModel.sendLiveComment(liveChatModel, this.chatID);
                    // The local copy gets device time so it shows straight away without waiting
                    // for the server timestamp.
                    liveChatModel.setPostedAt(System.currentTimeMillis());
                    this.localChat.add(liveChatModel);
                    this.liveChatAdapter.messages = this.localChat;
                    this.liveChatAdapter.notifyDataSetChanged();
                    this.overlayLiveChatAdapter.chatMessages = this.localChat;
                    this.overlayLiveChatAdapter.notifyDataSetChanged();
                    this.browserLiveOverlayChatAdapter.items = this.localChat;
                    this.browserLiveOverlayChatAdapter.notifyDataSetChanged();
                    // Scrolls all three lists to the last message; the size check keeps the index
                    // at 0 or more.
                    if (this.localChat.size() > 0) {
                        this.binding.chatPanel.chatRecyclerView.smoothScrollToPosition(this.localChat.size() - 1);
                        ((RecyclerView) this.binding.landscapeChat.d).smoothScrollToPosition(this.localChat.size() - 1);
                        ((RecyclerView) this.binding.browserChat.fourthView).smoothScrollToPosition(this.localChat.size() - 1);
                    }
                    return;
                }
                this.firebaseViewModel.sendLiveComment(liveChatModel, this.chatID);
                return;
            }
            // chatDelay is in milliseconds and integer division gives whole seconds, e.g. 3000
            // gives 3 and 2500 gives 2.
            Toast.makeText(this, String.format(getResources().getString(2132018801), new Object[]{Integer.valueOf(this.chatDelay / 1000)}), Toast.LENGTH_SHORT).show();
        } else {
            // A zero-length string is refused with the same message the send handlers use.
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Grades one tap against the current question; only the first tap per question id is recorded
     * and graded.
     */
    private void checkAnswer(int selectedAnswer) {
        // The last answered id and the choice are saved before grading, so a second tap on the
        // same question fails this check and is ignored.
        if (!this.liveQuizViewModel.getLiveQuizLastQuestionId().equals(this.liveQuizQuestionModel.getId())) {
            this.liveQuizViewModel.setLiveQuizLastQuestionId(this.liveQuizQuestionModel.getId());
            this.liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswer);
            this.binding.liveQuiz.quizStatusText.setVisibility(View.VISIBLE);
            // isAnswered guards against grading twice within one question.
            if (!this.isAnswered) {
                this.isAnswered = true;
                // The answer string must parse as an integer, e.g. "2"; a non-numeric answer
                // throws here.
                int parseInt = Integer.parseInt(this.liveQuizQuestionModel.getAnswer());
                highlightCorrectAnswer(parseInt - 1);
                // With answer "2" and tap 4, index 1 turns correct, index 3 wrong, and the method
                // returns without counting or posting.
                if (selectedAnswer != parseInt) {
                    highlightWrongAnswer(selectedAnswer - 1);
                    return;
                }
                // A right answer raises the view model's count, which setLiveQuizResult later
                // compares against half the question total.
                this.liveQuizViewModel.setRightAnswerCount(this.liveQuizViewModel.getRightAnswerCount() + 1);
                // After a right answer a DelayedRunnable of kind 1 is posted on the shared handler
                // one second later.
                this.handler.postDelayed(new DelayedRunnable(this, 1), 1000L);
            }
        }
    }

    /**
     * Sends the current question's id for this chat; liveQuizQuestionModel must already be set.
     */
    void submitAnswer() {
        this.liveQuizViewModel.submitAnswer(this.activity, this.chatID, this.liveQuizQuestionModel.getId());
    }

    /**
     * In full screen, Back returns to portrait instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.isFullScreen) {
            setPortrait();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Switches to full screen: stops the live chat listener, hides system and action bars, fills
     * the screen with the player and shows the matching overlay chat.
     */
    public void setLandscape() {
        this.isFullScreen = true;
        // The live chat listener is removed here; setPortrait re-subscribes through
        // initFirebaseChat when the stream is not browser live.
        this.firebaseViewModel.removeLiveChatListener(this.chatID);
        try {
            getSupportActionBar().hide();
        } catch (Exception unused) {
        }
        // The action bar hide is wrapped in a try so an absent action bar does not stop the
        // switch; then system UI flags and a fixed orientation are applied.
        getWindow().getDecorView().setSystemUiVisibility(4102);
        setRequestedOrientation(6);
        // Both dimensions set to -1 replace the 16:9 height that setPortrait later restores
        // through setAspectRatio.
        this.binding.playerContainer.getLayoutParams().height = -1;
        this.binding.playerContainer.getLayoutParams().width = -1;
        this.binding.landscapeButton.setVisibility(View.GONE);
        // pollHelper is set only once chat has been initialised, so the poll view is skipped
        // before that point.
        if (this.pollHelper != null) {
            this.pollHelper.showInLandscape();
        }
        // During browser live the portrait button stays hidden, matching setBrowserLiveUI.
        if (!this.isBrowserLive) {
            this.binding.portraitButton.setVisibility(View.VISIBLE);
        }
        // Runs last so the overlay choice reflects the current isBrowserLive value.
        setLandscapeChat();
    }

    /**
     * Chooses the landscape overlay: browser live gets the browser chat view, otherwise the
     * landscape chat starts with its list and input collapsed.
     */
    private void setLandscapeChat() {
        // In browser live mode only the browser chat overlay is shown and the normal landscape
        // overlay is hidden.
        if (this.isBrowserLive) {
            ((RelativeLayout) this.binding.browserChat.firstView).setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.landscapeChat.a).setVisibility(View.GONE);
            return;
        }
        ((RelativeLayout) this.binding.browserChat.firstView).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.landscapeChat.a).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.landscapeChat.c).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.landscapeChat.d).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.GONE);
        // Loads the same drawable that handleChatToggle uses for the collapsed state, so the
        // toggle icon matches the hidden list.
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131231340)).into((ImageView) this.binding.landscapeChat.b);
    }

    /**
     * Returns to the docked layout: re-subscribes chat, restores bars and the 16:9 player and
     * hides every landscape overlay and the poll views.
     */
    public void setPortrait() {
        // In browser live mode the chat listener removed by setLandscape is not restored here.
        if (!this.isBrowserLive) {
            initFirebaseChat();
        }
        // The poll helper is assigned during chat setup in onCreate or setFirebase; here its
        // landscape flag is cleared and its views hidden directly.
        this.isFullScreen = false;
        getSupportActionBar().show();
        setRequestedOrientation(-1);
        getWindow().getDecorView().setSystemUiVisibility(0);
        setAspectRatio(16, 9);
        this.binding.portraitButton.setVisibility(View.GONE);
        this.binding.landscapeButton.setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.landscapeChat.c).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.browserChat.firstView).setVisibility(View.GONE);
        // Hides the poll card and icon only when each view exists.
        LivePollHelper livePollHelper = this.pollHelper;
        livePollHelper.isLandscape = false;
        ChatModeSpinnerBinding pollBinding = livePollHelper.pollBinding;
        if (pollBinding != null) {
            pollBinding.root.setVisibility(View.GONE);
        }
        ImageView imageView = livePollHelper.pollIcon;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Reopens the send throttle closed by chatSendOnClick.
     */
    void enableChatSend() {
        this.isButtonEnabled = true;
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Tears down in this order: player, chat and pinned listeners, watermark timer, poll listener,
     * chat switcher, live-user entry and block-status listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        logging.DebugLog.b();
        // The player is given a new URL so the WebView stops what it is loading.
        this.binding.webViewPlayer.loadUrl("");
        // Both listeners use chatID, the key they were registered with.
        this.firebaseViewModel.removeLiveChatListener(this.chatID);
        this.firebaseViewModel.removeAdminOrPinnedListener(this.chatID);
        // Cancelling stops future watermark moves; the timer exists only when watermarks were
        // enabled.
        if (this.watermarkTimer != null) {
            this.watermarkTimer.cancel();
        }
        // The poll listener is removed through the helper's own view model and chat id before the
        // helper releases its resources.
        LivePollHelper livePollHelper = this.pollHelper;
        if (livePollHelper != null) {
            livePollHelper.firebaseViewModel.removePollListener(livePollHelper.chatId);
            livePollHelper.release();
        }
        // The user is removed as a live viewer for this chat, as onPause also does.
        this.firebaseViewModel.removeChatSwitcher(this.chatID);
        this.firebaseViewModel.removeLiveUser(this.chatID, this.loginManager.getUserId());
        this.firebaseViewModel.removeUserBlockStatusListener(this.loginManager.getUserId());
    }

    /**
     * The toolbar's home button closes the screen; the super call still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Orientation value 1 routes to setPortrait; any other value routes to setLandscape.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == 1) {
            setPortrait();
        }
        else {
            setLandscape();
        }
    }

    /**
     * Sets the player height from the screen width so the container keeps the given ratio.
     */
    private void setAspectRatio(int widthRatio, int heightRatio) {
        ViewGroup.LayoutParams layoutParams = this.binding.playerContainer.getLayoutParams();
        // Integer arithmetic: a width of 1080 at 16:9 gives 1080 * 9 / 16 = 607, with the fraction
        // dropped.
        layoutParams.height = (getResources().getDisplayMetrics().widthPixels * heightRatio) / widthRatio;
        this.binding.playerContainer.setLayoutParams(layoutParams);
    }

    /**
     * Leaving the foreground removes the user from the live-viewer list, which onStart and
     * onResume add back.
     */
    @Override
    public void onPause() {
        super.onPause();
        endUsd();
        logging.DebugLog.b();
        // Runs on every pause, whether or not linked Firebase is on.
        this.firebaseViewModel.removeLiveUser(this.chatID, this.loginManager.getUserId());
    }

    /**
     * Re-adds the live user and restarts the status fetch on resume, but only for the default
     * Firebase; the linked path does both once in setFirebase.
     */
    @Override
    public void onResume() {
        super.onResume();
        connectUsb();
        logging.DebugLog.b();
        // When linked Firebase is on, the database may not exist yet, so both calls are skipped
        // here.
        if (!CommonUtils.isLinkedFirebaseEnabled()) {
            this.firebaseViewModel.setLiveUser(this.chatID, this.loginManager.getUserId());
            this.liveStreamingViewModel.fetchStatus(this, this.chatID);
        }
    }

    /**
     * Marks the user live on every start; on the default Firebase path onResume does it again
     * right after.
     */
    @Override
    public void onStart() {
        super.onStart();
        logging.DebugLog.b();
        this.firebaseViewModel.setLiveUser(this.chatID, this.loginManager.getUserId());
    }

    /**
     * Removes both status listeners and then finishes, so leaving the screen ends the activity
     * instead of keeping it stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        logging.DebugLog.b();
        this.liveStreamingViewModel.removeVideoStatusListener(this.chatID);
        this.liveQuizViewModel.removeVideoStatusListener(this.chatID);
        // finish here means a return to this screen starts a fresh activity through onCreate.
        finish();
    }

    /**
     * Fills the two-item mode spinner and picks the configured default mode.
     */
    private void setChatModeSpinner() {
        // The item strings double as mode keys: handleChatModeSelected compares the chosen item
        // with "Self Chat".
        ArrayList arrayList = new ArrayList();
        arrayList.add("Self Chat");
        arrayList.add("All Chat");
        ((MaterialSpinner) this.binding.chatPanel.chatModeSpinner).setItems(arrayList);
        // The chat_status extra is replaced by the RemoteConfig default; this method runs only
        // when that extra was not "2".
        this.chatStatus = this.defaultChatModeInLive;
        ((MaterialSpinner) this.binding.chatPanel.chatModeSpinner).setSelectedIndex(!this.chatStatus.equals("2") ? 1 : 0);
        ((MaterialSpinner) this.binding.chatPanel.chatModeSpinner).setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> onChatModeSelected(this, arrayList, view, position, id, item));
    }

    private void setViewsForSpecialClass() {
        specialCourseModel.toString();
        logging.DebugLog.b();
        this.binding.courseName.setText(this.specialCourseModel.getCourseName());
        this.binding.specialClassTitle.setText(this.title);
        CommonUtils.loadImage(this, this.binding.courseLogo, this.specialCourseModel.getCourseLogo());
        // Both the button and the whole header open the same course detail, with the course id and
        // the special flag.
        this.binding.viewCourseButton.setOnClickListener(new ViewClickListener(this, 11));
        this.binding.specialClassLayout.setOnClickListener(new ViewClickListener(this, 12));
    }

    /**
     * With watermarks on, the animation is set up before the text is shown, then filled with the
     * user's watermark text.
     */
    private void setWaterMark() {
        if (this.waterMarkForVideos) {
            animateWaterMark();
            this.binding.watermark.text.setVisibility(View.VISIBLE);
            this.binding.watermark.text.setText(this.loginManager.getWatermarkText());
            return;
        }
        this.binding.watermark.text.setVisibility(View.GONE);
    }

    /**
     * Returns the position of quality in videoQualities, treating a null quality as an empty
     * string.
     */
    private int getSelectedIndex() {
        try {
            for (int i = 0; i < this.videoQualities.size(); i++) {
                // E.g. with qualities [low, high] and quality "high" the result is 1.
                if (Objects.equals(this.videoQualities.get(i), CommonUtils.isNullOrEmpty(this.quality) ? "" : this.quality)) {
                    return i;
                }
            }
            // No match, an empty list or a thrown exception all give 0, the first entry.
            return 0;
        }
        catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Opens the course screen with the special course id; launchSpecialCourse starts the same
     * intent.
     */
    private void openSpecialCourseDetail(View view) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", this.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    private void launchSpecialCourse(View view) {
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", this.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    /**
     * Listener entry for the all-chat feed; the list is passed on to addCommentsToAdapter.
     */
    @Override
    public void setLiveChat(List<? extends LiveChatModel> list) {
        list.size();
        logging.DebugLog.b();
        addCommentsToAdapter((List) list);
    }

    /**
     * Filters out messages without a posted time, gives the rest to all three adapters as one
     * shared list and scrolls each view to the last item.
     */
    private void addCommentsToAdapter(List<LiveChatModel> comments) {
        List<LiveChatModel> list = new ArrayList<>();
        // A message with a null postedAt is dropped from display.
        for (LiveChatModel liveNoticeModel : comments) {
            if (liveNoticeModel.getPostedAt() != null) {
                list.add(liveNoticeModel);
            }
        }
        list.size();
        logging.DebugLog.b();
        // The filtered list is a new ArrayList, so the adapters stop sharing the caller's list;
        // later clear calls in initFirebaseChat affect only this copy.
        LiveChatAdapter3 liveChatAdapter = this.liveChatAdapter;
        CommonUtils.prepareChatList(list);
        liveChatAdapter.messages = list;
        LiveChatAdapter overlayLiveChatAdapter = this.overlayLiveChatAdapter;
        CommonUtils.prepareChatList(list);
        overlayLiveChatAdapter.chatMessages = list;
        overlayLiveChatAdapter.notifyDataSetChanged();
        LiveChatAdapter2 browserLiveOverlayChatAdapter = this.browserLiveOverlayChatAdapter;
        CommonUtils.prepareChatList(list);
        browserLiveOverlayChatAdapter.items = list;
        browserLiveOverlayChatAdapter.notifyDataSetChanged();
        // Smooth scrolling is requested only when there is at least one message.
        if (list.size() > 0) {
            this.binding.chatPanel.chatRecyclerView.smoothScrollToPosition(list.size() - 1);
            ((RecyclerView) this.binding.landscapeChat.d).smoothScrollToPosition(list.size() - 1);
            ((RecyclerView) this.binding.browserChat.fourthView).smoothScrollToPosition(list.size() - 1);
        }
        // The docked adapter gets its notify here, after all three lists have been assigned.
        this.liveChatAdapter.notifyDataSetChanged();
        this.overlayLiveChatAdapter.notifyDataSetChanged();
        this.browserLiveOverlayChatAdapter.notifyDataSetChanged();
        // Each list jumps to its last index, which equals the filtered size minus one because all
        // three adapters hold the same list.
        this.binding.chatPanel.chatRecyclerView.scrollToPosition(this.liveChatAdapter.messages.size() - 1);
        ((RecyclerView) this.binding.landscapeChat.d).scrollToPosition(this.overlayLiveChatAdapter.chatMessages.size() - 1);
        ((RecyclerView) this.binding.browserChat.fourthView).scrollToPosition(this.browserLiveOverlayChatAdapter.items.size() - 1);
    }

    /**
     * Subscribes according to chatStatus and always requests the pinned messages, whose callback
     * also refills self chat.
     */
    public void initFirebaseChat() {
        logging.DebugLog.b();
        // All chat hides the self-chat notice and subscribes to the chat feed with 20 as its
        // argument.
        if (!this.chatStatus.equals("2")) {
            ((LinearLayout) this.binding.chatPanel.selfChatInfo).setVisibility(View.GONE);
            this.firebaseViewModel.getAllLiveChat(this, this.chatID, 20);
        }
        else {
            ((LinearLayout) this.binding.chatPanel.selfChatInfo).setVisibility(View.VISIBLE);
            // Self chat stops the shared feed and empties all three adapters; only the user's own
            // sends and admin messages appear after that.
            this.firebaseViewModel.removeLiveChatListener(this.chatID);
            this.liveChatAdapter.messages.clear();
            this.liveChatAdapter.notifyDataSetChanged();
            this.overlayLiveChatAdapter.chatMessages.clear();
            this.overlayLiveChatAdapter.notifyDataSetChanged();
            this.browserLiveOverlayChatAdapter.items.clear();
            this.browserLiveOverlayChatAdapter.notifyDataSetChanged();
        }
        // In self chat, setAdminPinnedMessages is the path that puts admin messages back into the
        // list.
        this.firebaseViewModel.getAdminPinnedMessages(this, this.chatID);
    }

    /**
     * Fills the pinned card from one message; a user id of "-1" selects a different background
     * colour from any other id.
     */
    private void setPinnedMessage(LiveAdminPinnedModel liveAdminPinnedModel) {
        // Link detection is turned on only when the config flag allows it; otherwise the comment
        // stays plain text.
        if (this.enableLinksInPinnedMessage) {
            ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).commentText).setAutoLinkMask(15);
        }
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).userNameText).setText(liveAdminPinnedModel.getUserName());
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).commentText).setText(liveAdminPinnedModel.getUserComment());
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).timeText).setText(DateStringFormatter.formatTimestamp(String.valueOf(liveAdminPinnedModel.getPostedAt())));
        // equals is called on the user id, so a pinned message must carry a non-null id.
        if (liveAdminPinnedModel.getUserId().equals("-1")) {
            ((RelativeLayout) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).background).setBackgroundColor(getResources().getColor(2131100197));
        }
        else {
            ((RelativeLayout) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).background).setBackgroundColor(getResources().getColor(2131101002));
        }
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).commentText).setTextColor(getResources().getColor(2131099715));
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).timeText).setTextColor(getResources().getColor(2131099715));
        ((TextView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).userNameText).setTextColor(getResources().getColor(2131100069));
    }

    /**
     * Shows the first pinned message in the card and, in self chat, rebuilds localChat from admin
     * messages that are not pinned.
     */
    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> list) {
        try {
            ArrayList<LiveChatModel> arrayList = new ArrayList<>();
            // An empty or null list hides the card and leaves the admin list empty.
            if (!CommonUtils.isListEmpty(list)) {
                // Each unpinned item before the first pinned one hides the card, and a pinned item
                // shows it and stops the loop, so the card ends visible exactly when some item is
                // pinned.
                for (LiveAdminPinnedModel liveAdminPinnedModel : list) {
                    // Only the first item with status "1" is displayed; later pinned items are
                    // ignored.
                    if (liveAdminPinnedModel.getPinstatus().equals("1")) {
                        ((CardView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).card).setVisibility(View.VISIBLE);
                        setPinnedMessage(liveAdminPinnedModel);
                        break;
                    }
                    ((CardView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).card).setVisibility(View.GONE);
                }
                // Admin messages that are not pinned go into the chat list.
                for (LiveAdminPinnedModel liveAdminPinnedModel2 : list) {
                    // The admin entries are rebuilt as chat messages with an empty image string.
                    if (liveAdminPinnedModel2.getUserId().equals("-1") && liveAdminPinnedModel2.getPinstatus().equals("0")) {
                        arrayList.add(new LiveChatModel(liveAdminPinnedModel2.getUserId(), liveAdminPinnedModel2.getUserName(), liveAdminPinnedModel2.getUserComment(), liveAdminPinnedModel2.getPostedAt(), ""));
                    }
                }
            }
            else {
                ((CardView) ((CardItemBinding) this.binding.chatPanel.pinnedMessage).card).setVisibility(View.GONE);
            }
            // In all-chat mode the admin list built above is discarded; in self chat it replaces
            // localChat completely, dropping the user's own earlier local sends.
            if (this.chatStatus.equals("2")) {
                this.localChat.clear();
                this.localChat.addAll(arrayList);
                addCommentsToAdapter(this.localChat);
            }
        }
        catch (Exception e) {
            // Any exception, such as a null status, is printed and leaves the views as they were
            // when it was thrown.
            e.printStackTrace();
        }
    }

    /**
     * Opens the keyboard on the dialog's input.
     */
    void showCommentKeyboard() {
        openKeyboard(this.commentDialogBinding.commentInput);
    }

    /**
     * A live value of "0" closes the screen only while its window is shown; otherwise the callback
     * has no effect.
     */
    @Override
    public void isLive(String isLive) {
        // The string comparison puts "0" first, so a null isLive does not throw.
        if ("0".equals(isLive) && getWindow().getDecorView().getRootView().isShown()) {
            finish();
            Toast.makeText(this, getResources().getString(2132017931), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkUserBlockStatus(boolean isBlocked) {
        // When chat is disabled by the switch, this callback leaves all inputs hidden.
        if (!this.isChatDisabled) {
            this.binding.chatPanel.commentBar.setVisibility(View.VISIBLE);
            this.binding.chatPanel.commentButton.setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.browserChat.secondView).setVisibility(View.VISIBLE);
            this.binding.chatPanel.chatDisabledText.setVisibility(View.GONE);
        }
        // This callback reveals the comment inputs unless chat is disabled. A block only sets
        // isChatLocked, which chatSendOnClick checks on each send.
        this.isChatLocked = isBlocked;
    }

    /**
     * Records browser live mode; the overlay swap happens at once only in full screen, and in
     * portrait it takes effect at the next setLandscape.
     */
    @Override
    public void setBrowserLiveUI(boolean isBrowserLive) {
        this.isBrowserLive = isBrowserLive;
        if (isBrowserLive) {
            // In full screen, browser live hides the portrait button and swaps to the browser chat
            // overlay; the else branch undoes both.
            if (this.isFullScreen) {
                this.binding.portraitButton.setVisibility(View.GONE);
                ((RelativeLayout) this.binding.browserChat.firstView).setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.landscapeChat.a).setVisibility(View.GONE);
            }
        } else if (this.isFullScreen) {
            this.binding.portraitButton.setVisibility(View.VISIBLE);
            ((RelativeLayout) this.binding.browserChat.firstView).setVisibility(View.GONE);
            ((RelativeLayout) this.binding.landscapeChat.a).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns chat input on or off; isChatDisabled is kept in step so checkUserBlockStatus and
     * handleChatToggle do not undo a disable.
     */
    @Override
    public void setChatSwitcher(boolean chatValue) {
        // Disabling hides all four inputs and shows the disabled notice; enabling shows the docked
        // inputs and one overlay input.
        this.isChatDisabled = !chatValue;
        if (!chatValue) {
            this.binding.chatPanel.commentBar.setVisibility(View.GONE);
            this.binding.chatPanel.commentButton.setVisibility(View.GONE);
            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.GONE);
            ((RelativeLayout) this.binding.browserChat.secondView).setVisibility(View.GONE);
            this.binding.chatPanel.chatDisabledText.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.chatPanel.commentBar.setVisibility(View.VISIBLE);
        this.binding.chatPanel.commentButton.setVisibility(View.VISIBLE);
        // Only the overlay input matching the current mode is shown, e.g. browser live reveals the
        // browser input and leaves the landscape input hidden.
        if (this.isBrowserLive) {
            ((RelativeLayout) this.binding.browserChat.secondView).setVisibility(View.VISIBLE);
        }
        else {
            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.VISIBLE);
        }
        this.binding.chatPanel.chatDisabledText.setVisibility(View.GONE);
    }

    // Chat runs on a second Firebase app built from the fetched configuration.
    @Override
    public void setFirebase(FirebaseModelResponce responce) {
        // The options come only from the fetched response: api key, app id, project id and
        // database URL.
        FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
        String apiKey = responce.getData().getApiKey();
        builder.setApiKey(apiKey);
        String appId = responce.getData().getAppId();
        builder.setApplicationId(appId);
        builder.setProjectId(responce.getData().getProjectId());
        String databaseURL = responce.getData().getDatabaseURL();
        builder.setDatabaseUrl(databaseURL);
        FirebaseOptions options = builder.build();
        FirebaseApp app;
        // FirebaseApp.getInstance throws IllegalStateException when no app has that name, so the
        // app is created on first use; when it already exists, the new options are not applied.
        try {
            app = FirebaseApp.getInstance("SecondApp");
        } catch (IllegalStateException e) {
            app = FirebaseApp.initializeApp(this, options, "SecondApp");
        }
        // The view model switches its references to this database before any listener below is
        // attached.
        FirebaseDatabase database = FirebaseDatabase.getInstance(app);
        this.firebaseViewModel.initDatabaseRefs(database);
        // The same chat setup as the non-linked branch of onCreate, plus setLiveUser and
        // fetchStatus, which onResume skips on the linked path.
        this.pollHelper = new LivePollHelper(this, this.chatID, this.firebaseViewModel, (ChatModeSpinnerBinding) this.binding.chatPanel.pollLayout, this.binding.landscapePoll, SocialLinkBinding.inflate(getLayoutInflater()), this.binding.chatPanel.pollContainer, this.binding.pollIcon);
        this.firebaseViewModel.checkUserBlockStatus(this, this.loginManager.getUserId());
        this.firebaseViewModel.listenToChatSwitcher(this, this.chatID);
        this.firebaseViewModel.listenToBrowserLiveScreenShare(this, this.chatID);
        this.binding.chatPanel.chatContainer.setVisibility(View.VISIBLE);
        this.firebaseViewModel.setLiveUser(this.chatID, this.loginManager.getUserId());
        this.liveStreamingViewModel.fetchStatus(this, this.chatID);
        initChat();
    }

    /**
     * Hides chat and quiz, shows the result card and picks one of two image, colour and string
     * sets.
     */
    private void setLiveQuizResult(LiveQuizResponseModel liveQuizResponseModel) {
        ((RelativeLayout) this.binding.chatPanel.chatLayout).setVisibility(View.GONE);
        ((ScrollView) this.binding.liveQuiz.quizScrollView).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.quizResult.secondView).setVisibility(View.VISIBLE);
        // Half the total in whole numbers: 5 questions give 2 and 4 give 2.
        int total_question = (int) (liveQuizResponseModel.getTotal_question() / 2L);
        // With 5 questions, 2 right answers choose the first set and 3 choose the second; with 4
        // questions, exactly 2 right still choose the first.
        if (this.liveQuizViewModel.getRightAnswerCount() <= total_question) {
            ((ImageView) this.binding.quizResult.thirdView).setImageResource(2131231742);
            ((TextView) this.binding.quizResult.fifthView).setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100855));
            ((TextView) this.binding.quizResult.fourthView).setText(Appx.context.getResources().getString(2132017293));
        } else {
            ((ImageView) this.binding.quizResult.thirdView).setImageResource(2131231200);
            ((TextView) this.binding.quizResult.fifthView).setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100063));
            ((TextView) this.binding.quizResult.fourthView).setText(Appx.context.getResources().getString(2132017780));
        }
        ((TextView) this.binding.quizResult.fifthView).setText(this.liveQuizViewModel.getRightAnswerCount() + "/" + liveQuizResponseModel.getTotal_question());
        ((TextView) this.binding.quizResult.firstView).setOnClickListener(new ViewClickListener(this, 10));
    }

    /**
     * Handles each quiz update: resets the score for a new quiz, shows results when the quiz is
     * over, otherwise draws the current question.
     */
    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel) {
        // The count resets when no quiz is recorded ("-1") or the id differs, so updates within
        // one quiz keep the score.
        if (this.liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !this.liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id())) {
            this.liveQuizViewModel.setRightAnswerCount(0);
        }
        this.liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        // Status 2 shows the result card and a toast and skips the question view.
        if (liveQuizResponseModel.getStatus().longValue() == 2L) {
            setLiveQuizResult(liveQuizResponseModel);
            Toast.makeText(this.activity, getResources().getString(2132017929), Toast.LENGTH_SHORT).show();
            return;
        }
        // The question is stored before redrawing so checkAnswer grades against it; a null
        // question shows the waiting state.
        this.liveQuizQuestionModel = liveQuizResponseModel.getLivequestion();
        liveQuizResponseModel.toString();
        logging.DebugLog.b();
        refreshQuestionUI(liveQuizResponseModel.getLivequestion());
    }

    /**
     * Hides the question and options but not the surrounding quiz panel.
     */
    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    /**
     * Maps the chosen spinner item to a chat mode and re-subscribes.
     */
    private void handleChatModeSelected(List chatModes, MaterialSpinner materialSpinner, int position, long id, String item) {
        // Compared by item text, so the "Self Chat" string in setChatModeSpinner must match this
        // literal.
        if (((String) chatModes.get(position)).equals("Self Chat")) {
            this.chatStatus = "2";
        }
        else {
            this.chatStatus = "1";
        }
        // Re-running chat setup swaps the feed for the new mode, e.g. picking All Chat subscribes
        // to the chat feed again.
        initFirebaseChat();
    }

    /**
     * Closes the result card and brings the chat layout back.
     */
    private void handleQuizResultClose(View view) {
        ((RelativeLayout) this.binding.quizResult.secondView).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.chatPanel.chatLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Builds the update prompt; the positive button carries the package name to its listener.
     */
    private void showCustomDialog(String packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please Update Chrome From Playstore");
        builder.setPositiveButton("OK", new DemoVideoListener(this, packageName, 1));
        builder.setNegativeButton("Back", new AlertDismissListener(5));
        builder.create().show();
    }

    /**
     * Tries the store app first and falls back to the web store page when no activity handles the
     * market scheme.
     */
    void openMarketInstall(String packageName, DialogInterface dialogInterface, int which) {
        // FLAG_ACTIVITY_NEW_TASK starts the store in its own task.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        catch (ActivityNotFoundException unused) {
            // Runs only when the market intent throws ActivityNotFoundException.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        }
    }

    /**
     * Without a current access token nothing is sent; otherwise a logout request runs with its
     * callback.
     */
    @Override
    public void logoutFromFacebook() {
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        // The request is executed right away with a FacebookLogoutCallback built with kind 8.
        new graph.FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(), new FacebookLogoutCallback(8)).execute();
    }

    /**
     * Dismisses the dialog; the button index is ignored.
     */
    private static void closeDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Builds a fresh report dialog each time; the binding field is overwritten, so the reason and
     * submit handlers act on the most recent dialog.
     */
    private void showReportDialog() {
        Dialog dialog2 = new Dialog(this.activity);
        dialog2.setCancelable(true);
        Drawable i = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, 2131231900);
        // The window feature is requested before setContentView, which Android requires.
        dialog2.requestWindowFeature(1);
        this.dialogReportVideoBinding = DialogReportVideoBinding.inflate(getLayoutInflater());
        dialog2.setContentView(this.dialogReportVideoBinding.root);
        this.dialogReportVideoBinding.firstReason.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, i, (Drawable) null);
        this.dialogReportVideoBinding.secondReason.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, i, (Drawable) null);
        // A one-element array acts as a mutable flag shared by the reason listeners and the submit
        // listener.
        Boolean[] boolArr = {Boolean.FALSE};
        this.dialogReportVideoBinding.firstReason.setOnClickListener(new PlayerClickListener(this, boolArr, 0));
        this.dialogReportVideoBinding.secondReason.setOnClickListener(new PlayerClickListener(this, boolArr, 1));
        // Submit is wired with the same flag array and the dialog, so it can check the choice and
        // dismiss.
        this.dialogReportVideoBinding.submitButton.setOnClickListener(new ItemClickListener(this, boolArr, dialog2, 8));
        dialog2.show();
    }

    /**
     * Marks the first reason as chosen: it gets the selected background and the second reason is
     * reset.
     */
    private void selectFirstOption(String reason, Boolean[] boolArr, View view) {
        this.dialogReportVideoBinding.firstReason.setBackgroundResource(2131232077);
        this.dialogReportVideoBinding.secondReason.setBackgroundColor(-1);
        reason.equals(this.dialogReportVideoBinding.firstReason.getText().toString());
        // Any choice sets the flag, so submit only checks that some reason was picked.
        boolArr[0] = Boolean.TRUE;
    }

    /**
     * Mirror of selectFirstOption for the second reason.
     */
    private void selectSecondOption(String reason, Boolean[] boolArr, View view) {
        this.dialogReportVideoBinding.firstReason.setBackgroundColor(-1);
        this.dialogReportVideoBinding.secondReason.setBackgroundResource(2131232077);
        reason.equals(this.dialogReportVideoBinding.secondReason.getText().toString());
        boolArr[0] = Boolean.TRUE;
    }

    /**
     * A chosen reason shows one toast and closes the dialog; none chosen shows a different toast
     * and leaves it open.
     */
    private void handleReportSubmit(Boolean[] reportButtonCheck, Dialog dialog2, View view) {
        if (reportButtonCheck[0]) {
            AppCompatActivity activity2 = this.activity;
            Toast.makeText(activity2, activity2.getResources().getString(2132018455), Toast.LENGTH_LONG).show();
            dialog2.dismiss();
            return;
        }
        // The dialog stays open so the user can still pick a reason.
        AppCompatActivity activity3 = this.activity;
        Toast.makeText(activity3, activity3.getResources().getString(2132018522), Toast.LENGTH_LONG).show();
    }

    /**
     * From here down, public static methods expose private state and handlers to code outside the
     * class; each takes the activity explicitly and only delegates.
     */
    public static WebViewPlayerLiveBinding getBinding(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        return viewPlayerActivityLiveNew.binding;
    }

    /**
     * Gives outside code the activity's handler so posted work runs on the same looper.
     */
    public static Handler getHandler(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        return viewPlayerActivityLiveNew.handler;
    }

    /**
     * Moves the watermark to a newly chosen position through setWatermarkLayout.
     */
    public static void refreshWatermarkLayout(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        viewPlayerActivityLiveNew.setWatermarkLayout();
    }

    /**
     * Called by the spinner lambda in setChatModeSpinner with the item list built there.
     */
    public static void onChatModeSelected(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, ArrayList arrayList, MaterialSpinner materialSpinner, int position, long id, String item) {
        viewPlayerActivityLiveNew.handleChatModeSelected(arrayList, materialSpinner, position, id, item);
    }

    /**
     * Forwards to submitAnswer, which needs the current question set.
     */
    public static void submitQuizAnswer(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        viewPlayerActivityLiveNew.submitAnswer();
    }

    public static void onQuizResultCloseClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleQuizResultClose(view);
    }

    /**
     * The three option forwarders all end in checkAnswer with the option number they are given.
     */
    public static void onOptionButtonClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, int i, View view) {
        viewPlayerActivityLiveNew.handleOptionButtonClick(i, view);
    }

    public static void onOptionImageClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, int i, View view) {
        viewPlayerActivityLiveNew.handleOptionImageClick(i, view);
    }

    public static void onOptionTextClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, int i, View view) {
        viewPlayerActivityLiveNew.handleOptionTextClick(i, view);
    }

    /**
     * Both course forwarders start the same special-course intent.
     */
    public static void onSpecialCourseDetailClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.openSpecialCourseDetail(view);
    }

    public static void openSpecialCourseFromCard(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.launchSpecialCourse(view);
    }

    /**
     * Forwards the dialog button click together with the package name given to showCustomDialog.
     */
    public static void onMarketInstallClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, String packageName, DialogInterface dialogInterface, int which) {
        viewPlayerActivityLiveNew.openMarketInstall(packageName, dialogInterface, which);
    }

    /**
     * Dismisses whatever dialog it is given.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        closeDialog(dialogInterface, i);
    }

    /**
     * Ends the login session; the Graph response is not inspected.
     */
    public static void clearFacebookSession(com.facebook.GraphResponse response) {
        logoutFacebookSession(response);
    }

    /**
     * Opens a new report dialog.
     */
    public static void onReportButtonClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleReportButton(view);
    }

    // PlayerClickListener: kind 0 is the report dialog's first reason, any other kind the second.
    static void select1stLike(WebViewPlayerActivityLiveNew activity, Boolean[] boolArr, View view) {
        selectFirstReportOption(activity, boolArr, view);
    }

    static void select2ndLike(WebViewPlayerActivityLiveNew activity, Boolean[] boolArr, View view) {
        selectSecondReportOption(activity, boolArr, view);
    }

    /**
     * Both report-option forwarders pass an empty reason; only the shared flag array matters for
     * submit.
     */
    public static void selectFirstReportOption(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, Boolean[] boolArr, View view) {
        viewPlayerActivityLiveNew.selectFirstOption("", boolArr, view);
    }

    public static void selectSecondReportOption(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, Boolean[] boolArr, View view) {
        viewPlayerActivityLiveNew.selectSecondOption("", boolArr, view);
    }

    public static void onReportSubmitClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, Boolean[] boolArr, Dialog dialog2, View view) {
        viewPlayerActivityLiveNew.handleReportSubmit(boolArr, dialog2, view);
    }

    /**
     * Reopens the chat send throttle.
     */
    public static void enableChatButton(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        viewPlayerActivityLiveNew.enableChatSend();
    }

    /**
     * The remaining forwarders map one-to-one onto the private click and dismiss handlers below.
     */
    public static void onCommentButtonClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleCommentButton(view);
    }

    /**
     * Runs the dismiss handling that restores the docked comment bar.
     */
    public static void onCommentDialogDismissed(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, DialogInterface dialogInterface) {
        viewPlayerActivityLiveNew.handleCommentDialogDismiss(dialogInterface);
    }

    public static void onChatToggleClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleChatToggle(view);
    }

    /**
     * The three send forwarders differ only in which input they read.
     */
    public static void onChatSendClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleChatSend(view);
    }

    public static void onOverlayChatSendClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleOverlayChatSend(view);
    }

    public static void onBrowserChatSendClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleBrowserChatSend(view);
    }

    /**
     * The orientation forwarders call setLandscape and setPortrait directly.
     */
    public static void onLandscapeClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleLandscapeClick(view);
    }

    public static void onPortraitClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handlePortraitClick(view);
    }

    public static void onReportToggleClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleReportToggle(view);
    }

    public static void onCommentDialogSendClick(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew, View view) {
        viewPlayerActivityLiveNew.handleCommentDialogSend(view);
    }

    /**
     * Opens the keyboard on the comment dialog's input.
     */
    public static void openCommentKeyboard(WebViewPlayerActivityLiveNew viewPlayerActivityLiveNew) {
        viewPlayerActivityLiveNew.showCommentKeyboard();
    }

    /**
     * Opens the report dialog; the clicked view is ignored.
     */
    private void handleReportButton(View view) {
        showReportDialog();
    }

    /**
     * Logs out through the login manager regardless of the response's content.
     */
    private static void logoutFacebookSession(com.facebook.GraphResponse response) {
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    /**
     * Opens the bottom comment dialog.
     */
    private void handleCommentButton(View view) {
        initCommentDialog();
    }

    /**
     * Undoes what initCommentDialog changed: re-shows the bar, re-enables the docked input and
     * toggles the keyboard.
     */
    private void handleCommentDialogDismiss(DialogInterface dialogInterface) {
        // Scrolls to the last index of liveChatModels, the list given to the adapters at creation.
        this.binding.chatPanel.chatRecyclerView.scrollToPosition(this.liveChatModels.size() - 1);
        this.binding.chatPanel.commentBar.setVisibility(View.VISIBLE);
        this.binding.chatPanel.commentInput.setEnabled(true);
        hideKeyboard();
    }

    /**
     * Collapses or expands the landscape chat list with its input and swaps the toggle icon to
     * match.
     */
    private void handleChatToggle(View view) {
        // A visible list means the tap collapses; the input is hidden along with it.
        if (((RecyclerView) this.binding.landscapeChat.d).getVisibility() == View.VISIBLE) {
            ((RecyclerView) this.binding.landscapeChat.d).setVisibility(View.GONE);
            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131231340)).into((ImageView) this.binding.landscapeChat.b);
            return;
        }
        ((RecyclerView) this.binding.landscapeChat.d).setVisibility(View.VISIBLE);
        // Expanding reveals the input only while chat is enabled by the switch.
        if (!this.isChatDisabled) {
            ((RelativeLayout) this.binding.landscapeChat.e).setVisibility(View.VISIBLE);
        }
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(2131231356)).into((ImageView) this.binding.landscapeChat.b);
    }

    /**
     * Reads the docked input, refuses null or empty text with the same message as chatSendOnClick
     * and sends the rest.
     */
    private void handleChatSend(View view) {
        String message = this.binding.chatPanel.commentInput.getText().toString();
        if (CommonUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared before chatSendOnClick runs, so a message refused there for a lock
        // or the throttle is not kept in the field.
        this.binding.chatPanel.commentInput.setText("");
        chatSendOnClick(message);
    }

    /**
     * Same as handleChatSend but reads and clears the landscape overlay input.
     */
    private void handleOverlayChatSend(View view) {
        String message = this.binding.landscapeChat.f.getText().toString();
        if (CommonUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        ((EditText) this.binding.landscapeChat.f).setText("");
        chatSendOnClick(message);
    }

    /**
     * Same as handleChatSend but reads and clears the browser-live overlay input.
     */
    private void handleBrowserChatSend(View view) {
        String message = ((EditText) this.binding.browserChat.thirdView).getText().toString();
        if (CommonUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        ((EditText) this.binding.browserChat.thirdView).setText("");
        chatSendOnClick(message);
    }

    /**
     * Switches to full screen on demand, the same as a landscape configuration change.
     */
    private void handleLandscapeClick(View view) {
        setLandscape();
    }

    private void handlePortraitClick(View view) {
        setPortrait();
    }

    /**
     * Sends from the dialog; the input is cleared and the dialog dismissed before the send.
     */
    private void handleCommentDialogSend(View view) {
        String message = this.commentDialogBinding.commentInput.getText().toString();
        if (CommonUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        this.commentDialogBinding.commentInput.setText("");
        // Dismissing runs the listener set in onCreate before the message is sent.
        this.dialog.dismiss();
        chatSendOnClick(message);
        // The bar is shown again here as well as in the dismiss handling.
        this.binding.chatPanel.commentBar.setVisibility(View.VISIBLE);
    }

    // Shows or hides the quiz panel and updates the underlined toggle text.
    private void handleReportToggle(View view) {
        if (((RelativeLayout) this.binding.chatPanel.quizLayout).getVisibility() == View.VISIBLE) {
            this.binding.chatPanel.quizToggleText.setText(CommonUtils.getResString(2132018569));
            ((RelativeLayout) this.binding.chatPanel.quizLayout).setVisibility(View.GONE);
        }
        else {
            this.binding.chatPanel.quizToggleText.setText(CommonUtils.getResString(2132017817));
            ((RelativeLayout) this.binding.chatPanel.quizLayout).setVisibility(View.VISIBLE);
        }
        TextView textView = this.binding.chatPanel.quizToggleText;
        // The bit is OR-ed in, so existing paint flags stay and repeated toggles leave the text
        // underlined.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    /**
     * Row, image and text taps all grade through checkAnswer with the same 1-based option number.
     */
    private void handleOptionButtonClick(int i, View view) {
        checkAnswer(i);
    }

    private void handleOptionImageClick(int i, View view) {
        checkAnswer(i);
    }

    private void handleOptionTextClick(int i, View view) {
        checkAnswer(i);
    }
}
