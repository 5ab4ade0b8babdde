/*
 * Plays a live YouTube stream with custom controls, next to a Firebase-backed live chat, a pinned
 * message card, a poll and an optional live quiz. onCreate reads the intent extras, wires views
 * and listeners, then either asks VideoRecordViewModel for permission (setPermission then
 * initializes the player) or initializes the player directly. Once the player loads, onLoaded
 * starts a one-second handler loop that moves the seek bar and time text. The view models report
 * back through setLiveChat, setAdminPinnedMessages, setChatSwitcher, checkUserBlockStatus and
 * setQuizLayout. A chatStatus of "2" selects self chat, where messages stay in localChat instead
 * of the shared feed. setLandscape detaches the chat listeners and setPortrait reattaches them.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.config.LivePollHelper;
import app.config.RemoteConfig;
import com.tornevo.core.adapter.LiveChatAdapter3;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.SessionPrefs;
import compat.ContextDrawableCompat;
import androidx.core.content.ContextCompat;
import logging.DebugLog;
import com.tornevo.core.databinding.PinnedMessageBinding;
import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.LivePlayer2Binding;
import com.tornevo.core.databinding.DialogReportVideoBinding;
import com.tornevo.core.databinding.LivePollBinding;
import flags.BuildFlags;
import com.facebook.login.LoginManager;
import graph.FacebookLogoutRequest;
import graph.FacebookConstants;
import checks.BlockedAppsCheck;
import formatting.DateStringFormatter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import screencallbacks.ChatStatusListener;
import screencallbacks.LiveQuizCallback;
import screencallbacks.CommentsCallback;
import screencallbacks.LiveChatListener;

/**
 * Implements the player, playback, seek bar and screen callback interfaces, so the YouTube player,
 * the seek bar and the view models all call back into this one object.
 */
public class LivePlayer2Activity extends CustomAppCompatActivity implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.PlaybackEventListener, SeekBar.OnSeekBarChangeListener, LiveQuizCallback, CommentsCallback, LiveChatListener,
        ChatStatusListener {
    private LivePlayer2Binding binding;
    private VideoRecordViewModel videoRecordViewModel;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Set to this in onCreate and used as the Context for toasts, dialogs, colors and view model
     * calls.
     */
    private LivePlayer2Activity activity;
    private SessionPrefs loginManager;
    /**
     * Video length in whole seconds once onLoaded divides the player's milliseconds by 1000; it is
     * also the seek bar maximum.
     */
    private int duration;
    /**
     * hours, minutes and seconds are output fields of processTime, read right after each call to
     * build the duration and current time text.
     */
    private String hours;
    private String minutes;
    private String seconds;
    /**
     * handler and runnable exist only after onLoaded; until then onDestroy's null check on handler
     * skips the cleanup.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Set by enterFullscreen and cleared by exitFullscreen; onBackPressed and onFullscreenClick
     * read it to choose between leaving fullscreen and leaving the screen.
     */
    private boolean isFullScreen;
    /**
     * Null until onInitializationSuccess or setYouTubePlayer assigns it, so every control handler
     * checks it before use.
     */
    private YouTubePlayer player;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Kept as a field so setPermission and onRetryClick can initialize the fragment again with the
     * same callbacks.
     */
    YouTubePlayer.OnInitializedListener onInitializedListener;
    String url;
    String classId;
    private String courseID, liveCourseID;
    /**
     * Passed unchanged to getVideoPermission and postWatchVideo together with courseID and
     * liveCourseID.
     */
    private int ytFlag;
    /**
     * Starting list handed to the adapter; addCommentsToAdapter and chatSendOnClick later replace
     * adapter.messages with other lists.
     */
    List<LiveChatModel> liveChatModels;
    LiveChatAdapter3 liveChatAdapter;
    /**
     * Derived from url in onCreate and used as the key for every chat, pinned, poll, presence and
     * quiz call.
     */
    private String videoId;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Milliseconds: it is the postDelayed delay in chatSendOnClick, and the throttle toast divides
     * it by 1000 to show seconds.
     */
    private int chatDelay = RemoteConfig.getChatDelay();
    /**
     * Applied once in onCreate as a length filter on the message input.
     */
    private int chatCharacterLimit = RemoteConfig.getChatCharacterLimit();

    /**
     * Set by checkUserBlockStatus; while true, chatSendOnClick shows the locked toast and sends
     * nothing.
     */
    private Boolean isChatLocked = false;
    /**
     * Last value from setChatSwitcher; checkUserBlockStatus shows the chat input only while this
     * is true.
     */
    private boolean isChatEnabled = true;
    /**
     * Self-chat list: setAdminPinnedMessages fills it with admin messages and chatSendOnClick
     * appends the user's own sent messages.
     */
    private List<LiveChatModel> localChat;
    /**
     * From the "live_quiz_id" extra with a default of 0; the quiz is set up only when it is above
     * 0.
     */
    private int liveQuizId;
    private LiveQuizViewModel liveQuizViewModel;
    /**
     * Send throttle: false for chatDelay milliseconds after each send.
     */
    private boolean isButtonEnabled = true;

    // Live quiz
    private boolean isAnswered;
    /**
     * "2" means self chat and any other value means shared chat. It comes from the intent, is then
     * replaced from RemoteConfig by setChatModeSpinner, and changes when the user picks a spinner
     * item.
     */
    private String chatStatus = "";
    /**
     * The three lists are filled in the same order by getLiveQuiz, so index i is answer option i +
     * 1 in each. They stay empty when no quiz is set up.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();
    /**
     * Scratch values reused by each pass of the option loop in refreshQuestionUI.
     */
    private String optionText = "", optionImage = "";
    /**
     * Current question, set in setQuizLayout; checkAnswer and submitAnswer read its id and answer.
     */
    private LiveQuizQuestionModel liveQuizQuestionModel;
    /**
     * Replaced each time showReportDialog opens a dialog; the report option handlers always act on
     * the latest one.
     */
    private DialogReportVideoBinding dialogReportVideoBinding;
    /**
     * Compared by reference against each option button's background in refreshQuestionUI.
     */
    private Drawable defaultDrawable;
    /**
     * Created in onCreate and released in onDestroy after its poll listener is removed.
     */
    private LivePollHelper pollHelper;

    /**
     * Filters, sorts and shows a chat list. Entries with a null posted time are dropped, the rest
     * are ordered by AppUtils.sortChatList, and the new list replaces the adapter's. For example,
     * three messages with one null time leave two rows, and the view scrolls to index 1.
     */
    private void addCommentsToAdapter(List<LiveChatModel> liveCommentModels) {

        List<LiveChatModel> commentModels = new ArrayList<>();
        for (LiveChatModel liveCommentModel : liveCommentModels) {
            if (liveCommentModel.getPostedAt() != null)
                commentModels.add(liveCommentModel);
        }

        commentModels.size();
        DebugLog.log();
        AppUtils.sortChatList(commentModels);
        // The adapter gets the filtered copy, so it does not share the caller's list, including
        // when localChat is passed.
        liveChatAdapter.messages = commentModels;
        // The size guard keeps the smooth scroll from targeting position -1 on an empty list.
        if (liveChatAdapter.messages.size() > 0)
            binding.chatLayout.chatRecycler.smoothScrollToPosition(liveChatAdapter.messages.size() - 1);
        liveChatAdapter.notifyDataSetChanged();
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
    }

    /**
     * Checks run in a fixed order: locked, then empty, then throttled. Only a message passing all
     * three is built with ServerValue.TIMESTAMP as its posted time and sent.
     */
    private void chatSendOnClick(String liveChatMessage) {
        if (isChatLocked) {
            Toast.makeText(this, getResources().getString(R.string.chat_locked), Toast.LENGTH_SHORT).show();
        } else {
            if (liveChatMessage.length() > 0) {
                if (isButtonEnabled) {
                    // Sending is disabled before the message is built, and a delayed task
                    // re-enables it. With chatDelay 3000, the next send works after 3 seconds and
                    // earlier taps get the "being sent" toast.
                    isButtonEnabled = false;
                    new Handler().postDelayed(() -> isButtonEnabled = true, chatDelay);
                    LiveChatModel liveChatModel = new LiveChatModel(
                            loginManager.getUserId(),
                            loginManager.getUserName(),
                            liveChatMessage,
                            ServerValue.TIMESTAMP,
                            AppUtils.getCurrentUserInfo()
                    );
                    // In self chat, initFirebaseChat has removed the live chat listener, so the
                    // message is sent and also added to localChat to show it right away.
                    if (Objects.equals(chatStatus, "2")) {
                        firebaseViewModel.sendLiveComment(liveChatModel, videoId);
                        // Gives the local copy the device time. addCommentsToAdapter, which
                        // setAdminPinnedMessages later runs on localChat, drops entries whose
                        // posted time is null.
                        liveChatModel.setPostedAt(System.currentTimeMillis());
                        localChat.add(liveChatModel);
                        // The adapter now holds localChat itself, so later changes to localChat,
                        // such as the clear in setAdminPinnedMessages, change the shown list
                        // directly.
                        liveChatAdapter.messages = localChat;
                        liveChatAdapter.notifyDataSetChanged();
                        if (liveChatAdapter.messages.size() > 0)
                            binding.chatLayout.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                    } else {
                        firebaseViewModel.sendLiveComment(liveChatModel, videoId);
                    }
                } else {
                    // Integer division: a chatDelay of 2500 shows as 2 seconds.
                    Toast.makeText(this, String.format(getResources().getString(R.string.chat_being_sent), chatDelay / 1000), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.chat_empty), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * selectedAnswerIndex is 1-based (option 1 to 5 from setOnClickListeners). Storing the
     * question id in the view model first allows only one answer per question, even after
     * refreshQuestionUI redraws it. For example, with answer "3" and option 2 tapped, button index
     * 2 turns correct and index 1 wrong. A correct tap adds one to the right-answer count and
     * submits after a second.
     */
    private void checkAnswer(int selectedAnswerIndex) {
        if (!liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
            liveQuizViewModel.setLiveQuizLastSelectedAnswer(selectedAnswerIndex);
            binding.quizLayout.answerStatusText.setVisibility(View.VISIBLE);
            if (!isAnswered) {
                isAnswered = true;
                // The answer text must be a number; Integer.parseInt throws NumberFormatException
                // otherwise.
                int answerIndex = Integer.parseInt(liveQuizQuestionModel.getAnswer());

                // Answers are 1-based and the option lists are 0-based, so 1 is subtracted before
                // highlighting.
                highlightCorrectAnswer(answerIndex - 1);
                if (selectedAnswerIndex != answerIndex) {
                    highlightWrongAnswer(selectedAnswerIndex - 1);
                } else {
                    liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                    // submitAnswer reads liveQuizQuestionModel when it runs, one second later, not
                    // when it was scheduled.
                    new Handler().postDelayed(() -> submitAnswer(), 1000);
                }
            }
        }
    }

    /**
     * Swaps the chat section for the quiz, starts the fetch whose result arrives in setQuizLayout,
     * and fills the three option lists. The lists must be filled before setOnClickListeners and
     * refreshQuestionUI run, because both iterate over them.
     */
    private void getLiveQuiz() {
        ((RelativeLayout) binding.chatLayout.chatSection).setVisibility(View.GONE);
        ((ScrollView) binding.quizLayout.quizScrollView).setVisibility(View.VISIBLE);
        liveQuizViewModel.fetchLiveQuiz(this, videoId);

        // Loaded from the application context as the reference drawable for the background check
        // in refreshQuestionUI.
        defaultDrawable = ContextCompat.getDrawable(Appx.context, R.drawable.opotion_button_background);

        options.add(binding.quizLayout.option1Text);
        options.add(binding.quizLayout.option2Text);
        options.add(binding.quizLayout.option3Text);
        options.add(binding.quizLayout.option4Text);
        options.add(binding.quizLayout.option5Text);

        optionsButton.add(binding.quizLayout.option1Button);
        optionsButton.add(binding.quizLayout.option2Button);
        optionsButton.add(binding.quizLayout.option3Button);
        optionsButton.add(binding.quizLayout.option4Button);
        optionsButton.add(binding.quizLayout.option5Button);

        optionsImage.add(binding.quizLayout.option1Image);
        optionsImage.add(binding.quizLayout.option2Image);
        optionsImage.add(binding.quizLayout.option3Image);
        optionsImage.add((ImageView) binding.quizLayout.option4Image);
        optionsImage.add((ImageView) binding.quizLayout.option5Image);

        setOnClickListeners();
    }

    private void getVideoPermission() {
        // The answer comes back through setPermission, which either initializes the player or
        // finishes the screen.
        videoRecordViewModel.getVideoPermission(courseID, liveCourseID, ytFlag, this, "2");
    }

    /**
     * Takes a 0-based position in optionsButton.
     */
    public void highlightCorrectAnswer(int position) {
        optionsButton.get(position).setBackgroundResource(R.drawable.option_button_correct_background);
    }

    public void highlightWrongAnswer(int position) {
        optionsButton.get(position).setBackgroundResource(R.drawable.option_button_wrong_background);
        // The text turns white on the wrong background; refreshQuestionUI sets it back to
        // light_black for the next question.
        options.get(position).setTextColor(Color.WHITE);
    }

    /**
     * In shared mode it hides the self-chat notice and subscribes to the live chat, with 20 passed
     * as the limit argument. In self mode it removes that listener and empties the adapter. The
     * pinned-message listener is registered in both modes. It runs twice in onCreate, and again
     * from setPortrait and onChatModeSelected.
     */
    public void initFirebaseChat() {
        if (!chatStatus.equals("2")) {
            ((LinearLayout) binding.chatLayout.selfChatNotice).setVisibility(View.GONE);
            firebaseViewModel.getAllLiveChat(this, videoId, 20);

        } else {
            ((LinearLayout) binding.chatLayout.selfChatNotice).setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(videoId);
            // Clears whatever list the adapter currently holds, which is localChat itself after a
            // self-chat send.
            liveChatAdapter.messages.clear();
            liveChatAdapter.notifyDataSetChanged();
        }
        // In self mode, setAdminPinnedMessages rebuilds localChat from this result.
        firebaseViewModel.getAdminPinnedMessages(this, videoId);
    }

    @Override
    public void logoutFromFacebook() {
        // Logs out of Facebook only when a current access token exists; LoginManager logs out once
        // the logout request gets its response.
        Date date = FacebookConstants.defaultExpirationTime;
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(), response -> LoginManager.getInstance().logOut()).send();
    }

    @Override
    public void onBackPressed() {
        // The ticking clock is stopped only when the press leaves the screen; leaving fullscreen
        // keeps it ticking.
        if (runnable != null && !isFullScreen) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
        // In fullscreen, Back leaves fullscreen instead of closing the screen, and only once a
        // player exists.
        if (isFullScreen) {
            if (player != null) {
                // callOnClick runs the exitFullscreen listener set in onCreate, which clears
                // isFullScreen and calls setPortrait.
                binding.exitFullscreenButton.callOnClick();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity lifecycle callback. It reads the extras, sets up the chat list, player
        // callbacks, buttons, quiz, poll and chat mode, then either starts the permission check or
        // initializes the player.
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings when either
            // build flag is set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        loginManager = new SessionPrefs(this);

        // The binding must be inflated before setContentView, which takes its root view.
        binding = LivePlayer2Binding.inflate(getLayoutInflater());

        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);

        setContentView(binding.root);
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        liveChatModels = new ArrayList<>();
        localChat = new ArrayList<>();
        Intent i = getIntent();
        url = i.getStringExtra("url");
        // The "chat_status" extra must be present: getStringExtra returns null when it is absent,
        // and the chatStatus.equals calls in initFirebaseChat would then throw.
        chatStatus = i.getStringExtra("chat_status");

        String title = i.getStringExtra("title");
        classId = i.getStringExtra("classid");
        courseID = i.getStringExtra("courseID");
        liveCourseID = i.getStringExtra("liveCourseID");
        // getInt returns 0 when the key is missing, but getExtras itself is null when the intent
        // has no extras at all.
        ytFlag = i.getExtras().getInt("ytFlag");
        liveQuizId = i.getIntExtra("live_quiz_id", 0);

        binding.titleText.setText(title);

        // Chat panes start hidden; setChatSwitcher or checkUserBlockStatus shows them once
        // Firebase answers.
        binding.chatLayout.chatContainer.setVisibility(View.GONE);
        binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
        binding.chatLayout.chatOffLayout.setVisibility(View.GONE);

        // The pause button starts visible; onInitializationSuccess, onPlaying and onPaused swap it
        // with play later.
        binding.playButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.VISIBLE);
        binding.durationText.setVisibility(View.GONE);
        binding.chatLayout.chatInputLayout.setVisibility(View.GONE);

        videoId = AppUtils.getVideoId(url);
        DebugLog.log();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Orientation 1 is DividerItemDecoration.VERTICAL, a divider between rows.
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this, 1);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recycler_view_divider);
        // A missing divider drawable stops onCreate with an exception instead of showing the list
        // without dividers.
        if (drawable == null) throw new IllegalArgumentException("Drawable cannot be null.");
        itemDecoration.setDrawable(drawable);
        binding.chatLayout.chatRecycler.addItemDecoration(itemDecoration);
        binding.chatLayout.chatRecycler.setLayoutManager(layoutManager);
        liveChatAdapter = new LiveChatAdapter3(this, liveChatModels);
        binding.chatLayout.chatRecycler.setAdapter(liveChatAdapter);
        binding.chatLayout.messageInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        binding.chatLayout.chatRecycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(Appx.context, 1));

        // This first call uses the mode from the intent; the call after setChatModeSpinner repeats
        // it with the mode that may have been replaced from RemoteConfig.
        initFirebaseChat();

        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);

        // On failure, the audio-only message and a low-configuration toast are shown. On success,
        // the player is adopted only when it is neither playing nor restored: listeners are
        // attached and the video is loaded.
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                runOnUiThread(() -> {
                    binding.viewLimitLayout.setVisibility(View.VISIBLE);
                    binding.viewLimitText.setText(getResources().getString(R.string.only_audio_available));
                    Toast.makeText(LivePlayer2Activity.this, R.string.device_low_configuration, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                runOnUiThread(() -> {
                    if (!youTubePlayer.isPlaying() && !wasRestored) {
                        player = youTubePlayer;
                        player.setPlayerStateChangeListener(LivePlayer2Activity.this);
                        player.setPlaybackEventListener(LivePlayer2Activity.this);
                        binding.seekBar.setOnSeekBarChangeListener(LivePlayer2Activity.this);

                        if (!wasRestored) {
                            player.loadVideo(videoId);
                            // Shows play until onPlaying reports playback and swaps the buttons.
                            binding.playButton.setVisibility(View.VISIBLE);
                            binding.pauseButton.setVisibility(View.GONE);
                        }
                    }

                });

            }
        };

        ((Button) binding.chatLayout.sendButton).setOnClickListener(this::sendChat);

        binding.forwardButton.setOnClickListener(this::forward);
        binding.rewindButton.setOnClickListener(this::rewind);
        binding.playButton.setOnClickListener(this::play);
        binding.pauseButton.setOnClickListener(this::pause);
        binding.fullscreenButton.setOnClickListener(this::enterFullscreen);
        binding.exitFullscreenButton.setOnClickListener(this::exitFullscreen);

        // With a watch limit, player initialization waits for setPermission; otherwise the player
        // starts now.
        if (AppUtils.isWatchLimitEnabled(dashboardViewModel.getConfigurationModel())) {
            getVideoPermission();
        } else {
            youTubePlayerSupportFragmentX.initialize(Constants.YOUTUBE_API_KEY, onInitializedListener);
        }
        // The quiz is set up only when the intent carried a positive quiz id.
        if (liveQuizId > 0) {
            getLiveQuiz();
        }

        // RemoteConfig decides whether the report button is shown.
        binding.reportButton.setVisibility(RemoteConfig.isVideoReportHidden() ? View.GONE : View.VISIBLE);
        binding.reportButton.setOnClickListener(this::openReport);
        binding.chatLayout.showMoreText.setOnClickListener(this::toggleDescription);
        // The poll helper shares this screen's firebaseViewModel and videoId; onDestroy uses both
        // to remove its listener.
        pollHelper = new LivePollHelper(this, videoId, firebaseViewModel, (LivePollBinding) binding.chatLayout.pollLayout, null, SocialLinkBinding.inflate(getLayoutInflater()), binding.chatLayout.pollContainer, null);

        // FirebaseViewModel Chat switcher
        firebaseViewModel.checkUserBlockStatus(this, loginManager.getUserId());
        // The chat switcher listener is keyed by url, and its result arrives in setChatSwitcher.
        firebaseViewModel.listenToChatSwitcher(this, url);
        // The mode spinner is offered only outside self chat; setChatModeSpinner also replaces
        // chatStatus from RemoteConfig before the next initFirebaseChat.
        if (!chatStatus.equals("2")) {
            setChatModeSpinner();
        } else {
            ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setVisibility(View.GONE);
        }

        initFirebaseChat();
        // finish only schedules the close, so the watch record on the next line is still posted.
        if (BlockedAppsCheck.isRestrictedDevice(activity)) {
            finish();
        }
        videoRecordViewModel.postWatchVideo(courseID, liveCourseID, ytFlag, this);
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }

        firebaseViewModel.removeLiveChatListener(videoId);
        firebaseViewModel.removeAdminOrPinnedListener(videoId);
        firebaseViewModel.removeLiveUser(videoId, loginManager.getUserId());
        // The poll listener is removed through the helper's own view model and video id.
        pollHelper.firebaseViewModel.removePollListener(pollHelper.videoId);
        pollHelper.release();
        firebaseViewModel.removeChatSwitcher(videoId);
        firebaseViewModel.removeUserBlockStatusListener(loginManager.getUserId());
        liveQuizViewModel.removeVideoStatusListener(videoId);

        super.onDestroy();
    }

    @Override
    public void onLoaded(String videoId) {
        DebugLog.log();
        duration = player.getDurationMillis();
        DebugLog.log();

        duration = duration / 1000;
        binding.seekBar.setMax(duration);
        processTime(duration);
        binding.durationText.setText(!hours.equals("0") ?
                hours + ":" + minutes + ":" + seconds :
                minutes + ":" + seconds);
        // new Handler() binds to the looper of the thread running this callback.
        handler = new Handler();
        runnable = () -> {
            // Seconds, matching the seek bar scale set from duration.
            int currentPosition = player.getCurrentTimeMillis() / 1000;
            binding.seekBar.setProgress(currentPosition);
            processTime(currentPosition);
            binding.currentTimeText.setText(!hours.equals("0") ?
                    hours + ":" + minutes + ":" + seconds :
                    minutes + ":" + seconds);
            // The runnable reposts itself every second until onBackPressed or onDestroy removes
            // it.
            handler.postDelayed(runnable, 1000);
        };
        // runOnUiThread runs the first tick at once when already on the UI thread, so the text
        // updates without waiting a second.
        runOnUiThread(runnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; super still runs for other items.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        binding.playButton.setVisibility(View.VISIBLE);
        binding.pauseButton.setVisibility(View.GONE);
        // setPortrait also calls initFirebaseChat, so a pause during fullscreen reattaches the
        // chat listeners.
        setPortrait();
        firebaseViewModel.removeLiveUser(videoId, loginManager.getUserId());
        super.onPause();
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason error) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPaused() {
        binding.playButton.setVisibility(View.VISIBLE);
        binding.pauseButton.setVisibility(View.GONE);

    }

    @Override
    public void onPlaying() {
        binding.pauseButton.setVisibility(View.VISIBLE);
        binding.playButton.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        DebugLog.log();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presence is set in both onStart and onResume, so it returns after onPause removes it.
        firebaseViewModel.setLiveUser(videoId, loginManager.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        firebaseViewModel.setLiveUser(videoId, loginManager.getUserId());
    }

    @Override
    public void onSeekTo(int milliSeconds) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        DebugLog.log();
    }

    @Override
    public void setChatSwitcher(boolean showChat) {
        isChatEnabled = showChat;
        if (!showChat) {
            binding.chatLayout.chatContainer.setVisibility(View.GONE);
            binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
            binding.chatLayout.chatOffLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
            binding.chatLayout.chatOffLayout.setVisibility(View.GONE);
            binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setLandscape() {
        // Hides the action bar, ignoring any exception, and detaches the live chat and pinned
        // listeners while fullscreen. It then sets immersive fullscreen and sensor landscape,
        // switches the player and controls to black with white icons, and lets the player fill its
        // parent. setPortrait reverses each step and registers the listeners again.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        firebaseViewModel.removeLiveChatListener(videoId);
        firebaseViewModel.removeAdminOrPinnedListener(videoId);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.rootLayout.setBackground(getResources().getDrawable(R.color.black));
        binding.controlsLayout.setBackground(getResources().getDrawable(R.color.black));
        binding.currentTimeText.setTextColor(getResources().getColor(R.color.white));
        binding.durationText.setTextColor(getResources().getColor(R.color.white));
        binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white));
        binding.pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
        binding.forwardButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_white));
        binding.rewindButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rewind_white));
        // The layout params are changed in place, in the same object the player layout holds.
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.fullscreenButton.setVisibility(View.GONE);
        binding.exitFullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.seekToMillis(binding.seekBar.getProgress() * 1000);
        int currentPosition = binding.seekBar.getProgress();
        DebugLog.log();
    }

    /**
     * The play button is shown only when player.getCurrentTimeMillis() returns a positive value.
     */
    @Override
    public void onStopped() {
        // The player is null before initialization, when the stop callback has nothing to check.
        if (player != null) {
            if (player.getCurrentTimeMillis() > 0) {
                binding.playButton.setVisibility(View.VISIBLE);
                binding.pauseButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onVideoStarted() {

    }

    /**
     * Splits seconds into hours, minutes and seconds strings, padding each non-zero part to two
     * digits. 3725 gives "01", "02", "05". 3605 gives "01", "00", "05". 600 gives "0", "10", "00".
     * 45 gives "0", "0", "45", which callers show as "0:45" because hours is "0".
     */
    public void processTime(int totalSeconds) {
        hours = "0";
        minutes = "0";
        seconds = "00";
        int totalHours;
        int totalMinutes;
        int remainingSeconds;

        totalHours = (int) (totalSeconds / 3600);
        remainingSeconds = totalSeconds - (totalHours * 3600);
        totalMinutes = remainingSeconds / 60;
        remainingSeconds = remainingSeconds - (totalMinutes * 60);

        // When there are hours, zero minutes become "00" so the middle part keeps two digits.
        if (totalMinutes == 0 && totalHours > 0) minutes = "00";

        if (totalHours > 0) {
            if (totalHours < 10) {
                hours = "0" + totalHours;
            } else {
                hours = String.valueOf(totalHours);
            }
        }

        if (totalMinutes > 0) {
            if (totalMinutes < 10) {
                minutes = "0" + totalMinutes;
            } else {
                minutes = String.valueOf(totalMinutes);
            }
        }

        if (remainingSeconds > 0) {
            if (remainingSeconds < 10) {
                seconds = "0" + remainingSeconds;
            } else {
                seconds = String.valueOf(remainingSeconds);
            }
        }
    }

    /**
     * A null question means the quiz is over, and only the completion message is shown. Otherwise
     * each option is reset and filled with its text and image, blank ones are hidden, and an
     * earlier answer to the same question is highlighted again from the view model.
     */
    public void refreshQuestionUI(LiveQuizQuestionModel liveQuizQuestionModel) {
        if (liveQuizQuestionModel == null) {
            binding.quizLayout.questionLayout.setVisibility(View.GONE);
            binding.quizLayout.answerStatusText.setVisibility(View.VISIBLE);
            showAllViews(false);

            binding.quizLayout.answerStatusText.setText(getResources().getString(R.string.quiz_completed_msg));
        } else {
            ((ScrollView) binding.quizLayout.quizScrollView).setVisibility(View.VISIBLE);
            showAllViews(true);

            liveQuizQuestionModel.toString();
            DebugLog.log();

            // Clears the per-question flag that checkAnswer sets.
            isAnswered = false;
            ((TextView) binding.quizLayout.questionText).setText(liveQuizQuestionModel.getQuestion());
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                options.get(i).setClickable(true);
                // A reference comparison: any background that is not the same drawable object is
                // reset, along with the text color.
                if (optionsButton.get(i).getBackground() != defaultDrawable) {
                    optionsButton.get(i).setBackgroundResource(R.drawable.opotion_button_background);
                    options.get(i).setTextColor(ContextCompat.getColor(activity, R.color.light_black));
                }

                // Index i takes option_(i+1) and option_image_(i+1) from the model.
                switch (i) {
                    case 0:
                        optionText = liveQuizQuestionModel.getOption_1();
                        optionImage = liveQuizQuestionModel.getOption_image_1();
                        break;
                    case 1:
                        optionText = liveQuizQuestionModel.getOption_2();
                        optionImage = liveQuizQuestionModel.getOption_image_2();
                        break;
                    case 2:
                        optionText = liveQuizQuestionModel.getOption_3();
                        optionImage = liveQuizQuestionModel.getOption_image_3();
                        break;
                    case 3:
                        optionText = liveQuizQuestionModel.getOption_4();
                        optionImage = liveQuizQuestionModel.getOption_image_4();
                        break;
                    case 4:
                        optionText = liveQuizQuestionModel.getOption_5();
                        optionImage = liveQuizQuestionModel.getOption_image_5();
                        break;
                }

                options.get(i).setText(optionText);

                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(optionsImage.get(i));

                // A null or empty image hides that option's image view.
                if (optionImage == null || optionImage.isEmpty()) {
                    optionsImage.get(i).setVisibility(View.GONE);
                } else {
                    optionsImage.get(i).setVisibility(View.VISIBLE);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(optionsImage.get(i));
                }

                // A null or empty text hides the whole option button, so a question can show fewer
                // than five options.
                if (optionText == null || optionText.isEmpty()) {
                    optionsButton.get(i).setVisibility(View.GONE);
                } else {
                    optionsButton.get(i).setVisibility(View.VISIBLE);
                }
            }

            // Question Image
            if (liveQuizQuestionModel.getQuestion_image() == null || liveQuizQuestionModel.getQuestion_image().isEmpty()) {
                ((ImageView) binding.quizLayout.questionImage).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.quizLayout.questionImage).setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).load(liveQuizQuestionModel.getQuestion_image()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) binding.quizLayout.questionImage);
            }

            // The status text is set to the correct-answer string here but shown only when the
            // question was already answered.
            binding.quizLayout.answerStatusText.setText(getResources().getString(R.string.correct_answer));

            // The user has already answered this question
            if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
                binding.quizLayout.answerStatusText.setVisibility(View.VISIBLE);
                if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                    int answerIndex = Integer.parseInt(liveQuizQuestionModel.getAnswer());
                    highlightCorrectAnswer(answerIndex - 1);
                    if (answerIndex != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                        highlightWrongAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                    }
                }
            } else {
                binding.quizLayout.answerStatusText.setVisibility(View.GONE);
            }

            // The question layout is shown only after every option is filled.
            binding.quizLayout.questionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> pinnedMessages) {
        try {
            List<LiveChatModel> localPinnedMessages = new ArrayList<>();
            if (!AppUtils.isEmptyList(pinnedMessages)) {
                for (LiveAdminPinnedModel pinnedMessage : pinnedMessages) {
                    if (pinnedMessage.getPinstatus().equals("1")) {
                        ((CardView) binding.chatLayout.pinnedMessage.card).setVisibility(View.VISIBLE);
                        setPinnedMessage(pinnedMessage);
                        break;
                    } else {
                        ((CardView) binding.chatLayout.pinnedMessage.card).setVisibility(View.GONE);
                    }
                }

                for (LiveAdminPinnedModel pinnedMessage : pinnedMessages) {
                    if (pinnedMessage.getUserId().equals("-1") && pinnedMessage.getPinstatus().equals("0")) {
                        // The empty string fills the same constructor slot that chatSendOnClick
                        // fills with AppUtils.getCurrentUserInfo().
                        LiveChatModel message = new LiveChatModel(pinnedMessage.getUserId(), pinnedMessage.getUserName(), pinnedMessage.getUserComment(), pinnedMessage.getPostedAt(), "");
                        localPinnedMessages.add(message);
                    }
                }
            } else {
                ((CardView) binding.chatLayout.pinnedMessage.card).setVisibility(View.GONE);
            }
            // In self mode localChat is rebuilt from those admin rows, which drops the user's own
            // messages that chatSendOnClick added.
            if (chatStatus.equals("2")) {
                localChat.clear();
                localChat.addAll(localPinnedMessages);
                addCommentsToAdapter(localChat);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setLiveChat(List<? extends LiveChatModel> liveChatModels) {
        liveChatModels.size();
        DebugLog.log();
        addCommentsToAdapter((List<LiveChatModel>) liveChatModels);
    }

    /**
     * Gives each option's button, image and text a listener carrying the 1-based option number.
     * The per-pass local option is what lets the lambda capture a fixed value.
     */
    public void setOnClickListeners() {
        for (int i = 0; i < optionsButton.size(); i++) {
            int option = i + 1;
            optionsButton.get(i).setOnClickListener(view -> selectOptionButton(option, view));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            int option = i + 1;
            optionsImage.get(i).setOnClickListener(view -> selectOptionImage(option, view));
        }
        for (int i = 0; i < options.size(); i++) {
            int option = i + 1;
            options.get(i).setOnClickListener(view -> selectOptionText(option, view));
        }
    }

    @Override
    public void setPermission(boolean validity, String timeLeft, int countLeft) {
        if (validity) {
            youTubePlayerSupportFragmentX.initialize(Constants.YOUTUBE_API_KEY, onInitializedListener);
            if (!AppUtils.isBlank(timeLeft)) {
                binding.viewLimitLayout.setVisibility(View.VISIBLE);
                binding.viewLimitText.setText("Time Left : " + timeLeft);
            } else if (countLeft != 0) {
                binding.viewLimitLayout.setVisibility(View.VISIBLE);
                binding.viewLimitText.setText("Count Left : " + countLeft);
            } else {
                binding.viewLimitLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void setPortrait() {
        // Calls initFirebaseChat first to register the listeners setLandscape removed, then
        // restores the action bar, portrait orientation, visible system bars and the white theme.
        initFirebaseChat();
        getSupportActionBar().show();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        binding.controlsLayout.setBackground(getResources().getDrawable(R.color.white));
        binding.rootLayout.setBackground(getResources().getDrawable(R.color.white));
        binding.currentTimeText.setTextColor(getResources().getColor(R.color.black));
        binding.durationText.setTextColor(getResources().getColor(R.color.black));
        binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
        binding.pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
        binding.forwardButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward10));
        binding.rewindButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_rewind10));
        // The portrait player height comes from a dimension resource instead of filling the
        // screen.
        int height = getResources().getDimensionPixelSize(R.dimen.youtube_player_screen);
        binding.playerLayout.getLayoutParams().height = height;
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.exitFullscreenButton.setVisibility(View.GONE);
        binding.fullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setQuizLayout(LiveQuizResponseModel response) {
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1")) {
            liveQuizViewModel.setRightAnswerCount(0);
        } else if (!liveQuizViewModel.getCurrentLiveQuizID().equals(response.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }

        liveQuizViewModel.setCurrentLiveQuizID(response.getQuiz_id());

        if (response.getStatus() == 2) {
            setLiveQuizResult(response);
            Toast.makeText(activity, getResources().getString(R.string.last_question_solved_msg), Toast.LENGTH_SHORT).show();
        } else {
            liveQuizQuestionModel = response.getLivequestion();
            response.toString();
            DebugLog.log();

            refreshQuestionUI(response.getLivequestion());
        }
    }

    private void sendChat(View v) {
        // The input is cleared before chatSendOnClick runs its checks, so the text is gone even
        // when that send is refused.
        String liveChatMessage = binding.chatLayout.messageInput.getText().toString();
        if (AppUtils.isBlank(liveChatMessage))
            Toast.makeText(this, getResources().getString(R.string.chat_empty), Toast.LENGTH_SHORT).show();
        else {
            binding.chatLayout.messageInput.setText("");
            chatSendOnClick(liveChatMessage);
        }
    }

    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    private void showAllViews(boolean show) {
        // Only the option text views are looped over; the option buttons keep their own
        // visibility.
        int status = show ? View.VISIBLE : View.GONE;

        ((LinearLayout) binding.quizLayout.optionsLayout).setVisibility(status);
        ((ImageView) binding.quizLayout.questionImage).setVisibility(status);

        for (TextView textView : options) {
            textView.setVisibility(status);
        }

        ((TextView) binding.quizLayout.questionText).setVisibility(status);
    }

    /**
     * Receiving a block status shows the chat input unless chat is switched off. A true status
     * only blocks sending, in chatSendOnClick.
     */
    @Override
    public void checkUserBlockStatus(boolean status) {
        if (isChatEnabled) {
            binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
            binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.chatOffLayout.setVisibility(View.GONE);
        }
        isChatLocked = status;
    }

    private void forward(View view) {
        // Seeks 5000 ms ahead of the current time: from 60000 to 65000.
        if (player != null) {
            int forward = player.getCurrentTimeMillis();
            player.seekToMillis(forward + 5000);
        }
    }

    private void rewind(View view) {
        // Seeks 5000 ms back from the current time: from 60000 to 55000.
        if (player != null) {
            int rewind = player.getCurrentTimeMillis();
            player.seekToMillis(rewind - 5000);
        }
    }

    private void play(View v) {
        // The buttons swap right after the call, without waiting for onPlaying.
        if (player != null) {
            player.play();
            binding.playButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE);
        }
    }

    private void pause(View v) {
        // The buttons swap before the pause request, matching what onPaused sets.
        if (player != null) {
            binding.pauseButton.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.VISIBLE);
            player.pause();
        }
    }

    private void enterFullscreen(View view) {
        isFullScreen = true;
        setLandscape();
    }

    private void exitFullscreen(View view) {
        isFullScreen = false;
        setPortrait();
    }

    private void openReport(View v) {
        showReportDialog();
    }

    private void toggleDescription(View v) {
        // Toggles the description and the link text. OR-ing in the underline flag leaves it set on
        // every call.
        if (((RelativeLayout) binding.chatLayout.descriptionLayout).getVisibility() == View.VISIBLE) {
            binding.chatLayout.showMoreText.setText(AppUtils.getResString(R.string.show_more));
            ((RelativeLayout) binding.chatLayout.descriptionLayout).setVisibility(View.GONE);
        } else {
            binding.chatLayout.showMoreText.setText(AppUtils.getResString(R.string.show_less));
            ((RelativeLayout) binding.chatLayout.descriptionLayout).setVisibility(View.VISIBLE);
        }
        binding.chatLayout.showMoreText.setPaintFlags(binding.chatLayout.showMoreText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void onChatModeSelected(List testSeries, MaterialSpinner view, int position, long id, String item) {
        // Selects by the item's label: "Self Chat" sets mode "2" and anything else "1".
        // initFirebaseChat then switches the chat listeners.
        if (((String) testSeries.get(position)).equals("Self Chat"))
            chatStatus = "2";
        else
            chatStatus = "1";
        initFirebaseChat();
    }

    private void closeQuizResult(View v) {
        ((RelativeLayout) binding.quizResultLayout.resultLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.chatLayout.chatSection).setVisibility(View.VISIBLE);
    }

    private void selectOptionButton(int option, View v) {
        // The three option handlers all pass the 1-based option number to checkAnswer, so tapping
        // the button, image or text counts the same.
        checkAnswer(option);
    }

    private void selectOptionImage(int option, View v) {
        checkAnswer(option);
    }

    private void selectOptionText(int option, View v) {
        checkAnswer(option);
    }

    /**
     * Marks the first option chosen and clears the second. The one-element array is shared with
     * submitReport, which reads it when the submit button is pressed.
     */
    private void selectReportOptionOne(String key, Boolean[] selected, View v) {
        dialogReportVideoBinding.firstOption.setBackgroundResource(R.drawable.report_option_selected_background);
        dialogReportVideoBinding.secondOption.setBackgroundColor(Color.WHITE);
        if (key.equals(dialogReportVideoBinding.firstOption.getText().toString())) {

        }
        selected[0] = true;
    }

    /**
     * Mirror of selectReportOptionOne for the second option; either one sets the same shared flag.
     */
    private void selectReportOptionTwo(String key, Boolean[] selected, View v) {
        dialogReportVideoBinding.firstOption.setBackgroundColor(Color.WHITE);
        dialogReportVideoBinding.secondOption.setBackgroundResource(R.drawable.report_option_selected_background);
        if (key.equals(dialogReportVideoBinding.secondOption.getText().toString())) {

        }
        selected[0] = true;
    }

    /**
     * Index 0 only sets what the spinner shows; chatStatus comes from RemoteConfig and changes
     * only when the user picks an item.
     */
    private void setChatModeSpinner() {
        ArrayList<String> testSeriesList = new ArrayList<>();
        testSeriesList.add("Self Chat");
        testSeriesList.add("All Chat");

        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setItems(testSeriesList);

        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setSelectedIndex(0);
        chatStatus = RemoteConfig.getChatStatus();
        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setOnItemSelectedListener((view, position, id, item) -> onChatModeSelected(testSeriesList, view, position, id, (String) item));
    }

    private void setLiveQuizResult(LiveQuizResponseModel response) {
        ((RelativeLayout) binding.chatLayout.chatSection).setVisibility(View.GONE);
        ((ScrollView) binding.quizLayout.quizScrollView).setVisibility(View.GONE);
        ((RelativeLayout) binding.quizResultLayout.resultLayout).setVisibility(View.VISIBLE);

        // Passing needs more right answers than half the total, using integer division. A total of
        // 5 gives 2, so 3 passes and 2 fails; a total of 4 also gives 2, so 3 is needed.
        int middleValue = (int) (response.getTotal_question() / 2);
        if (liveQuizViewModel.getRightAnswerCount() > middleValue) {
            ((ImageView) binding.quizResultLayout.resultImage).setImageResource(R.drawable.ic_quiz_background);
            ((TextView) binding.quizResultLayout.scoreText).setTextColor(ContextCompat.getColor(Appx.context, R.color.primary_pro));
            ((TextView) binding.quizResultLayout.resultMessage).setText(Appx.context.getResources().getString(R.string.congratulations));
        } else {
            ((ImageView) binding.quizResultLayout.resultImage).setImageResource(R.drawable.ic_sad_emoji);
            ((TextView) binding.quizResultLayout.scoreText).setTextColor(ContextCompat.getColor(Appx.context, R.color.red));
            ((TextView) binding.quizResultLayout.resultMessage).setText(Appx.context.getResources().getString(R.string.keep_moving_forward));
        }

        ((TextView) binding.quizResultLayout.scoreText).setText(liveQuizViewModel.getRightAnswerCount() + "/" + response.getTotal_question());

        ((TextView) binding.quizResultLayout.closeButton).setOnClickListener(this::closeQuizResult);
    }

    private void setPinnedMessage(LiveAdminPinnedModel pinnedMessage) {
        // Fills the pinned card. A message from user id "-1" gets the admin_secondary background
        // and any other a white one, and the text colors are set either way.
        PinnedMessageBinding pinnedBinding = binding.chatLayout.pinnedMessage;
        ((TextView) pinnedBinding.userNameText).setText(pinnedMessage.getUserName());
        ((TextView) pinnedBinding.commentText).setText(pinnedMessage.getUserComment());
        ((TextView) pinnedBinding.timeText).setText(DateStringFormatter.formatDate(String.valueOf(pinnedMessage.getPostedAt())));
        if (pinnedMessage.getUserId().equals("-1"))
            pinnedBinding.container.setBackgroundColor(getResources().getColor(R.color.admin_secondary));
        else
            pinnedBinding.container.setBackgroundColor(getResources().getColor(R.color.white));
        ((TextView) pinnedBinding.commentText).setTextColor(getResources().getColor(R.color.black));
        ((TextView) pinnedBinding.timeText).setTextColor(getResources().getColor(R.color.black));
        ((TextView) pinnedBinding.userNameText).setTextColor(getResources().getColor(R.color.white_system_secondary));
    }

    private void showReportDialog() {
        // A new dialog and binding are built on each tap. Feature 1 is Window.FEATURE_NO_TITLE,
        // which must be requested before setContentView.
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        Drawable drawable = ContextDrawableCompat.getDrawable(this, R.drawable.ic_arrow_down_blue);
        dialog.requestWindowFeature(1);
        dialogReportVideoBinding = DialogReportVideoBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogReportVideoBinding.root);

        dialogReportVideoBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        dialogReportVideoBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

        // A one-element array so the option and submit lambdas can share a flag that each may
        // change.
        Boolean[] sel = {false};

        dialogReportVideoBinding.firstOption.setOnClickListener(v -> selectReportOptionOne("", sel, v));

        dialogReportVideoBinding.secondOption.setOnClickListener(v -> selectReportOptionTwo("", sel, v));

        dialogReportVideoBinding.submitButton.setOnClickListener(v -> submitReport(sel, dialog, v));
        dialog.show();
    }

    private void submitReport(Boolean[] sel, Dialog dialog, View v) {
        // With a selection, it shows the submitted toast and dismisses the dialog; without one, it
        // asks for a selection and keeps the dialog open.
        if (sel[0]) {
            Toast.makeText(activity, activity.getResources().getString(R.string.report_submitted), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.select_report_option), Toast.LENGTH_LONG).show();
        }
    }

    private void submitAnswer() {
        // Sends the id of whatever question is current when this runs.
        liveQuizViewModel.submitAnswer(activity, videoId, liveQuizQuestionModel.getId());
    }

    // Static entry points for the listener classes (LivePlayer2ClickListener and the others); each
    // runs this screen's own action for that control.
    public static void hideControls(LivePlayer2Activity activity) {
        // Hides the whole controls row; enableControls shows it again.
        activity.binding.controlsLayout.setVisibility(View.GONE);
    }

    public static void enableControls(LivePlayer2Activity activity) {
        activity.binding.controlsLayout.setVisibility(View.VISIBLE);
    }

    public static void onBackClick(LivePlayer2Activity activity, View view) {
        activity.onBackPressed();
    }

    public static void onFullscreenClick(LivePlayer2Activity activity, View view) {
        // Toggles fullscreen from the stored flag, going through the same methods as the on-screen
        // buttons.
        if (activity.isFullScreen) {
            activity.exitFullscreen(view);
        } else {
            activity.enterFullscreen(view);
        }
    }

    // The YouTube player sets quality and speed itself, so these controls only say so.
    public static void onSettingsClick(LivePlayer2Activity activity, View view) {
        Toast.makeText(activity, R.string.this_feature_is_not_available_nw_please_try_after_sometime, Toast.LENGTH_SHORT).show();
    }

    public static void onQualityClick(LivePlayer2Activity activity, View view) {
        onSettingsClick(activity, view);
    }

    public static void onSpeedClick(LivePlayer2Activity activity, View view) {
        onSettingsClick(activity, view);
    }

    public static void onQualitySelected(LivePlayer2Activity activity, int index, View view) {
        onSettingsClick(activity, view);
    }

    public static void onSpeedSelected(LivePlayer2Activity activity, int index, View view) {
        onSettingsClick(activity, view);
    }

    /** Tab 0 shows the chat, any other tab the live quiz. */
    public static void onTabSelected(LivePlayer2Activity activity, int index, View view) {
        activity.binding.chatLayout.chatSection.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        activity.binding.quizLayout.quizScrollView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
    }

    public static void onChatClick(LivePlayer2Activity activity, View view) {
        // Toggles chat from the container's current visibility and routes it through
        // setChatSwitcher, so isChatEnabled follows.
        activity.setChatSwitcher(activity.binding.chatLayout.chatContainer.getVisibility() != View.VISIBLE);
    }

    /** Locking hides the player controls; a second tap shows them again. */
    public static void onLockClick(LivePlayer2Activity activity, View view) {
        activity.binding.controlsLayout.setVisibility(activity.binding.controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onRotateClick(LivePlayer2Activity activity, View view) {
        // Picks the mode from the current orientation and calls setPortrait or setLandscape
        // directly, leaving isFullScreen unchanged.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setPortrait();
        } else {
            activity.setLandscape();
        }
    }

    public static void onShareClick(LivePlayer2Activity activity, View view) {
        // Shares the url extra as plain text.
        AppUtils.shareText(activity, activity.url);
    }

    public static void onRetryClick(LivePlayer2Activity activity, View view) {
        // Initializes the player again with the stored listener.
        activity.youTubePlayerSupportFragmentX.initialize(Constants.YOUTUBE_API_KEY, activity.onInitializedListener);
    }

    public static void onReportOptionOneClick(LivePlayer2Activity activity, Boolean[] report, View view) {
        // Both report option entry points pass an empty key and the caller's flag array.
        activity.selectReportOptionOne("", report, view);
    }

    public static void onReportOptionTwoClick(LivePlayer2Activity activity, Boolean[] report, View view) {
        activity.selectReportOptionTwo("", report, view);
    }

    public static String getVideoId(LivePlayer2Activity activity) {
        return activity.videoId;
    }

    public static void setYouTubePlayer(LivePlayer2Activity activity, YouTubePlayer player) {
        // Replaces the player without attaching this screen's state or playback listeners.
        activity.player = player;
    }

    public static YouTubePlayer getYouTubePlayer(LivePlayer2Activity activity) {
        return activity.player;
    }

    public static LivePlayer2Binding getBinding(LivePlayer2Activity activity) {
        return activity.binding;
    }

    // Entry point for ItemClickListener (kind 4): the report dialog's submit button.
    static void onReportSubmitClick(LivePlayer2Activity activity, Boolean[] sel, Dialog dialog, View v) {
        activity.submitReport(sel, dialog, v);
    }
}
