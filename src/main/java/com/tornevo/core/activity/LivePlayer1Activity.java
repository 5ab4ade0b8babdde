/*
 * Plays a live class video in an embedded web player and runs the chat, pinned messages, poll and
 * live quiz beside it. onCreate reads the intent extras and reduces the url to a video id, which
 * keys the chat, pinned, presence, poll and quiz calls. It then either loads the embed page at
 * once or waits for setPermission when a view limit is configured. The view models report back
 * through the callback interfaces (setLiveChat, setAdminPinnedMessages, setChatSwitcher,
 * checkUserBlockStatus, setQuizLayout, setPermission). chatStatus "2" selects self chat, where
 * sent messages and unpinned admin messages are kept in localChat instead of coming from the
 * shared feed. Listeners added in onCreate, onStart and onResume are removed in onPause, onStop
 * and onDestroy, and the static methods at the end forward to private instance methods.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.LiveChatAdapter3;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.tornevo.core.databinding.SocialLinkBinding;
import flags.BuildFlags;
import com.tornevo.core.databinding.CommentDialogBinding;
import com.tornevo.core.databinding.DialogReportVideoBinding;
import com.tornevo.core.databinding.LivePlayer1Binding;
import com.tornevo.core.databinding.LivePollBinding;
import androidx.core.content.ContextCompat;
import app.config.LivePollHelper;
import app.config.RemoteConfig;
import graph.FacebookLogoutRequest;
import com.facebook.login.LoginManager;
import imagecache.DiskCacheStrategies;
import logging.DebugLog;
import com.tornevo.core.databinding.PinnedMessageBinding;
import compat.ContextDrawableCompat;
import checks.BlockedAppsCheck;
import formatting.DateStringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The four callback interfaces let the view models push results into this screen; each callback
 * writes to views, so none of them can run before onCreate has set binding.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity implements screencallbacks.LiveQuizCallback, screencallbacks.CommentsCallback, screencallbacks.LiveChatListener, screencallbacks.ChatStatusListener {
    /**
     * url arrives as the raw extra, and onCreate overwrites it with the id from
     * AppUtils.getYouTubeVideoId; every later use of url sees the id, not the link.
     */
    String url,classid;
    /**
     * Chat mode flag, compared only against "2" (self chat). It comes first from the intent, is
     * replaced by the remote default in setChatModeSpinner, and becomes "1" or "2" when a spinner
     * item is picked.
     */
    String chatStatus = "";
    /**
     * A value above zero turns on the quiz; getIntExtra falls back to 0 when the extra is missing,
     * which leaves the quiz off.
     */
    private int liveQuizId;
    private int ytFlag;
    /**
     * The question shown now, set in setQuizLayout; checkAnswer and submitQuizAnswer read its id
     * and answer, so a tap that comes before any question has arrived has nothing to read.
     */
    private LiveQuizQuestionModel liveQuizQuestionModel;
    /**
     * Keeps answer highlighting to one pass per question; refreshQuestionUI clears it each time a
     * new question is drawn.
     */
    private boolean isAnswered;
    private FirebaseViewModel firebaseViewModel;
    private String courseID;
    private String liveCourseID;
    SessionPrefs loginManager;
    com.tornevo.core.databinding.LivePlayer1Binding binding;
    private LiveQuizViewModel liveQuizViewModel;
    /**
     * Loaded in getLiveQuiz and compared by reference against each option's current background in
     * refreshQuestionUI.
     */
    private Drawable defaultDrawable;
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * The list given to the adapter when it is built. addCommentsToAdapter and chatSendOnClick
     * later assign other lists to adapter.messages, so after the first update this list is no
     * longer what the adapter shows.
     */
    List<LiveChatModel> liveChatModels;
    /**
     * Messages for self chat: the user's own sends, added in chatSendOnClick, and unpinned admin
     * messages. setAdminPinnedMessages clears it and refills it with admin messages alone whenever
     * it runs in self-chat mode.
     */
    private List<LiveChatModel> localChat;
    /**
     * A single comment dialog built in onCreate and reused by every initCommentDialog call; its
     * dismiss listener restores the inline comment row.
     */
    private Dialog dialog;
    private com.tornevo.core.databinding.CommentDialogBinding commentDialogBinding;
    private LiveChatAdapter3 liveChatAdapter;
    /**
     * Send throttle: chatSendOnClick clears it on each accepted message, and resetChatSendEnabled
     * sets it again chatDelay milliseconds later.
     */
    private boolean isButtonEnabled = true;
    /**
     * Self reference used as the context inside lambdas and view-model calls.
     */
    private LivePlayer1Activity activity;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Milliseconds, since it is passed to postDelayed; the toast divides it by 1000 to show whole
     * seconds. It is read once, when the activity object is created.
     */
    private int chatDelay = RemoteConfig.getChatDelay();
    /**
     * Applied as a length filter to both the inline and the dialog input, so neither accepts more
     * characters than this.
     */
    private int chatCharacterLimit = RemoteConfig.getChatCharacterLimit();
    private LivePollHelper pollHelper;
    private com.tornevo.core.databinding.DialogReportVideoBinding dialogReportVideoBinding;
    /**
     * options, optionsButton and optionsImage are parallel lists: index i in each belongs to the
     * same option, and that option answers as number i + 1.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();
    /**
     * Scratch values that the option loop in refreshQuestionUI overwrites for each of the five
     * options before using them.
     */
    private String optionText = "";
    private String optionImage = "";
    /**
     * Built while the activity object is constructed, so it posts to that thread's looper; it
     * delays submitQuizAnswer after a right answer.
     */
    private Handler handler = new Handler();
    /**
     * Set by checkUserBlockStatus; while true, chatSendOnClick refuses to send and shows a toast.
     */
    private Boolean isChatLocked = false;
    /**
     * Set by setChatSwitcher; checkUserBlockStatus reads it so that a block-status update does not
     * reopen comment views after chat has been switched off.
     */
    private boolean isChatEnabled = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.binding.playerView.loadUrl("");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; it is set
        // when either build flag asks for blocking.
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps the display awake while this window is showing, so the screen does not dim during
        // a long live stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding has to exist before anything below touches views, because every later step
        // of onCreate reads from it.
        binding = LivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        liveQuizViewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        loginManager = new SessionPrefs(this);

        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // setDisplayMode, called later in onCreate, sets a different indicator, so this one is
            // replaced before the screen is drawn.
            getSupportActionBar().setHomeAsUpIndicator(2131231528);
        }

        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        liveChatModels = new ArrayList<>();
        localChat = new ArrayList<>();
        // The comment dialog and its binding are created once here, and initCommentDialog only
        // lays out and shows them.
        dialog = new Dialog(this);
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(commentDialogBinding.root);

        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background means only the inflated dialog layout is drawn;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        Intent intent = getIntent();
        this.url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        this.classid = intent.getStringExtra("classid");
        this.chatStatus = intent.getStringExtra("chat_status");
        this.courseID = intent.getStringExtra("courseID");
        this.liveCourseID = intent.getStringExtra("liveCourseID");
        // Bundle.getInt returns 0 when the key is absent.
        ytFlag = intent.getExtras().getInt("ytFlag");
        liveQuizId = intent.getIntExtra("live_quiz_id", 0);

        DebugLog.log();
        // From here on, url holds the video id. It is used to build the embed address and is
        // passed as the key to the firebaseViewModel, pollHelper and liveQuizViewModel calls.
        url = AppUtils.getYouTubeVideoId(url);
        DebugLog.log();

        // finish() only asks for the activity to close, so the rest of onCreate still runs with
        // the empty id.
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show();
            finish();
        }


        // The player height comes from one of two dimension resources, chosen by screen size; if
        // the resource is missing, the error is logged and the layout keeps the height from XML.
        try {
            if (AppUtils.isLargeScreen(this)) {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(2131165421));
                binding.playerLayout.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(2131165406));
                binding.playerLayout.setLayoutParams(lp);
            }
        } catch (Resources.NotFoundException e) {
            DebugLog.logError();
        }

        // All three comment views start hidden; setChatSwitcher or checkUserBlockStatus shows the
        // right ones once Firebase reports.
        binding.chatLayout.commentLayout.setVisibility(View.GONE);
        binding.chatLayout.openCommentLayout.setVisibility(View.GONE);
        binding.chatLayout.chatOffLayout.setVisibility(View.GONE);

        binding.titleText.setText(title);
        binding.chatLayout.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));
        commentDialogBinding.commentInput.setFilters(AppUtils.getLengthFilter(chatCharacterLimit));

        if (AppUtils.isVideoLimitEnabled(dashboardViewModel.getConfigurationModel()))
            getVideoPermission();
        else {
            String videoUrl = "https://www.youtube.com/embed/" + url;
            binding.playerView.loadUrl(videoUrl);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The orientation argument 1 equals the vertical constant, so a divider is drawn between
        // stacked rows.
        androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(this, 1);
        Drawable divider = ContextCompat.getDrawable(this, 2131231067);
        // A missing divider drawable stops onCreate with an exception instead of showing a chat
        // list without dividers.
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        decoration.setDrawable(divider);
        binding.chatLayout.chatRecycler.addItemDecoration(decoration);
        binding.chatLayout.chatRecycler.setLayoutManager(manager);
        liveChatAdapter = new LiveChatAdapter3(this, liveChatModels);
        binding.chatLayout.chatRecycler.setAdapter(liveChatAdapter);
        binding.chatLayout.chatRecycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(Appx.context, 1));

        // Tapping the collapsed comment row opens the bottom dialog in place of the inline input.
        binding.chatLayout.openCommentLayout.setOnClickListener(v -> initCommentDialog());

        // Runs on every dismissal, whether after a send or a tap outside. It undoes what
        // initCommentDialog did: it re-shows and re-enables the inline row, then scrolls to the
        // list's last index.
        dialog.setOnDismissListener(dialog1 -> {
            binding.chatLayout.chatRecycler.scrollToPosition(liveChatModels.size() - 1);
            binding.chatLayout.commentLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.commentInput.setEnabled(true);
            hideKeyboard();
        });

        ((Button) binding.chatLayout.sendButton).setOnClickListener(v -> sendChatMessage(v));

        // Applies the fixed colors and drawables once the views are bound.
        setDisplayMode();
        // The quiz UI is built, and the quiz fetched, only when the intent carried a positive quiz
        // id.
        if (liveQuizId > 0) {
            getLiveQuiz();
        }
        binding.reportButton.setVisibility(RemoteConfig.isHideReportInLive() ? View.GONE : View.VISIBLE);
        binding.reportButton.setOnClickListener(v -> showReportDialog());

        binding.chatLayout.showMoreText.setOnClickListener(v -> toggleDescription(v));

        // The poll helper shares this activity's firebaseViewModel and is given the video id, the
        // poll layout and its container; it is torn down in onDestroy.
        pollHelper = new LivePollHelper(this, url, firebaseViewModel,
                (LivePollBinding) binding.chatLayout.pollLayout, null,
                SocialLinkBinding.inflate(getLayoutInflater()),
                binding.chatLayout.pollContainer, null);

        // Block status is watched per user id and the chat switch per video id; the results arrive
        // in checkUserBlockStatus and setChatSwitcher.
        this.firebaseViewModel.checkUserBlockStatus(this, loginManager.getUserId());
        this.firebaseViewModel.listenToChatSwitcher(this, url);
        // In shared mode setChatModeSpinner replaces chatStatus with the remote default before
        // initFirebaseChat reads it, so the call order here decides which chat loads first. In
        // self chat the spinner is hidden.
        if (!this.chatStatus.equals("2")) {
            this.setChatModeSpinner();
        } else {
            ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setVisibility(View.GONE);
        }

        initFirebaseChat();
        // finish() does not return from onCreate, so the watch record below is still posted when
        // the check closes the screen.
        if (BlockedAppsCheck.isRestricted(activity))
            finish();
        // Records the view against the course ids and ytFlag taken from the intent.
        videoRecordViewModel.postWatchVideo(this.courseID, this.liveCourseID, this.ytFlag, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each listener is removed with the same key it was registered under: url for chat,
        // pinned, presence and switcher, and the user id for block status.
        this.firebaseViewModel.removeLiveChatListener(url);
        this.firebaseViewModel.removeAdminOrPinnedListener(url);
        this.firebaseViewModel.removeLiveUser(url, loginManager.getUserId());
        // The poll listener was registered through the helper, so it is removed through the
        // helper's own view model and url before the helper is destroyed.
        this.pollHelper.firebaseViewModel.removePollListener(this.pollHelper.url);
        this.pollHelper.destroy();
        this.firebaseViewModel.removeChatSwitcher(url);
        this.firebaseViewModel.removeUserBlockStatusListener(loginManager.getUserId());
    }

    private void initCommentDialog() {
        // Full width and bottom gravity make the dialog sit like a bottom sheet above the
        // keyboard.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The inline input is disabled and its row hidden while the dialog is open; the dismiss
        // listener from onCreate reverses both steps.
        binding.chatLayout.commentInput.setEnabled(false);
        // The send listener is set again on every open, and each time it replaces the one before.
        commentDialogBinding.sendButton.setOnClickListener(v -> {
            sendDialogComment(v);
        });
        binding.chatLayout.commentLayout.setVisibility(View.GONE);
        dialog.show();
        // Focus is requested 200 ms after show(), so the input is already attached to the shown
        // window when the keyboard is asked for.
        commentDialogBinding.commentInput.postDelayed(this::focusCommentInput, 200);
    }

    /**
     * Called from onCreate, setPotrait and onChatModeSelected, so it must cope with listeners that
     * are already running. The shared branch subscribes to the shared feed, while self chat drops
     * that listener and empties the shown list.
     */
    public void initFirebaseChat() {
        if (!this.chatStatus.equals("2")) {
            ((LinearLayout) binding.chatLayout.selfChatLayout).setVisibility(View.GONE);
            // Messages arrive later through setLiveChat.
            firebaseViewModel.getAllLiveChat(this, url, 20);
        } else {
            // self chat: stop listening to everyone's messages and empty the list
            ((LinearLayout) binding.chatLayout.selfChatLayout).setVisibility(View.VISIBLE);
            firebaseViewModel.removeLiveChatListener(url);
            // Clears whatever list the adapter holds at that moment; in self chat it can be
            // localChat itself.
            liveChatAdapter.messages.clear();
            liveChatAdapter.notifyDataSetChanged();
        }
        // Pinned messages are requested in both modes; in self chat their unpinned admin entries
        // become the visible chat.
        firebaseViewModel.getAdminPinnedMessages(this, url);
    }

    /**
     * Checks run in order: lock, then empty text, then throttle. Example: with chatDelay 3000, a
     * second send within three seconds shows the wait toast formatted with 3; with 2500 it shows
     * 2, because of integer division.
     */
    private void chatSendOnClick(String message) {
        if (isChatLocked) {
            Toast.makeText(this, getResources().getString(2132017411), Toast.LENGTH_SHORT).show();
            return;
        }

        if (message.length() > 0) {
            if (isButtonEnabled) {
                // throttle sending: the button is enabled again after chatDelay
                isButtonEnabled = false;
                // Re-enables sending after chatDelay milliseconds, whether or not the send below
                // succeeds.
                new Handler().postDelayed(this::resetChatSendEnabled, chatDelay);
                // postedAt starts as ServerValue.TIMESTAMP, a placeholder that the database server
                // fills in on write.
                LiveChatModel chatModel = new LiveChatModel(loginManager.getUserId(), loginManager.getUserName(), message, ServerValue.TIMESTAMP, AppUtils.getUserImage());
                if (Objects.equals(this.chatStatus, "2")) {
                    // in self chat the sent message is shown locally right away
                    firebaseViewModel.sendLiveComment(chatModel, url);
                    // The local entry is given the device clock as postedAt, so it has a real
                    // number for display and ordering.
                    chatModel.setPostedAt(System.currentTimeMillis());
                    localChat.add(chatModel);
                    // In self chat the adapter shows localChat directly, so the message appears
                    // without waiting for any listener.
                    liveChatAdapter.messages = (localChat);
                    liveChatAdapter.notifyDataSetChanged();
                    if (!localChat.isEmpty())
                        binding.chatLayout.chatRecycler.smoothScrollToPosition(localChat.size() - 1);
                } else {
                    // In shared mode nothing is added locally; the message shows up when the chat
                    // listener delivers it through setLiveChat.
                    firebaseViewModel.sendLiveComment(chatModel, url);
                }
            } else {
                Toast.makeText(this, String.format(getResources().getString(2132018801), (chatDelay / 1000)), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Swaps the chat for the quiz, asks for the quiz, and fills the three parallel lists in option
     * order 1 to 5. Each call appends five more entries to each list, so they hold exactly five
     * only because the method runs once, from onCreate.
     */
    private void getLiveQuiz() {
        ((RelativeLayout) binding.chatLayout.chatContainer).setVisibility(View.GONE);
        ((ScrollView) binding.quizLayout.quizScroll).setVisibility(View.VISIBLE);
        // The response comes back through setQuizLayout.
        liveQuizViewModel.fetchLiveQuiz(this, this.url);
        defaultDrawable = ContextCompat.getDrawable(Appx.context, 2131232081);
        options.add(binding.quizLayout.option1Text);
        options.add(binding.quizLayout.option2Text);
        options.add(binding.quizLayout.option3Text);
        options.add(binding.quizLayout.option4Text);
        options.add(binding.quizLayout.option5Text);
        optionsButton.add(binding.quizLayout.option1Layout);
        optionsButton.add(binding.quizLayout.option2Layout);
        optionsButton.add(binding.quizLayout.option3Layout);
        optionsButton.add(binding.quizLayout.option4Layout);
        optionsButton.add(binding.quizLayout.option5Layout);
        optionsImage.add(binding.quizLayout.option1Image);
        optionsImage.add(binding.quizLayout.option2Image);
        optionsImage.add(binding.quizLayout.option3Image);
        optionsImage.add((ImageView) binding.quizLayout.option4Image);
        optionsImage.add((ImageView) binding.quizLayout.option5Image);

        setOnClickListeners();
    }


    private void getVideoPermission() {
        // The result comes back through setPermission, which then loads the player or closes the
        // screen.
        videoRecordViewModel.getVideoPermission(this.courseID, this.liveCourseID, ytFlag, this, "2");
    }

    @Override
    public void setLiveChat(List<? extends LiveChatModel> commentsList) {
        commentsList.size();
        DebugLog.log();
        addCommentsToAdapter(commentsList);
    }

    /**
     * Drops entries whose postedAt is null, sorts the rest with AppUtils.sortChatMessages and
     * makes the result the adapter's list. Example: three messages, one with a null postedAt, give
     * two rows, and the list scrolls to index 1.
     */
    private void addCommentsToAdapter(List<? extends LiveChatModel> commentsList) {
        List<LiveChatModel> messages = new ArrayList<>();
        for (LiveChatModel chatModel : commentsList) {
            if (chatModel.getPostedAt() != null) {
                messages.add(chatModel);
            }
        }
        messages.size();
        DebugLog.log();
        AppUtils.sortChatMessages(messages);
        liveChatAdapter.messages = messages;
        // Guarded because an empty list would give index -1.
        if (!messages.isEmpty())
            binding.chatLayout.chatRecycler.smoothScrollToPosition(messages.size() - 1);
        liveChatAdapter.notifyDataSetChanged();
        binding.chatLayout.chatRecycler.scrollToPosition(liveChatAdapter.messages.size() - 1);
    }

    private void sendDialogComment(View v) {
        // Empty input is rejected before the dialog is touched, so the dialog stays open with a
        // toast.
        String message = commentDialogBinding.commentInput.getText().toString();
        if (AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        // The input is cleared and the dialog dismissed before sending, so the dismiss listener
        // restores the inline row even if chatSendOnClick then refuses the message.
        commentDialogBinding.commentInput.setText("");
        dialog.dismiss();
        chatSendOnClick(message);
        binding.chatLayout.commentLayout.setVisibility(View.VISIBLE);
    }

    private void focusCommentInput() {
        openKeyboard(commentDialogBinding.commentInput);
    }

    private void openKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The forced toggle and showSoftInput are both used to bring the keyboard up for the
        // dialog input, and focus is requested afterwards.
        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.requestFocus();
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    private void sendChatMessage(View v) {
        String message = binding.chatLayout.commentInput.getText().toString();
        if (AppUtils.isNullOrEmpty(message)) {
            Toast.makeText(this, getResources().getString(2132017579), Toast.LENGTH_SHORT).show();
            return;
        }
        // The inline field is cleared before chatSendOnClick runs, so text refused by the lock or
        // the throttle is not kept.
        binding.chatLayout.commentInput.setText("");
        chatSendOnClick(message);
    }

    private void toggleDescription(View v) {
        // The description's visibility is the only state; the link text switches between two
        // strings to match.
        if (((RelativeLayout) binding.chatLayout.descriptionLayout).getVisibility() == View.VISIBLE) {
            binding.chatLayout.showMoreText.setText(AppUtils.getResString(2132018569));
            ((RelativeLayout) binding.chatLayout.descriptionLayout).setVisibility(View.GONE);
        } else {
            binding.chatLayout.showMoreText.setText(AppUtils.getResString(2132017817));
            ((RelativeLayout) binding.chatLayout.descriptionLayout).setVisibility(View.VISIBLE);
        }
        // The underline flag is OR-ed in, so the view's other paint flags are kept.
        binding.chatLayout.showMoreText.setPaintFlags(binding.chatLayout.showMoreText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setChatSwitcher(boolean isEnabled) {
        // The flag is stored for checkUserBlockStatus as well as applied to the views here.
        this.isChatEnabled = isEnabled;
        if (isEnabled) {
            binding.chatLayout.commentLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.chatOffLayout.setVisibility(View.GONE);
            binding.chatLayout.openCommentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chatLayout.commentLayout.setVisibility(View.GONE);
            binding.chatLayout.openCommentLayout.setVisibility(View.GONE);
            binding.chatLayout.chatOffLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one fixed set of colors and drawables; it reads no mode setting.
     */
    public void setDisplayMode() {
        binding.rootLayout.setBackgroundColor(getResources().getColor(2131101002));
        ((Toolbar) binding.toolbarLayout.toolbar).setBackgroundColor(getResources().getColor(2131100726));
        binding.titleText.setTextColor(getResources().getColor(2131099715));
        binding.chatLayout.chatTitle.setTextColor(getResources().getColor(2131099715));
        binding.chatLayout.topDivider.setBackgroundColor(getResources().getColor(2131099873));
        binding.chatLayout.bottomDivider.setBackgroundColor(getResources().getColor(2131099873));
        (getSupportActionBar()).setHomeAsUpIndicator(2131231260);
        binding.playerView.setBackgroundColor(getResources().getColor(2131099967));
        binding.mainLayout.setBackgroundColor(getResources().getColor(2131101002));
        binding.chatLayout.commentInput.setBackground(getResources().getDrawable(2131231091));
        binding.chatLayout.commentInput.setTextColor(getResources().getColor(2131099715));
        binding.chatLayout.commentInput.setHintTextColor(getResources().getColor(2131100110));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void setLandscape() {
        try {
            // A missing action bar is ignored here, unlike in setPotrait.
            getSupportActionBar().hide();
        } catch (Exception ignored) {
        }
        // setPotrait adds these listeners back through initFirebaseChat.
        this.firebaseViewModel.removeLiveChatListener(url);
        this.firebaseViewModel.removeAdminOrPinnedListener(url);
        binding.titleText.setVisibility(View.INVISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.requestLayout();
        binding.chatLayout.chatRecycler.setVisibility(View.INVISIBLE);
        binding.chatLayout.commentInput.setVisibility(View.INVISIBLE);
        ((Button) binding.chatLayout.sendButton).setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void setPotrait() {
        initFirebaseChat();
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(2131166064);
        binding.playerLayout.requestLayout();
        getSupportActionBar().show();
        binding.titleText.setVisibility(View.VISIBLE);
        binding.chatLayout.chatRecycler.setVisibility(View.VISIBLE);
        binding.chatLayout.commentInput.setVisibility(View.VISIBLE);
        ((Button) binding.chatLayout.sendButton).setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home arrow empties the player, then closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            this.binding.playerView.loadUrl("");
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void setOnClickListeners() {
        // answers are numbered from 1
        for (int i = 0; i < optionsButton.size(); i++) {
            int finalI = i + 1;
            optionsButton.get(i).setOnClickListener(v -> checkAnswer(finalI));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            int finalI = i + 1;
            optionsImage.get(i).setOnClickListener(v -> checkAnswer(finalI));
        }
        for (int i = 0; i < options.size(); i++) {
            int finalI = i + 1;
            options.get(i).setOnClickListener(v -> checkAnswer(finalI));
        }
    }

    /**
     * The first tap on a question stores its id and the chosen option in the view model, and later
     * taps on the same question are ignored. Example: answer "3" and tap 2 turn option index 2 to
     * the correct style and index 1 to the wrong style, with nothing submitted. A tap on 3 adds
     * one to the right-answer count and submits after one second.
     */
    private void checkAnswer(int pos) {
        // Comparing the stored id, not isAnswered, is what blocks a second answer, and it holds
        // across refreshes of the same question.
        if (!this.liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuizQuestionModel.getId())) {
            this.liveQuizViewModel.setLiveQuizLastQuestionId(liveQuizQuestionModel.getId());
            this.liveQuizViewModel.setLiveQuizLastSelectedAnswer(pos);
            binding.quizLayout.quizMessage.setVisibility(View.VISIBLE);
            if (!isAnswered) {
                isAnswered = true;
                // The answer is a 1-based number held as a string, and a non-numeric value makes
                // parseInt throw.
                int answerPos = Integer.parseInt(liveQuizQuestionModel.getAnswer());
                highlightCorrectAnswer(answerPos - 1);
                if (pos != answerPos) {
                    highlightWrongAnswer(pos - 1);
                } else {
                    liveQuizViewModel.setRightAnswerCount(liveQuizViewModel.getRightAnswerCount() + 1);
                    // Only right answers are submitted, one second after the highlight shows.
                    handler.postDelayed(() -> submitQuizAnswer(), 1000);
                }
            }
        }
    }

    /**
     * pos is a 0-based list index; a value outside 0 to 4 throws.
     */
    public void highlightCorrectAnswer(int pos) {
        optionsButton.get(pos).setBackgroundResource(2131231214);
    }

    public void highlightWrongAnswer(int pos) {
        // White text is set for the wrong option, and refreshQuestionUI restores the normal color.
        optionsButton.get(pos).setBackgroundResource(2131232145);
        options.get(pos).setTextColor(Color.WHITE);
    }

    private void submitQuizAnswer() {
        liveQuizViewModel.submitAnswer(activity, url, liveQuizQuestionModel.getId());
    }

    @Override
    public void onPause() {
        // Presence is removed on pause and added again in both onStart and onResume, so a resume
        // after a stop sets it twice.
        this.firebaseViewModel.removeLiveUser(this.url, this.loginManager.getUserId());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.firebaseViewModel.setLiveUser(this.url, this.loginManager.getUserId());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.firebaseViewModel.setLiveUser(this.url, this.loginManager.getUserId());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop removed the quiz view model's listener for this url, so the quiz is fetched again
        // on return when the screen has one.
        if (liveQuizId > 0) {
            this.liveQuizViewModel.fetchLiveQuiz(this, this.url);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.liveQuizViewModel.removeVideoStatusListener(this.url);
    }

    public void refreshQuestionUI(LiveQuizQuestionModel liveQuestionModel) {
        // A null question hides the question area and shows a message; the current options keep
        // whatever they held before.
        if (liveQuestionModel == null) {
            binding.quizLayout.questionLayout.setVisibility(View.GONE);
            binding.quizLayout.quizMessage.setVisibility(View.VISIBLE);
            showAllViews(false);
            binding.quizLayout.quizMessage.setText(getResources().getString(2132017930));
            return;
        }
        ((ScrollView) binding.quizLayout.quizScroll).setVisibility(View.VISIBLE);
        showAllViews(true);
        liveQuestionModel.toString();
        DebugLog.log();
        // Reset before drawing, so the new question accepts one answer.
        isAnswered = false;
        ((TextView) binding.quizLayout.questionText).setText(liveQuestionModel.getQuestion());

        for (int i = 0; i < options.size(); i++) {
            options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            options.get(i).setClickable(true);
            // Any option whose background object is not defaultDrawable gets the default
            // background and text color back, which clears the highlights left by the last
            // question.
            if (optionsButton.get(i).getBackground() != defaultDrawable) {
                optionsButton.get(i).setBackgroundResource(2131232081);
                options.get(i).setTextColor(ContextCompat.getColor(activity, 2131099873));
            }
            // The model exposes each option through its own getter, so the index picks which text
            // and image fill this slot.
            switch (i) {
                case 0:
                    this.optionText = liveQuestionModel.getOption_1();
                    this.optionImage = liveQuestionModel.getOption_image_1();
                    break;
                case 1:
                    this.optionText = liveQuestionModel.getOption_2();
                    this.optionImage = liveQuestionModel.getOption_image_2();
                    break;
                case 2:
                    this.optionText = liveQuestionModel.getOption_3();
                    this.optionImage = liveQuestionModel.getOption_image_3();
                    break;
                case 3:
                    this.optionText = liveQuestionModel.getOption_4();
                    this.optionImage = liveQuestionModel.getOption_image_4();
                    break;
                case 4:
                    this.optionText = liveQuestionModel.getOption_5();
                    this.optionImage = liveQuestionModel.getOption_image_5();
                    break;

            }
            options.get(i).setText(this.optionText);
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .load(optionImage)
                    .diskCacheStrategy(DiskCacheStrategies.IMAGE_STRATEGY)
                    .into(optionsImage.get(i));
            // The image view is shown only for a non-null, non-empty image address.
            if (this.optionImage != null && !this.optionImage.isEmpty()) {
                optionsImage.get(i).setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getApplicationContext())
                        .load(optionImage)
                        .diskCacheStrategy(DiskCacheStrategies.IMAGE_STRATEGY)
                        .into(optionsImage.get(i));
            } else {
                optionsImage.get(i).setVisibility(View.GONE);
            }
            // Empty or null option text hides the whole row, so a question with three options
            // shows three rows.
            if (this.optionText != null && !this.optionText.isEmpty()) {
                optionsButton.get(i).setVisibility(View.VISIBLE);
            } else {
                optionsButton.get(i).setVisibility(View.GONE);
            }
        }

        // The question image follows the same rule: shown and loaded only when its address is
        // non-empty.
        if (liveQuestionModel.getQuestion_image() != null && !liveQuestionModel.getQuestion_image().isEmpty()) {
            ((ImageView) binding.quizLayout.questionImage).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getApplicationContext())
                    .load(liveQuestionModel.getQuestion_image())
                    .diskCacheStrategy(DiskCacheStrategies.IMAGE_STRATEGY)
                    .into((ImageView) binding.quizLayout.questionImage);
        } else {
            ((ImageView) binding.quizLayout.questionImage).setVisibility(View.GONE);
        }

        binding.quizLayout.quizMessage.setText(getResources().getString(2132018663));

        // restore the highlight if this question was already answered
        if (liveQuizViewModel.getLiveQuizLastQuestionId().equals(liveQuestionModel.getId())) {
            binding.quizLayout.quizMessage.setVisibility(View.VISIBLE);
            // A stored answer of 0 or less means no choice was recorded, so only the message is
            // shown.
            if (liveQuizViewModel.getLiveQuizLastSelectedAnswer() > 0) {
                int answerPos = Integer.parseInt(liveQuestionModel.getAnswer());
                highlightCorrectAnswer(answerPos - 1);
                if (answerPos != liveQuizViewModel.getLiveQuizLastSelectedAnswer()) {
                    highlightWrongAnswer(liveQuizViewModel.getLiveQuizLastSelectedAnswer() - 1);
                }
            }
        } else {
            // A new question starts with the message hidden until an option is tapped.
            binding.quizLayout.quizMessage.setVisibility(View.GONE);
        }

        binding.quizLayout.questionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdminPinnedMessages(List<? extends LiveAdminPinnedModel> commentsList) {
        try {
            List<LiveChatModel> adminChat = new ArrayList<>();
            if (!AppUtils.isListNullOrEmpty(commentsList)) {
                for (LiveAdminPinnedModel chatModel : commentsList) {
                    if (chatModel.getPinstatus().equals("1")) {
                        ((CardView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).card).setVisibility(View.VISIBLE);
                        setPinnedMessage(chatModel);
                        break;
                    } else {
                        ((CardView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).card).setVisibility(View.GONE);
                    }
                }
                // unpinned admin messages are shown in the self chat
                for (LiveAdminPinnedModel chatModel : commentsList) {
                    if (chatModel.getUserId().equals("-1") && chatModel.getPinstatus().equals("0")) {
                        adminChat.add(new LiveChatModel(chatModel.getUserId(), chatModel.getUserName(), chatModel.getUserComment(), chatModel.getPostedAt(), ""));
                    }
                }
            } else {
                ((CardView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).card).setVisibility(View.GONE);
            }
            // Only in self chat does the admin list replace localChat and become the visible chat;
            // any exception in this method is swallowed.
            if("2".equals(chatStatus)) {
                localChat.clear();
                localChat.addAll(adminChat);
                addCommentsToAdapter(localChat);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void hideQuizLayout() {
        showAllViews(false);
    }

    /**
     * Covers the options container, the question image and text, and each option text view; the
     * option rows and images are not set one by one here.
     */
    private void showAllViews(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;

        ((LinearLayout) binding.quizLayout.optionsLayout).setVisibility(visibility);
        ((ImageView) binding.quizLayout.questionImage).setVisibility(visibility);

        for (TextView textView : options) {
            textView.setVisibility(visibility);
        }
        ((TextView) binding.quizLayout.questionText).setVisibility(visibility);
    }

    @Override
    public void setPermission(boolean status, String timeLeft, int count) {
        if (status) {
            String videoUrl = "https://www.youtube.com/embed/" + url;
            binding.playerView.loadUrl(videoUrl);
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                // With a count to show, the count row is made visible and its text set.
                if (Objects.nonNull(binding.countLayout)) {
                    binding.countLayout.setVisibility(View.VISIBLE);
                    binding.countText.setText("Time Left : " + timeLeft);
                }
            } else {
                if (count != 0) {
                    binding.countLayout.setVisibility(View.VISIBLE);
                    binding.countText.setText("Count Left : " + count);
                } else {
                    if (Objects.nonNull(binding.countLayout)) binding.countLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setQuizLayout(LiveQuizResponseModel liveQuizResponse) {
        // The right-answer count starts again at 0 when no quiz was stored ("-1") or a different
        // quiz id arrives, so answers from another quiz are not carried over.
        if (liveQuizViewModel.getCurrentLiveQuizID().equals("-1") || !liveQuizViewModel.getCurrentLiveQuizID().equals(liveQuizResponse.getQuiz_id())) {
            liveQuizViewModel.setRightAnswerCount(0);
        }
        liveQuizViewModel.setCurrentLiveQuizID(liveQuizResponse.getQuiz_id());
        // status 2: the quiz is over, show the result
        if (liveQuizResponse.getStatus() == 2) {
            setLiveQuizResult(liveQuizResponse);
            Toast.makeText(activity, getResources().getString(2132017929), Toast.LENGTH_SHORT).show();
            return;
        }
        liveQuizQuestionModel = liveQuizResponse.getLivequestion();
        liveQuizResponse.toString();
        DebugLog.log();
        refreshQuestionUI(liveQuizResponse.getLivequestion());
    }

    private void setLiveQuizResult(LiveQuizResponseModel liveQuizResponse) {
        ((RelativeLayout) binding.chatLayout.chatContainer).setVisibility(View.GONE);
        ((ScrollView) binding.quizLayout.quizScroll).setVisibility(View.GONE);
        ((RelativeLayout) binding.quizResultLayout.resultLayout).setVisibility(View.VISIBLE);
        // The threshold is half the total, rounded down. Example: with 5 questions it is 2, so 2
        // right gives the first set of image, color and message, and 3 right gives the other set,
        // with the score shown as 3/5.
        int rightAnswerThreshold = (int) (liveQuizResponse.getTotal_question() / 2);
        if (liveQuizViewModel.getRightAnswerCount() <= rightAnswerThreshold) {
            ((ImageView) binding.quizResultLayout.resultImage).setImageResource(2131231742);
            ((TextView) binding.quizResultLayout.scoreText).setTextColor(ContextCompat.getColor(Appx.context, 2131100855));
            ((TextView) binding.quizResultLayout.resultMessage).setText(Appx.context.getResources().getString(2132017293));
        } else {
            ((ImageView) binding.quizResultLayout.resultImage).setImageResource(2131231200);
            ((TextView) binding.quizResultLayout.scoreText).setTextColor(ContextCompat.getColor(Appx.context, 2131100063));
            ((TextView) binding.quizResultLayout.resultMessage).setText(Appx.context.getResources().getString(2132017780));
        }
        ((TextView) binding.quizResultLayout.scoreText).setText(liveQuizViewModel.getRightAnswerCount() + "/" + liveQuizResponse.getTotal_question());
        ((TextView) binding.quizResultLayout.closeButton).setOnClickListener(v -> closeQuizResult(v));
    }

    /**
     * Shows the chat again while the quiz area stays hidden.
     */
    private void closeQuizResult(View v) {
        ((RelativeLayout) binding.quizResultLayout.resultLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.chatLayout.chatContainer).setVisibility(View.VISIBLE);
    }

    @Override
    public void checkUserBlockStatus(boolean isLocked) {
        // A block-status update re-enables the comment views unless chat is switched off. A locked
        // user is stopped only when sending.
        if (isChatEnabled) {
            binding.chatLayout.commentLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.openCommentLayout.setVisibility(View.VISIBLE);
            binding.chatLayout.chatOffLayout.setVisibility(View.GONE);
        }
        this.isChatLocked = isLocked;
    }

    private void showReportDialog() {
        // A new dialog and binding are built on each tap; the binding is kept in a field because
        // the option handlers reach it through that field.
        Dialog dialogReportVideo = new Dialog(activity);
        dialogReportVideo.setCancelable(true);
        Drawable checkOnly = ContextDrawableCompat.getDrawable(this, 2131231900);
        dialogReportVideo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReportVideoBinding = DialogReportVideoBinding.inflate(getLayoutInflater());
        dialogReportVideo.setContentView(dialogReportVideoBinding.root);
        dialogReportVideoBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkOnly, null);
        dialogReportVideoBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkOnly, null);
        // A one-element array so the lambdas can record a selection that confirmReport then reads.
        Boolean[] isOptionSelected = {false};
        dialogReportVideoBinding.firstOption.setOnClickListener(v -> selectFirstReportOption("", isOptionSelected, v));
        dialogReportVideoBinding.secondOption.setOnClickListener(v -> selectSecondReportOption("", isOptionSelected, v));
        dialogReportVideoBinding.submitButton.setOnClickListener(v -> confirmReport(isOptionSelected, dialogReportVideo, v));
        dialogReportVideo.show();
    }

    /**
     * Marks the first option and resets the second to white; either option sets the selection
     * flag.
     */
    private void selectFirstReportOption(String option, Boolean[] isOptionSelected, View v) {
        dialogReportVideoBinding.firstOption.setBackgroundResource(2131232077);
        dialogReportVideoBinding.secondOption.setBackgroundColor(Color.WHITE);
        option.equals(dialogReportVideoBinding.firstOption.getText().toString());
        isOptionSelected[0] = true;
    }

    private void selectSecondReportOption(String option, Boolean[] isOptionSelected, View v) {
        dialogReportVideoBinding.firstOption.setBackgroundColor(Color.WHITE);
        dialogReportVideoBinding.secondOption.setBackgroundResource(2131232077);
        option.equals(dialogReportVideoBinding.secondOption.getText().toString());
        isOptionSelected[0] = true;
    }

    private void confirmReport(Boolean[] action, Dialog dialogReportVideo, View v) {
        // With an option chosen it shows a toast and closes the dialog; without one it shows a
        // different toast and leaves the dialog open.
        if (action[0]) {
            Toast.makeText(activity, activity.getResources().getString(2132018455), Toast.LENGTH_LONG).show();
            dialogReportVideo.dismiss();
        } else {
            Toast.makeText(activity, activity.getResources().getString(2132018522), Toast.LENGTH_LONG).show();
        }
    }

    private void setChatModeSpinner() {
        // The spinner labels double as keys: onChatModeSelected compares the picked label against
        // "Self Chat".
        List<String> chatModes = new ArrayList<>();
        chatModes.add("Self Chat");
        chatModes.add("All Chat");
        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setItems(chatModes);
        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setSelectedIndex(0);
        // chatStatus takes the remote default here, while the spinner's shown index is set
        // separately to 0.
        chatStatus = RemoteConfig.getDefaultChatModeInLive();
        ((MaterialSpinner) binding.chatLayout.chatModeSpinner).setOnItemSelectedListener((view, position, id, item) -> onChatModeSelected(chatModes, view, position, id, item));
    }

    private void resetChatSendEnabled() {
        isButtonEnabled = true;
    }

    private void onChatModeSelected(List chatModes, MaterialSpinner view, int position, long id, Object item) {
        // Self Chat maps to "2" and any other item to "1", then initFirebaseChat switches the
        // listeners to match.
        if (chatModes.get(position).equals("Self Chat")) {
            chatStatus = "2";
        } else {
            chatStatus = "1";
        }
        initFirebaseChat();
    }

    private void setPinnedMessage(LiveAdminPinnedModel commentModel) {
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).userNameText).setText(commentModel.getUserName());
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).commentText).setText(commentModel.getUserComment());
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).timeText).setText(DateStringFormatter.formatTimestamp(String.valueOf(commentModel.getPostedAt())));
        // messages from user id -1 come from the admin
        if (commentModel.getUserId().equals("-1")) {
            ((RelativeLayout) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).container).setBackgroundColor(getResources().getColor(2131100197));
        } else {
            ((RelativeLayout) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).container).setBackgroundColor(getResources().getColor(2131101002));
        }
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).commentText).setTextColor(getResources().getColor(2131099715));
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).timeText).setTextColor(getResources().getColor(2131099715));
        ((TextView) ((PinnedMessageBinding) binding.chatLayout.pinnedMessage).userNameText).setTextColor(getResources().getColor(2131100069));
    }

    @Override
    public void logoutFromFacebook() {
        if (com.facebook.AccessToken.getCurrentAccessToken() == null)
            return;
        // log out locally once the request has completed
        FacebookLogoutRequest request = new FacebookLogoutRequest(com.facebook.AccessToken.getCurrentAccessToken(),
                response -> LoginManager.getInstance().logOut());
        request.execute();
    }

    // Entry point for ItemClickListener (kind 3): the report dialog's submit button.
    static void confirmReport(LivePlayer1Activity activity, Boolean[] action, Dialog dialogReportVideo, View v) {
        activity.confirmReport(action, dialogReportVideo, v);
    }

    // Entry points for LivePlayer1ClickListener, LivePlayer1ClickListener2, LivePlayer1Runnable
    // and LivePlayer1ArrayClickListener; each runs what the matching lambda in this class runs.
    static void onCommentDialogClick(LivePlayer1Activity activity, View view) {
        activity.initCommentDialog();
    }

    static void onControlsClick(LivePlayer1Activity activity, View view) {
        activity.toggleDescription(view);
    }

    static void onChatListClick(LivePlayer1Activity activity, View view) {
        activity.sendChatMessage(view);
    }

    static void onReportDialogClick(LivePlayer1Activity activity, View view) {
        activity.showReportDialog();
    }

    static void onCustomViewsClick(LivePlayer1Activity activity, View view) {
        activity.sendDialogComment(view);
    }

    static void onQuizResultClick(LivePlayer1Activity activity, View view) {
        activity.closeQuizResult(view);
    }

    /**
     * position is the 1-based option number, the same as in setOnClickListeners.
     */
    static void onQuizButtonClicked(LivePlayer1Activity activity, int position, View view) {
        activity.checkAnswer(position);
    }

    static void onQuizImageClicked(LivePlayer1Activity activity, int position, View view) {
        activity.checkAnswer(position);
    }

    static void onQuizTextClicked(LivePlayer1Activity activity, int position, View view) {
        activity.checkAnswer(position);
    }

    static void runChatMessageTask(LivePlayer1Activity activity) {
        activity.resetChatSendEnabled();
    }

    static void runCommentDialogTask(LivePlayer1Activity activity) {
        activity.focusCommentInput();
    }

    static void runNextQuizQuestionTask(LivePlayer1Activity activity) {
        activity.submitQuizAnswer();
    }

    static void selectFirstReportOption(LivePlayer1Activity activity, Boolean[] isOptionSelected, View v) {
        activity.selectFirstReportOption("", isOptionSelected, v);
    }

    static void selectSecondReportOption(LivePlayer1Activity activity, Boolean[] isOptionSelected, View v) {
        activity.selectSecondReportOption("", isOptionSelected, v);
    }

    // ActivityDismissListener (kind 3): the same as the comment dialog's dismiss listener in onCreate.
    static void onCommentDialogDismissed(LivePlayer1Activity activity, android.content.DialogInterface dialog) {
        // Uses liveChatModels, the list the adapter was built with, for the scroll target, just as
        // the lambda in onCreate does.
        activity.binding.chatLayout.chatRecycler.scrollToPosition(activity.liveChatModels.size() - 1);
        activity.binding.chatLayout.commentLayout.setVisibility(View.VISIBLE);
        activity.binding.chatLayout.commentInput.setEnabled(true);
        activity.hideKeyboard();
    }
}
