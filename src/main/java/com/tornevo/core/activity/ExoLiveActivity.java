/*
 * Runs a live class screen. onCreate reads the extras, binds the views, wires each button to an
 * ExoLiveClickListener2 type and starts ExoPlayer on "url". When "chatID" is set, it also
 * subscribes the Firebase view model to the chat, pinned messages and browser screen share, and
 * the quiz view model to the live quiz. Those view models call back through the LiveChatListener,
 * LiveQuizCallback and BrowserLiveListener methods, while the listener classes call the static
 * handlers with the activity as first argument. onDestroy cancels the watermark timer, releases
 * the player and removes the Firebase listeners.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveChatAdapter3;
import com.tornevo.core.databinding.QuizLayoutBinding;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import app.config.RemoteConfig;
import flags.BuildFlags;
import screencallbacks.BrowserLiveListener;
import screencallbacks.LiveQuizCallback;
import screencallbacks.LiveChatListener;

/**
 * Plays a live class (or a premiere) from its HLS link ("url") with ExoPlayer, next to the live
 * chat of "chatID", the pinned message and the live quiz. A special class ("specialClass") also
 * shows the course it promotes ("specialCourseModel") and may offer the stream's quality links
 * ("mainModel", when "qualitySelectionEnabled"). The listener classes reach the screen through the
 * static handlers below.
 */
public class ExoLiveActivity extends CustomAppCompatActivity implements LiveChatListener, LiveQuizCallback, BrowserLiveListener {

    /** The watermark views the watermark timer (ActivityScreenshotTask types 2 and 3) animates. */
    public static final class Views {
        public final WatermarkViews watermarkLayout;

        Views(WatermarkViews watermarkLayout) {
            this.watermarkLayout = watermarkLayout;
        }
    }

    /**
     * Holds the single watermark text view; setWaterMark and the timer task both reach it as
     * views.watermarkLayout.watermark.
     */
    public static final class WatermarkViews {
        public final TextView watermark;

        WatermarkViews(TextView watermark) {
            this.watermark = watermark;
        }
    }

    /**
     * One rule is picked for each move and applied alone, so the other axis falls back to
     * RelativeLayout's top-left default; for example, ALIGN_PARENT_BOTTOM alone puts the watermark
     * at the bottom left.
     */
    private static final int[] WATERMARK_POSITIONS = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM,
            RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_VERTICAL,
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_IN_PARENT};
    /**
     * Offered when the stream exposes no video tracks yet; each label except "Auto" must parse as
     * a height once "p" is removed.
     */
    private static final String[] HARD_CODED_QUALITIES = {"Auto", "1080p", "720p", "480p", "360p", "240p"};

    /**
     * Built in onCreate; getBinding hands it to the watermark timer task.
     */
    private Views views;
    /**
     * Stays null when "url" is missing, which is why the player handlers and lifecycle methods
     * check it.
     */
    private ExoPlayer player;
    private StyledPlayerView playerView;
    private FirebaseViewModel firebaseViewModel;
    private LiveQuizViewModel liveQuizViewModel;
    private LiveChatAdapter3 chatAdapter;
    /**
     * The backing list of chatAdapter. setLiveChat replaces its contents and sendChat appends to
     * it in self chat; each change is followed by notifyDataSetChanged.
     */
    private final List<LiveChatModel> chatMessages = new ArrayList<>();
    private Toolbar toolbar;
    private View playerContainer;
    private View chatLayout;
    private View chatOverlay;
    private View browserChatLayout;
    /**
     * Set by the screen-share callback; it decides which chat input the overlay toggle and
     * landscape mode show.
     */
    private boolean isBrowserLive;
    /**
     * True only between setLandscape and setPortrait; back uses it to leave landscape first.
     */
    private boolean isLandscape;
    private View descriptionLayout;
    private View settingsLayout;
    private View qualityLayout;
    private View quizLayout;
    private TextView quizText;
    private QuizLayoutBinding quizBinding;
    /**
     * The five option texts and their tappable layouts share index i, which stands for answer i +
     * 1.
     */
    private final List<TextView> options = new ArrayList<>();
    private final List<LinearLayout> optionsButton = new ArrayList<>();
    /**
     * The question currently shown; checkAnswer and markAnswer read its id and its answer, which
     * is a 1-based option number stored as text.
     */
    private LiveQuizQuestionModel liveQuizQuestionModel;
    /**
     * A main-looper handler, so the delayed answer submit runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView pinnedMessage;
    private TextView showMoreText;
    private EditText commentInput;
    private EditText overlayCommentInput;
    private EditText browserCommentInput;
    private MaterialSpinner speedSpinner;
    private MaterialSpinner qualitySpinner;
    private View fullscreenIcon;
    private Dialog commentDialog;
    private Dialog reportDialog;
    /**
     * Created only when the watermark is enabled, hence the null check in onDestroy.
     */
    private Timer watermarkTimer;
    private final Random random = new Random();
    /**
     * Labels such as "1.5x"; the speed spinner shows them in the same order, so a spinner position
     * indexes this list.
     */
    private List<String> playbackSpeeds;
    /**
     * Defaults to empty, so the quality button check and the spinner loop work without
     * "mainModel".
     */
    private List<LiveStreamModel> qualityLinks = new ArrayList<>();
    private String chatID;
    /**
     * Only ever compared against "2", in sendChat.
     */
    private String chatStatus;
    private SpecialCourseModel specialCourseModel;
    /**
     * The send throttle: sendChat clears it, and it is set again chatDelay milliseconds later.
     */
    private boolean canSendChat = true;
    /**
     * Read once per activity. It is in milliseconds, since it is passed to postDelayed and divided
     * by 1000 for the wait message.
     */
    private final int chatDelay = RemoteConfig.getChatDelay();

    /**
     * A static accessor the watermark timer task uses to reach the private views field.
     */
    public static Views getBinding(ExoLiveActivity activity) {
        return activity.views;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, so one flag
        // covers both build switches.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps the screen on while the activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_exo_live);
        Intent intent = getIntent();
        chatID = intent.getStringExtra("chatID");
        chatStatus = intent.getStringExtra("chat_status");
        specialCourseModel = (SpecialCourseModel) intent.getSerializableExtra("specialCourseModel");
        LiveVideoModel mainModel = (LiveVideoModel) intent.getSerializableExtra("mainModel");
        // Without a model or its links, qualityLinks stays empty, which also hides the quality
        // settings button below.
        if (mainModel != null && mainModel.getLiveStreamLinks() != null) {
            qualityLinks = mainModel.getLiveStreamLinks();
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title_text)).setText(intent.getStringExtra("title"));
        playerContainer = findViewById(R.id.player_container);
        playerView = findViewById(R.id.player_view);
        views = new Views(new WatermarkViews(findViewById(R.id.watermark)));
        chatLayout = findViewById(R.id.chat_layout);
        chatOverlay = findViewById(R.id.chat_overlay);
        browserChatLayout = findViewById(R.id.browser_chat_layout);
        descriptionLayout = findViewById(R.id.description_layout);
        settingsLayout = findViewById(R.id.settings_layout);
        qualityLayout = findViewById(R.id.quality_layout);
        quizLayout = findViewById(R.id.quiz_layout);
        quizText = findViewById(R.id.quiz_text);
        quizBinding = QuizLayoutBinding.bind(quizLayout);
        options.addAll(Arrays.asList(quizBinding.option1Text, quizBinding.option2Text, quizBinding.option3Text, quizBinding.option4Text, quizBinding.option5Text));
        optionsButton.addAll(Arrays.asList(quizBinding.option1Layout, quizBinding.option2Layout, quizBinding.option3Layout, quizBinding.option4Layout, quizBinding.option5Layout));
        for (int i = 0; i < optionsButton.size(); i++) {
            // answers are numbered from 1
            int finalI = i + 1;
            // finalI is a fresh variable on each pass, so each lambda keeps its own number; for
            // example, the third layout calls checkAnswer(3).
            optionsButton.get(i).setOnClickListener(v -> checkAnswer(finalI));
        }
        pinnedMessage = findViewById(R.id.pinned_message);
        showMoreText = findViewById(R.id.show_more_text);
        commentInput = findViewById(R.id.comment_input);
        overlayCommentInput = findViewById(R.id.overlay_comment_input);
        browserCommentInput = findViewById(R.id.browser_comment_input);
        speedSpinner = findViewById(R.id.speed_spinner);
        qualitySpinner = findViewById(R.id.quality_spinner);
        commentInput.setFilters(AppUtils.getLengthFilter(RemoteConfig.getChatCharacterLimit()));

        // Each listener's type number selects one static handler; types 13, 17 and 18 are attached
        // to other views.
        findViewById(R.id.quality_settings_button).setOnClickListener(new ExoLiveClickListener2(this, 0));
        findViewById(R.id.go_live_button).setOnClickListener(new ExoLiveClickListener2(this, 1));
        showMoreText.setOnClickListener(new ExoLiveClickListener2(this, 2));
        findViewById(R.id.open_comment_button).setOnClickListener(new ExoLiveClickListener2(this, 3));
        findViewById(R.id.settings_button).setOnClickListener(new ExoLiveClickListener2(this, 4));
        View reportButton = findViewById(R.id.report_button);
        // Hidden when the remote config says so; the listener is attached either way.
        reportButton.setVisibility(RemoteConfig.isHideReportInLive() ? View.GONE : View.VISIBLE);
        reportButton.setOnClickListener(new ExoLiveClickListener2(this, 5));
        findViewById(R.id.chat_overlay_button).setOnClickListener(new ExoLiveClickListener2(this, 6));
        findViewById(R.id.send_button).setOnClickListener(new ExoLiveClickListener2(this, 7));
        findViewById(R.id.overlay_send_button).setOnClickListener(new ExoLiveClickListener2(this, 8));
        findViewById(R.id.browser_send_button).setOnClickListener(new ExoLiveClickListener2(this, 9));
        findViewById(R.id.view_course_button).setOnClickListener(new ExoLiveClickListener2(this, 10));
        findViewById(R.id.special_course_layout).setOnClickListener(new ExoLiveClickListener2(this, 11));
        findViewById(R.id.quiz_close_button).setOnClickListener(new ExoLiveClickListener2(this, 12));
        findViewById(R.id.extracted_quality_button).setOnClickListener(new ExoLiveClickListener2(this, 14));
        findViewById(R.id.landscape_button).setOnClickListener(new ExoLiveClickListener2(this, 15));
        findViewById(R.id.portrait_button).setOnClickListener(new ExoLiveClickListener2(this, 16));
        // The player's own full screen button follows the orientation (types 17 and 18).
        fullscreenIcon = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_fullscreen);
        // The player view's layout may lack the full screen button, so it is wired only when
        // found.
        if (fullscreenIcon != null) {
            fullscreenIcon.setVisibility(View.VISIBLE);
            fullscreenIcon.setOnClickListener(new ExoLiveClickListener2(this, 17));
        }

        // Must run after specialCourseModel is read from the intent, because a missing model hides
        // the course card even for a special class.
        setSpecialCourse(intent.getBooleanExtra("specialClass", false));
        // Shown only when the caller enables quality selection and the stream model brought at
        // least one link.
        findViewById(R.id.quality_settings_button).setVisibility(
                intent.getBooleanExtra("qualitySelectionEnabled", false) && !qualityLinks.isEmpty() ? View.VISIBLE : View.GONE);

        commentDialog = new Dialog(this);
        commentDialog.setContentView(R.layout.comment_dialog);
        // The dismiss listener restores the inline comment bar that openCommentDialog hides,
        // however the dialog closes.
        commentDialog.setOnDismissListener(new ActivityDismissListener(this, 0));
        commentDialog.findViewById(R.id.send_button).setOnClickListener(new ExoLiveClickListener2(this, 13));

        RecyclerView chatRecycler = findViewById(R.id.chat_recycler);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new LiveChatAdapter3(this, chatMessages);
        chatRecycler.setAdapter(chatAdapter);

        playbackSpeeds = AppUtils.getPlaybackSpeeds();
        speedSpinner.setItems(playbackSpeeds);
        ExoLiveSpinnerListener speedListener = new ExoLiveSpinnerListener(this, 0);
        // The lambda adapts the spinner's callback to the speed listener, type 0.
        speedSpinner.setOnItemSelectedListener((spinner, position, id, item) -> speedListener.onItemSelected(spinner, position, id, item));

        // finish inside initPlayer only schedules the close, so the rest of this setup still runs.
        initPlayer(intent.getStringExtra("url"));
        setWaterMark();
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // Without a chat id no Firebase listener is registered, and onDestroy skips removing them
        // for the same reason.
        if (!AppUtils.isNullOrEmpty(chatID)) {
            firebaseViewModel.getAllLiveChat(this, chatID, 20);
            firebaseViewModel.getAdminPinnedMessages(this, chatID);
            firebaseViewModel.listenToBrowserLiveScreenShare(this, chatID);
        }
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        // A live quiz is fetched only for a positive quiz id and a non-empty chat id, and it is
        // looked up by the chat id.
        if (liveQuizId(intent.getExtras() == null ? null : intent.getExtras().get("live_quiz_id")) > 0
                && !AppUtils.isNullOrEmpty(chatID)) {
            liveQuizViewModel.fetchLiveQuiz(this, chatID);
        }
    }

    /** Callers pass the quiz id as a number or as text; anything else means no quiz. */
    private static int liveQuizId(Object extra) {
        try {
            // String.valueOf turns null into "null", which fails to parse and yields 0; the number
            // 12 and the text "12" both give 12.
            return Integer.parseInt(String.valueOf(extra));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initPlayer(String url) {
        // A null or empty url closes the screen with a toast and leaves player null.
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        // Playback starts on its own as soon as the player is ready.
        player.setPlayWhenReady(true);
    }

    private void setSpecialCourse(boolean specialClass) {
        View specialCourseLayout = findViewById(R.id.special_course_layout);
        // The card needs both the flag and a model; if either is missing, the card is hidden.
        if (!specialClass || specialCourseModel == null) {
            specialCourseLayout.setVisibility(View.GONE);
            return;
        }
        specialCourseLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.course_name)).setText(specialCourseModel.getCourseName());
    }

    private void setWaterMark() {
        TextView watermark = views.watermarkLayout.watermark;
        // With watermarks off no timer is created, so nothing moves the hidden view.
        if (!RemoteConfig.isWaterMarkForVideos()) {
            watermark.setVisibility(View.GONE);
            return;
        }
        watermark.setVisibility(View.VISIBLE);
        watermark.setText(loginManager.getWatermarkText());
        // The watermark fades and moves every 10 seconds.
        watermarkTimer = new Timer();
        // The first run is immediate (delay 0), and the task runs on the timer's own thread, not
        // the UI thread.
        watermarkTimer.schedule(new ActivityScreenshotTask(this, 3), 0, 10 * 1000);
    }

    /** Moves the watermark to one of the positions, picked at random. */
    public static void applyWatermarkLayout(ExoLiveActivity activity) {
        // A new params object is used each time, so the rule from the last move does not remain;
        // for example, moving from ALIGN_PARENT_TOP to CENTER_VERTICAL keeps no top alignment.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // nextInt(7) returns 0 to 6, always a valid index into the seven rules.
        params.addRule(WATERMARK_POSITIONS[activity.random.nextInt(WATERMARK_POSITIONS.length)]);
        activity.views.watermarkLayout.watermark.setLayoutParams(params);
    }

    // ---------------------------------------------------------------- chat

    @Override
    public void setLiveChat(List<? extends LiveChatModel> list) {
        // The list is rebuilt from the delivered one on every call, which drops any messages added
        // locally in self chat.
        chatMessages.clear();
        for (LiveChatModel message : list) {
            if (message.getPostedAt() != null) {
                chatMessages.add(message);
            }
        }
        AppUtils.sortChatMessages(chatMessages);
        chatAdapter.notifyDataSetChanged();
        scrollChatToEnd();
    }

    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> list) {
        // A null or empty list hides the pinned banner.
        if (AppUtils.isNullOrEmpty(list)) {
            pinnedMessage.setVisibility(View.GONE);
            return;
        }
        pinnedMessage.setVisibility(View.VISIBLE);
        // Only the last entry is shown; for example, three pinned messages show the third.
        pinnedMessage.setText(list.get(list.size() - 1).getUserComment());
    }

    private void scrollChatToEnd() {
        // An empty list would give position -1, so the scroll is skipped.
        if (!chatMessages.isEmpty()) {
            ((RecyclerView) findViewById(R.id.chat_recycler)).scrollToPosition(chatMessages.size() - 1);
        }
    }

    /** Sends the text of the given field to the chat; sends are spaced by the chat delay. */
    private void sendChat(EditText input) {
        String message = input.getText().toString().trim();
        // The text is trimmed first, so a message of only spaces counts as empty.
        if (message.isEmpty()) {
            Toast.makeText(this, "Please enter a message", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!canSendChat) {
            // For example, a 5000 ms delay reads "Please wait 5 seconds"; integer division drops
            // the remainder, so 2500 ms reads 2.
            Toast.makeText(this, "Please wait " + (chatDelay / 1000) + " seconds before sending again", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty text and the throttle are checked before the chat id, so without a chat id a tap
        // is ignored silently and the text stays in the field.
        if (AppUtils.isNullOrEmpty(chatID)) {
            return;
        }
        // The throttle is set before sending and is cleared by a runnable posted on the input
        // field itself.
        canSendChat = false;
        input.postDelayed(() -> canSendChat = true, chatDelay);
        input.setText("");
        // ServerValue.TIMESTAMP is a placeholder that Firebase replaces with the server's time
        // when the write is stored.
        LiveChatModel chatModel = new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), message, ServerValue.TIMESTAMP, AppUtils.getUserImage());
        firebaseViewModel.sendLiveComment(chatModel, chatID);
        // In self chat ("2") only the user's own messages are kept, so the sent one is shown here.
        if ("2".equals(chatStatus)) {
            // The local copy uses the device clock instead, so the list can place it at once.
            chatModel.setPostedAt(System.currentTimeMillis());
            chatMessages.add(chatModel);
            chatAdapter.notifyDataSetChanged();
            scrollChatToEnd();
        }
    }

    /**
     * Types 7, 8 and 9 each send from their own field, so text typed in one input is not seen by
     * the others.
     */
    public static void sendLiveChatFromField(ExoLiveActivity activity, View view) {
        activity.sendChat(activity.commentInput);
    }

    public static void sendOverlayChat(ExoLiveActivity activity, View view) {
        activity.sendChat(activity.overlayCommentInput);
    }

    public static void sendBrowserChat(ExoLiveActivity activity, View view) {
        activity.sendChat(activity.browserCommentInput);
    }

    public static void openCommentDialog(ExoLiveActivity activity, View view) {
        // The inline bar is hidden while the dialog is open, so only one comment input is in view.
        activity.findViewById(R.id.comment_layout).setVisibility(View.GONE);
        activity.commentDialog.show();
    }

    public static void sendCommentFromDialog(ExoLiveActivity activity, View view) {
        // This is the dialog's own field, not commentInput; both use the id comment_input but sit
        // in different view trees.
        EditText input = activity.commentDialog.findViewById(R.id.comment_input);
        activity.sendChat(input);
        // The dialog is dismissed after every send attempt, whether the message was accepted or
        // not.
        activity.commentDialog.dismiss();
    }

    public static void onCommentDialogDismissed(ExoLiveActivity activity, DialogInterface dialog) {
        // Undoes openCommentDialog and scrolls to the newest message, which may have arrived
        // meanwhile.
        activity.findViewById(R.id.comment_layout).setVisibility(View.VISIBLE);
        activity.scrollChatToEnd();
    }

    /**
     * Shows or hides the chat input over the player (used in landscape). While the class is shared
     * from the teacher's browser, the browser chat input is the one shown.
     */
    public static void toggleChatOverlay(ExoLiveActivity activity, View view) {
        View input = activity.isBrowserLive ? activity.browserChatLayout : activity.chatOverlay;
        // Flips only the chosen input; the other keeps whatever setBrowserLiveUI or setPortrait
        // last set.
        input.setVisibility(input.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBrowserLiveUI(boolean isBrowserLive) {
        this.isBrowserLive = isBrowserLive;
        // In portrait only the flag is stored; it takes effect the next time the overlay is
        // toggled.
        if (isLandscape) {
            browserChatLayout.setVisibility(isBrowserLive ? View.VISIBLE : View.GONE);
            chatOverlay.setVisibility(isBrowserLive ? View.GONE : View.VISIBLE);
        }
    }

    public static void toggleDescription(ExoLiveActivity activity, View view) {
        // Decided from the current visibility, so the label always matches the state: hidden
        // becomes shown with "Show less".
        boolean show = activity.descriptionLayout.getVisibility() != View.VISIBLE;
        activity.descriptionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.showMoreText.setText(show ? "Show less" : "Show more");
    }

    // ---------------------------------------------------------------- live quiz

    /**
     * A quiz question is shown in place of the chat with its options to tap, as LivePlayer1Activity
     * shows it; a finished quiz (status 2) says so.
     */
    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel) {
        // The right-answer count starts again at 0 when a different quiz arrives.
        if (!liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponseModel.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }
        // Stored after the comparison above, so the next call compares against this quiz.
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponseModel.getQuiz_id());
        LiveQuizQuestionModel question = liveQuizResponseModel.getLivequestion();
        // The status is boxed and may be null; null counts as not ended.
        boolean ended = liveQuizResponseModel.getStatus() != null && liveQuizResponseModel.getStatus() == 2L;
        quizText.setVisibility(ended ? View.VISIBLE : View.GONE);
        // A running quiz with no question shows neither the text nor a question, only the empty
        // quiz panel.
        quizBinding.quizScroll.setVisibility(!ended && question != null ? View.VISIBLE : View.GONE);
        if (ended) {
            quizText.setText("The quiz has ended");
        } else if (question != null) {
            liveQuizQuestionModel = question;
            quizBinding.questionText.setText(question.getQuestion());
            // Index i here pairs with options and optionsButton at i, so all three must keep five
            // entries.
            String[] optionTexts = {question.getOption_1(), question.getOption_2(), question.getOption_3(), question.getOption_4(), question.getOption_5()};
            for (int i = 0; i < options.size(); i++) {
                // Clears the right or wrong mark left over from the previous question.
                optionsButton.get(i).setBackgroundResource(R.drawable.bg_i_2);
                // quizText's colours serve as the default text colour, which undoes the white set
                // on a wrong pick.
                options.get(i).setTextColor(quizText.getTextColors());
                options.get(i).setText(optionTexts[i]);
                // An empty option hides its button, so questions with fewer options show fewer.
                optionsButton.get(i).setVisibility(AppUtils.isNullOrEmpty(optionTexts[i]) ? View.GONE : View.VISIBLE);
            }
            // restore the marks if this question was already answered
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(question.getId()) && liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                markAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer());
            }
        }
        // The quiz panel takes the chat's place until resetQuizLayout or hideQuizLayout swaps them
        // back.
        quizLayout.setVisibility(View.VISIBLE);
        chatLayout.setVisibility(View.GONE);
    }

    /**
     * Only the first tap on a question counts; a right answer is counted and submitted a second
     * later, so its mark is seen first. Wrong answers are only marked.
     */
    private void checkAnswer(int pos) {
        // Comparing question ids, not tapped options, is what blocks a second tap on the same
        // question; the id is stored before the mark is drawn.
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(pos);
            markAnswer(pos);
            // For example, with answer "3", tapping option 3 counts and submits, while tapping 2
            // marks 2 red and 3 green.
            if (pos == Integer.parseInt(liveQuizQuestionModel.getAnswer())) {
                liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                // The submit runs one second later on the main thread, after the mark is drawn.
                handler.postDelayed(() -> liveQuizViewModel.submitAnswer(this, chatID, liveQuizQuestionModel.getId()), 1000);
            }
        }
    }

    /** The right option turns green; a wrong pick turns red with white text. */
    private void markAnswer(int pos) {
        // Option numbers are 1-based, hence the -1 when indexing; for example, pos 2 with answer 4
        // colours layouts 3 and 1.
        int answerPos = Integer.parseInt(liveQuizQuestionModel.getAnswer());
        optionsButton.get(answerPos - 1).setBackgroundResource(R.drawable.bg_i);
        // A right pick gets only the green mark.
        if (pos != answerPos) {
            optionsButton.get(pos - 1).setBackgroundResource(R.drawable.bg_i_3);
            options.get(pos - 1).setTextColor(Color.WHITE);
        }
    }

    @Override
    public void hideQuizLayout() {
        // Shares the close button's handler, so both ways of closing restore the chat in the same
        // way.
        resetQuizLayout(this, quizLayout);
    }

    /** Closes the quiz and shows the chat again. */
    public static void resetQuizLayout(ExoLiveActivity activity, View view) {
        activity.quizLayout.setVisibility(View.GONE);
        activity.chatLayout.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------- player settings

    /** Seeks to the live edge. */
    public static void goLiveAndSeek(ExoLiveActivity activity, View view) {
        if (activity.player != null) {
            // seekToDefaultPosition moves to the current item's default position, which for a live
            // stream is the live edge.
            activity.player.seekToDefaultPosition();
            activity.player.setPlayWhenReady(true);
        }
    }

    public static void showPlayerSettingsOnClick(ExoLiveActivity activity, View view) {
        // The quality panel is closed first, so the two panels never show together.
        activity.qualityLayout.setVisibility(View.GONE);
        activity.settingsLayout.setVisibility(activity.settingsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The quality links of the stream ("mainModel"): picking one plays that link. */
    public static void openQualityFromSettings(ExoLiveActivity activity, View view) {
        List<String> names = new ArrayList<>();
        for (LiveStreamModel link : activity.qualityLinks) {
            names.add(link.getQuality());
        }
        // The names are built in qualityLinks order, so a spinner position indexes the matching
        // link.
        activity.qualitySpinner.setItems(names);
        ExoLiveSpinnerListener listener = new ExoLiveSpinnerListener(activity, 1);
        // Each open installs a new listener of type 1, replacing the type 2 listener the extracted
        // quality list may have left.
        activity.qualitySpinner.setOnItemSelectedListener((spinner, position, id, item) -> listener.onItemSelected(spinner, position, id, item));
        activity.settingsLayout.setVisibility(View.GONE);
        activity.qualityLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The qualities found in the stream itself (its video track heights); when the stream has not
     * shown its tracks yet, the fixed quality list is offered. Either caps the played resolution.
     */
    public static void initExtractedQualityOnClick(ExoLiveActivity activity, View view) {
        List<String> names = new ArrayList<>();
        if (activity.player != null) {
            // Only video groups are read. For example, tracks 1080, 720 and 720 lines high give
            // "1080p" and "720p".
            for (Tracks.Group group : activity.player.getCurrentTracks().getGroups()) {
                if (group.getType() != C.TRACK_TYPE_VIDEO) {
                    continue;
                }
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    String name = format.height + "p";
                    // Tracks with no known height are skipped, and a label already in the list is
                    // not added again.
                    if (format.height > 0 && !names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        if (names.isEmpty()) {
            names.addAll(java.util.Arrays.asList(HARD_CODED_QUALITIES));
        } else {
            // "Auto" goes first, matching the fixed list.
            names.add(0, "Auto");
        }
        activity.qualitySpinner.setItems(names);
        // Type 2 makes a pick cap the resolution instead of switching links.
        ExoLiveSpinnerListener listener = new ExoLiveSpinnerListener(activity, 2);
        activity.qualitySpinner.setOnItemSelectedListener((spinner, position, id, item) -> listener.onItemSelected(spinner, position, id, item));
        activity.settingsLayout.setVisibility(View.GONE);
        activity.qualityLayout.setVisibility(View.VISIBLE);
    }

    /** The speed label's number before "x" is the speed, so "1.5x" plays at 1.5. */
    public static void onSpeedSelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        if (activity.player != null) {
            // The label is looked up by position in playbackSpeeds, not taken from item.
            activity.player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(activity.playbackSpeeds.get(position).split("x")[0])));
        }
    }

    public static void onQualitySpinnerSelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        // Guards against a spinner whose items outnumber qualityLinks.
        if (activity.player == null || position >= activity.qualityLinks.size()) {
            return;
        }
        // Switching links replaces the media item, so playback restarts from the new stream's
        // default position.
        activity.player.setMediaItem(MediaItem.fromUri(Uri.parse(activity.qualityLinks.get(position).getPath())));
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
        activity.qualityLayout.setVisibility(View.GONE);
    }

    /** "Auto" lifts the cap; "720p" keeps the played video at most 720 lines high. */
    public static void onHardCodedQualitySelected(ExoLiveActivity activity, MaterialSpinner spinner, int position, long id, Object item) {
        if (activity.player == null) {
            return;
        }
        String label = String.valueOf(item);
        // Uses the item's label rather than its position, so both the extracted and the fixed
        // lists work; "360p" becomes 360.
        int height = "Auto".equals(label) ? Integer.MAX_VALUE : Integer.parseInt(label.replace("p", ""));
        // Width stays unbounded and only the height is capped; the player picks a track within
        // that cap.
        activity.player.setTrackSelectionParameters(activity.player.getTrackSelectionParameters().buildUpon()
                .setMaxVideoSize(Integer.MAX_VALUE, height).build());
        activity.qualityLayout.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- special course

    /** Opens the promoted course's page. */
    public static void openSpecialCourse(ExoLiveActivity activity, View view) {
        // Without a model there is no course to open, so the tap does nothing.
        if (activity.specialCourseModel == null) {
            return;
        }
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", activity.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        activity.startActivity(intent);
    }

    /** The promoted course's card opens the same page as its button. */
    public static void openSpecialCourseAlt(ExoLiveActivity activity, View view) {
        openSpecialCourse(activity, view);
    }

    // ---------------------------------------------------------------- report

    public static void showReportDialogClick(ExoLiveActivity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_report_video);
        // One shared flag: set once a reason is chosen, required by submit.
        Boolean[] selected = {Boolean.FALSE};
        dialog.findViewById(R.id.first_reason).setOnClickListener(new ExoLiveClickListener(activity, selected, 0));
        dialog.findViewById(R.id.second_reason).setOnClickListener(new ExoLiveClickListener(activity, selected, 1));
        dialog.findViewById(R.id.submit_button).setOnClickListener(new ItemClickListener(activity, selected, dialog, 2));
        // Stored so the reason handlers can reach this dialog's views; each tap on report builds a
        // new dialog and replaces it.
        activity.reportDialog = dialog;
        dialog.show();
    }

    public static void reportFirstOption(ExoLiveActivity activity, Boolean[] selected, View view) {
        // The two reasons act as a radio pair: choosing one deselects the other.
        activity.reportDialog.findViewById(R.id.first_reason).setSelected(true);
        activity.reportDialog.findViewById(R.id.second_reason).setSelected(false);
        selected[0] = Boolean.TRUE;
    }

    public static void reportSecondOption(ExoLiveActivity activity, Boolean[] selected, View view) {
        activity.reportDialog.findViewById(R.id.first_reason).setSelected(false);
        activity.reportDialog.findViewById(R.id.second_reason).setSelected(true);
        selected[0] = Boolean.TRUE;
    }

    /** Submitting needs a chosen reason; otherwise the dialog stays open. */
    public static void submitReport(ExoLiveActivity activity, Boolean[] selected, Dialog dialog, View view) {
        if (selected[0]) {
            Toast.makeText(activity, "Thank you, the video has been reported", Toast.LENGTH_LONG).show();
            dialog.dismiss();
            return;
        }
        Toast.makeText(activity, "Please select a reason", Toast.LENGTH_LONG).show();
    }

    // ---------------------------------------------------------------- orientation

    private void setLandscape() {
        // The flag is set first, so setBrowserLiveUI and back both see landscape.
        isLandscape = true;
        toolbar.setVisibility(View.GONE);
        findViewById(R.id.details_layout).setVisibility(View.GONE);
        // SENSOR_LANDSCAPE lets the device use either landscape side.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // The player fills the whole screen once the toolbar and details are gone.
        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.landscape_button).setVisibility(View.GONE);
        findViewById(R.id.portrait_button).setVisibility(View.VISIBLE);
        if (fullscreenIcon != null) {
            // From now on, the full screen button returns to portrait (type 18).
            fullscreenIcon.setOnClickListener(new ExoLiveClickListener2(this, 18));
        }
    }

    private void setPortrait() {
        isLandscape = false;
        toolbar.setVisibility(View.VISIBLE);
        findViewById(R.id.details_layout).setVisibility(View.VISIBLE);
        // Both landscape chat inputs are hidden, since portrait shows the regular chat.
        chatOverlay.setVisibility(View.GONE);
        browserChatLayout.setVisibility(View.GONE);
        // Locks the screen to portrait, so the sensor no longer rotates it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // WRAP_CONTENT gives the player its natural height above the details again.
        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        findViewById(R.id.landscape_button).setVisibility(View.VISIBLE);
        findViewById(R.id.portrait_button).setVisibility(View.GONE);
        if (fullscreenIcon != null) {
            fullscreenIcon.setOnClickListener(new ExoLiveClickListener2(this, 17));
        }
    }

    public static void setLandscapeOnClick(ExoLiveActivity activity, View view) {
        activity.setLandscape();
    }

    public static void setPortraitOnClick(ExoLiveActivity activity, View view) {
        activity.setPortrait();
    }

    /** The player's full screen button, as set up in onCreate. */
    public static void setLandscapeFromCreate(ExoLiveActivity activity, View view) {
        activity.setLandscape();
    }

    public static void setPortraitFromCreate(ExoLiveActivity activity, View view) {
        activity.setPortrait();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; a second back leaves the screen.
        if (isLandscape) {
            setPortrait();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Only pauses; the player is kept until onDestroy releases it.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled first, so the timer task stops touching the views of a destroyed screen.
        if (watermarkTimer != null) {
            watermarkTimer.cancel();
        }
        if (player != null) {
            player.release();
        }
        // Mirrors onCreate, where listeners were added only when there was a chat id.
        if (firebaseViewModel != null && !AppUtils.isNullOrEmpty(chatID)) {
            firebaseViewModel.removeLiveChatListener(chatID);
            firebaseViewModel.removeAdminOrPinnedListener(chatID);
            firebaseViewModel.removeBrowserLiveScreenShare(chatID);
        }
        super.onDestroy();
    }
}
