/*
 * Runs a support chat screen where the signed-in user talks with admins, showing messages in a
 * chatkit list backed by Firebase through AdminUserChatViewModel. onCreate binds the views by
 * hand, builds one adapter with a shared audio click handler, then starts two reads: the user's
 * "chats" node once, and the previous-chats LiveData, each delivered to an AdminUserChatObserver
 * that calls back into the static helpers here. Text is posted through the view model and shown
 * locally at once. Images and recorded audio go through ImageHelperViewModel, and the returned URL
 * is posted in uploadedSuccessfully. A single ExoPlayer field holds the clip now playing, and
 * onDestroy releases it along with the database and broadcast listeners.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingImageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.BroadcastViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import recorder.RecorderHelper;
import app.config.RemoteConfig;
import permissions.PermissionCompat;
import androidx.core.content.ContextCompat;
import com.stfalcon.chatkit.utils.DateFormatter;
import database.FirebaseDatabaseManager;
import database.LiveDataValueListener;
import formatters.DateHeaderFormatter;
import logging.DebugLog;
import imagecache.DiskCacheStrategies;
import formatting.DateStringFormatter;
import com.tornevo.core.databinding.ToolbarBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the listener for its own MessageInput, for upload results (AdminChatListener) and for
 * broadcast data (BroadcastListener). The public static helpers further down give the separate
 * callback classes access to private state.
 */
public class AdminUserChatActivity extends CustomAppCompatActivity implements MessageInput.TypingListener, MessageInput.InputListener,
                                                                              MessageInput.AttachmentsListener, screencallbacks.AdminChatListener, listeners.BroadcastListener {

    /**
     * Assigned only once every required view has been found in onCreate, so it stays null if the
     * inflate check throws.
     */
    private com.tornevo.core.databinding.ActivityBinding binding;
    /**
     * Written by handleChatSnapshot with the postedAt of the last already-read message from
     * another user met in iteration order. It is set to 0 when that value cannot be cast to Long.
     */
    long last_read_time = 0;
    int broadcast_msg_retrive_count = 0;

    private MessagesListAdapter adapter;
    private AdminUserChatViewModel adminUserChatViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private ImageHelperViewModel imageHelperViewModel;
    private BroadcastViewModel broadcastViewModel;

    /**
     * Read from the "is_notification" intent extra. When true, onBackPressed also opens
     * SplashActivity.
     */
    private boolean isNotification = false;

    /**
     * Sender attached to every message this device appends locally, so the adapter renders those
     * messages as outgoing.
     */
    private ChatUser author;

    /**
     * Set through setRecordFile. stopRecording either deletes it or uploads it, depending on
     * whether the recording was cancelled.
     */
    private File                 recordFile;
    private RecorderHelper       recorderHelper;
    /**
     * At most one player is tracked. The click handler replaces it, and onDestroy releases it and
     * sets it to null.
     */
    private ExoPlayer            currentExoPlayingAudio = null;
    private com.google.android.exoplayer2.ui.PlayerView currentPlayerView;

    // ── Lifecycle ───────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Bind the layout's views; a missing one fails with its resource name
        View root = getLayoutInflater().inflate(2131558432, null, false);
        // Before each lookup, missingViewId is moved to the id about to be checked. If any lookup
        // returns null, control drops out of the nesting to the throw below, naming the view that
        // failed. The success path returns first.
        int missingViewId = 2131362948;
        MessageInput messageInput = (MessageInput) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362948);
        if (messageInput != null) {
            missingViewId = 2131363232;
            MessagesList messagesList = (MessagesList) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363232);
            if (messagesList != null) {
                missingViewId = 2131363762;
                RecordButton recordButton = (RecordButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363762);
                if (recordButton != null) {
                    missingViewId = 2131363764;
                    // This layout is only checked for presence and is not stored in the binding.
                    if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363764) != null) {
                        missingViewId = 2131363766;
                        RecordView recordView = (RecordView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363766);
                        if (recordView != null) {
                            missingViewId = 2131363777;
                            GifImageView gifView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363777);
                            if (gifView != null) {
                                missingViewId = 2131364472;
                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364472);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    RelativeLayout layout = (RelativeLayout) root;
                                    // The binding has to exist before anything below, because the
                                    // toolbar, message list, input and record views are all
                                    // reached through it.
                                    binding = new com.tornevo.core.databinding.ActivityBinding(layout, messageInput, messagesList,
                                            recordButton, recordView, gifView, toolbarBinding);
                                    setContentView(layout);

                                    setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
                                    if (getSupportActionBar() != null) {
                                        // Empty title plus the chevron up indicator. A tap on it
                                        // reaches onOptionsItemSelected as android.R.id.home.
                                        getSupportActionBar().setTitle("");
                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
                                    }

                                    try {
                                        // If reading the extra throws, the flag falls back to
                                        // false and the screen behaves as a normal launch.
                                        isNotification = getIntent().getBooleanExtra("is_notification", false);
                                    } catch (Exception ignored) { isNotification = false; }

                                    FirebaseDatabaseManager firebaseDatabaseManager = FirebaseDatabaseManager.getInstance(this);

                                    // ViewModelProvider scoped to this activity returns the same
                                    // instances across configuration changes.
                                    videoRecordViewModel    = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                                    adminUserChatViewModel  = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
                                    imageHelperViewModel    = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                    broadcastViewModel      = new ViewModelProvider(this).get(BroadcastViewModel.class);

                                    author = new ChatUser(loginManager.getUserId(), loginManager.getUserName(), loginManager.getAvatar());

                                    recorderHelper = new RecorderHelper(this);

                                    com.stfalcon.chatkit.messages.MessageHolders holdersConfig = new com.stfalcon.chatkit.messages.MessageHolders();

                                    // One handler is shared by all three holder types. It reacts
                                    // only to messages whose type is "audio" and whose type and
                                    // URL are both non-empty. Only one player is tracked at a
                                    // time: the previous one is paused, rewound to 0 and released
                                    // before the field points at the new player, so starting a
                                    // second clip stops the first.
                                    listener.ChatMessageListener onMessageClick = (view, message) -> {
                                        if (!AppUtils.isNullOrEmpty(message.getType())
                                                && !AppUtils.isNullOrEmpty(message.getUrl())
                                                && message.getType().equalsIgnoreCase("audio")) {

                                            Player currentExoPlayingAudio = this.currentExoPlayingAudio;
                                            if (currentExoPlayingAudio != null) {
                                                currentExoPlayingAudio.pause();
                                                this.currentExoPlayingAudio.seekTo(0L);
                                                currentExoPlayingAudio.release();
                                            }
                                            // The PlayerView is looked up inside the tapped item's
                                            // view, so the new player is attached to that row.
                                            // initializePlayer binds it.
                                            currentPlayerView = view.findViewById(R.id.playerView);
                                            this.currentExoPlayingAudio = initializePlayer(currentPlayerView, message.getUrl());
                                        }
                                    };

                                    // All three holder types receive the same onMessageClick, so
                                    // the audio handling applies whichever layout a message uses.
                                    holdersConfig.setIncomingTextConfig(AdminChatIncomingMessageViewHolder.class, R.layout.item_admin_message_incoming, onMessageClick);
                                    holdersConfig.setOutgoingTextConfig(AdminChatOutgoingMessageViewHolder.class, R.layout.item_admin_message_outgoing, onMessageClick);
                                    holdersConfig.setIncomingImageConfig(AdminChatOutgoingImageViewHolder.class, R.layout.item_admin_outgoing_image_message, onMessageClick);


                                    // The current user id is the adapter's sender id. chatkit
                                    // compares it with each message's user id to decide between
                                    // the incoming and outgoing holders.
                                    adapter = new MessagesListAdapter(
                                            loginManager.getUserId(),
                                            holdersConfig,
                                            new AdminUserChatCallbacks(this));

                                    adapter.setDateHeadersFormatter(new DateHeaderFormatter(5));
                                    binding.messagesList.setAdapter(adapter);
                                    // Read status is set through the view model before either chat
                                    // read starts.
                                    adminUserChatViewModel.setReadStatus();
                                    String userId = loginManager.getUserId();
                                    // A one-shot read of users/<userId>/chats is pushed into this
                                    // LiveData. The observer of kind 1 then handles the value on
                                    // the main thread while the activity is alive.
                                    MutableLiveData chatsData = new MutableLiveData<>();
                                    firebaseDatabaseManager.usersReference.child(userId).child("chats")
                                            .addListenerForSingleValueEvent(new LiveDataValueListener(chatsData, 2));
                                    chatsData.observe(this, new AdminUserChatObserver(this, 1));
                                    // Attaches the kind 0 observer to the previous-chats stream.
                                    // The adapter must already be set, because that observer
                                    // clears and fills it.
                                    loadUpChat();
                                    binding.messageInput.setInputListener(this);
                                    binding.messageInput.setTypingListener(this);
                                    binding.messageInput.setAttachmentsListener(this);
                                    // Raised so the toolbar draws above the message list, which
                                    // sits in the same RelativeLayout.
                                    binding.toolbarLayout.root.bringToFront();

                                    binding.recordView.setRecordPermissionHandler(new AdminUserChatCallbacks(this));
                                    // Links the button to the RecordView. Recording events then go
                                    // to ActivityCallback kind 1, and permission checks go to
                                    // AdminUserChatCallbacks.
                                    binding.recordButton.setRecordView(binding.recordView);
                                    binding.recordView.setOnRecordListener(new ActivityCallback(this, 1));

                                    // This activity is passed as the BroadcastListener, so results
                                    // come back through setBroadcastMessages and
                                    // setBroadcastCount.
                                    broadcastViewModel.getBroadcastMessagesByTopics(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingViewId then holds that
        // view's id.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home calls onBackPressed, so the notification-launch handling also applies to the
        // toolbar arrow. The super result is still returned.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed by user id through the application context, after the activity's
        // own teardown in super.
        FirebaseDatabaseManager.getInstance(Appx.context).removeListeners(loginManager.getUserId());
        broadcastViewModel.removeBroadcast();
        // Nulled after release so getCurrentExoPlayer never hands out a released player.
        if (currentExoPlayingAudio != null) {
            currentExoPlayingAudio.release();
            currentExoPlayingAudio = null;
        }
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Reads the edit text directly and trims it. Whitespace-only input returns false, and in
        // chatkit that leaves the field uncleared. A true result clears it.
        String userInput = binding.messageInput.getInputEditText().getText().toString().trim();

        if (!AppUtils.isNullOrEmpty(userInput)) {
            postMessage(userInput, null);
            return true;
        }
        return false;
    }

    @Override
    public void onAddAttachments() {
        // The attachment button leads to the image chooser. The picked image returns through
        // onActivityResult.
        chooseImage();
    }

    @Override
    public void onStartTyping() {

    }

    @Override
    public void onStopTyping() {

    }

    @Override
    public void setBroadcastMessages(List<? extends BroadcastModel> lastFBBroadcastMessages) {
        // Broadcast messages are handed straight to the chat view model.
        adminUserChatViewModel.pushBroadcastMessages(lastFBBroadcastMessages);
    }

    private void addBroadcastNotification(ArrayList<BroadcastModel> addedBroadcastMessages) {
        if (!AppUtils.isEmptyList(addedBroadcastMessages)) {
            adminUserChatViewModel.checkBroadcast();
        }
    }

    @Override
    public void setBroadcastCount(long broadcastCountObject) {
        // The badge is shown whenever the stored "BROADCAST_COUNT" differs from the new count:
        // stored 3 and new 5 shows it, stored 5 and new 5 hides it. The preference is not updated
        // here.
        long previousBroadcastCount = sharedpreferences.getLong("BROADCAST_COUNT", 0);
        ((CardView) binding.toolbarLayout.broadcastBadge)
                .setVisibility((previousBroadcastCount != broadcastCountObject) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void uploadedSuccessfully(String url) {
        // Any URL containing ".mp3" is treated as audio, for example ".../clip.mp3". Anything
        // else, such as ".../photo.png", is treated as an image.
        boolean isAudio = url.contains(".mp3") ? true : false;
        // This is the local copy for immediate display, using device time in millis. An image URL
        // goes in the image field with type "". An audio URL goes in the url field with type
        // "audio". The comment text is empty in both cases.
        AUUIChatModel message = new AUUIChatModel(loginManager.getUserId(), loginManager.getUserName().trim(), "",
                videoRecordViewModel.isUserBlocked() ? "1" : "0",
                Long.valueOf(System.currentTimeMillis()),
                author, loginManager.getEmail(), loginManager.getPhone(), "0",
                !isAudio ? url : "", isAudio ? "audio" : "", isAudio ? url : "");

        // This is the copy written to the database. It stores a formatted date string plus
        // ServerValue.TIMESTAMP, so Firebase fills in the server time. The blocked flag, read
        // status "0" and media fields match the local copy.
        AdminUserChatModel chatModel = new AdminUserChatModel(loginManager.getUserId(), loginManager.getUserName().trim(), "",
                videoRecordViewModel.isUserBlocked() ? "1" : "0",
                DateStringFormatter.formatTimestamp(Long.valueOf(System.currentTimeMillis())),
                ServerValue.TIMESTAMP, loginManager.getEmail(), loginManager.getPhone(), "0",
                !isAudio ? url : "", isAudio ? "audio" : "", isAudio ? url : "");

        adminUserChatViewModel.sendMessage(chatModel);
        // ChatRunnable kind 0 adds the local copy through addChatMessage. runOnUiThread runs it at
        // once on the main thread, or posts it there from any other thread.
        runOnUiThread(new ChatRunnable(this, message, 0));
    }

    // Accessors used by this activity's listener, observer and formatter classes

    public static String formatChatDate(Date createdAt) {
        // Returns "Today" for the same calendar day and "Yesterday" for the day before. Otherwise
        // the pattern gives the day without padding, the full month name and a four-digit year.
        Date today = Calendar.getInstance().getTime();
        if (DateFormatter.isSameDay(createdAt, today))          return "Today";
        if (DateFormatter.isYesterday(createdAt))               return "Yesterday";
        return DateFormatter.format(createdAt, "d MMMM yyyy");
    }

    // ChatRunnable: kind 0 (an uploaded file) and kind 1 (a posted text).
    public static void addChatMessage(AdminUserChatActivity activity, AUUIChatModel chatMessage) {
        appendUploadedMessage(activity, chatMessage);
    }

    public static void updateChatMessage(AdminUserChatActivity activity, AUUIChatModel chatMessage) {
        appendPostedMessage(activity, chatMessage);
    }

    // AdminUserChatObserver: kind 0 (previous chats) and kind 1 (the user's chats value).
    public static void onChatSnapshotChanged(AdminUserChatActivity activity, DataSnapshot snapshot) {
        handleChatSnapshot(activity, snapshot);
    }

    public static void onCountChanged(AdminUserChatActivity activity, Long postedAt) {
        initializeUserFromTimestamp(activity, postedAt);
    }

    public static void appendPostedMessage(AdminUserChatActivity activity, AUUIChatModel chatMessage) {
        // In chatkit, addToStart places the message at the newest end, and true scrolls the list
        // to it.
        activity.adapter.addToStart(chatMessage, true);
    }

    public static void appendUploadedMessage(AdminUserChatActivity activity, AUUIChatModel chatMessage) {
        activity.adapter.addToStart(chatMessage, true);
    }

    public static void loadImageIntoView(AdminUserChatActivity activity, ImageView imageView, String url) {
        // For a null or empty URL nothing is loaded, and the ImageView keeps whatever it showed
        // before.
        if (!AppUtils.isNullOrEmpty(url))
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategies.DEFAULT))
                    .into(imageView);
    }

    public static boolean hasRecordPermission(AdminUserChatActivity activity) {
        // A result other than 0 (PERMISSION_GRANTED) triggers a request with request code 0 and
        // returns false. The caller therefore gets false even if the user grants permission in the
        // dialog.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != 0) {
            PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return false;
        }
        return true;
    }

    /**
     * Only children whose userFlag equals "0" (any case) are kept. Each kept message from another
     * user is marked read locally and in the database by its key. Example: children are own text
     * (flag "0"), a message with flag "1", and an admin reply with flag "0", read "1" and postedAt
     * 1000. The result is last_read_time 1000, one updateReadStatus call and two messages shown.
     */
    public static void handleChatSnapshot(AdminUserChatActivity activity, DataSnapshot snapshot) {
        ArrayList<AdminUserChatModel> pendingMessages = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            AdminUserChatModel chatModel = child.getValue(AdminUserChatModel.class);
            if (chatModel.getUserFlag() == null
                    || !chatModel.getUserFlag().equalsIgnoreCase("0")) continue;
            if (!chatModel.getUserId().equals(activity.loginManager.getUserId())) {
                if (chatModel.getReadStatus().equals("1")) {
                    // This is overwritten by each later read message, so the last one in snapshot
                    // order wins.
                    try { activity.last_read_time = (Long) chatModel.getPostedAt(); }
                    catch (Exception ignored) { activity.last_read_time = 0L; }
                }
                chatModel.setReadStatus("1");
                DatabaseReference reference = child.getRef();
                reference.getKey();
                DebugLog.log();
                activity.adminUserChatViewModel.setReadStatus();
                activity.adminUserChatViewModel.updateReadStatus(reference.getKey());
            }
            pendingMessages.add(chatModel);
        }

        // With nothing kept, HELP_FIRST_MESSAGE is stored as false and the adapter is left as it
        // is.
        if (pendingMessages.isEmpty())
            activity.sharedpreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();

        if (!AppUtils.isEmptyList(pendingMessages)) {
            DebugLog.log();
            // The list is cleared before the full set is re-added, so a repeated snapshot does not
            // duplicate messages.
            activity.adapter.clear();

            ArrayList<AUUIChatModel> messages = new ArrayList<>();
            for (AdminUserChatModel model : pendingMessages) {
                // postedAt must be non-null, since toString is called on it. Messages whose string
                // form is empty are left out.
                if (!AppUtils.isNullOrEmpty(model.getPostedAt().toString())) {
                    ChatUser chatUser = new ChatUser(model.getUserId(), model.getUserName(), "");
                    AUUIChatModel chatMessage = new AUUIChatModel(model.getUserId(), model.getUserName(), model.getUserComment(), model.getUserFlag(),
                            (Long) model.getPostedAt(), chatUser, model.getUserEmail(), model.getUserPhone(), model.getReadStatus(), model.getImage(), model.getType(), model.getUrl());
                    messages.add(chatMessage);
                    // Called for every message shown, so the view model ends up holding the
                    // timestamp of the last one in the loop.
                    activity.adminUserChatViewModel.setLastMessageTimestamp((Long) model.getPostedAt());
                }
            }

            // chatkit's addToEnd with true reverses the list before appending it at the older end.
            activity.adapter.addToEnd(messages, true);
        }
    }

    public static void initializeUserFromTimestamp(AdminUserChatActivity activity, Long postedAt) {
        // Passes true only when postedAt is exactly 0. Null or any other value passes false.
        activity.adminUserChatViewModel.initializeUser(postedAt != null && postedAt == 0L);
    }

    public static com.tornevo.core.databinding.ActivityBinding getBinding(AdminUserChatActivity activity) {
        return activity.binding;
    }

    public static ExoPlayer getCurrentExoPlayer(AdminUserChatActivity activity) {
        return activity.currentExoPlayingAudio;
    }

    public static File getRecordFile(AdminUserChatActivity activity) {
        return activity.recordFile;
    }

    public static RecorderHelper getRecorderHelper(AdminUserChatActivity activity) {
        return activity.recorderHelper;
    }

    /**
     * Replaces the tracked player without releasing the previous one, so the caller handles that
     * player.
     */
    public static void setCurrentExoPlayer(AdminUserChatActivity activity, ExoPlayer exoPlayer) {
        activity.currentExoPlayingAudio = exoPlayer;
    }

    public static void setRecordFile(AdminUserChatActivity activity, File file) {
        activity.recordFile = file;
    }

    public static void stopRecordingFor(AdminUserChatActivity activity, boolean cancel) {
        // true deletes the recording, and false uploads it.
        activity.stopRecording(cancel);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity as usual. For a notification launch, SplashActivity is then
        // started so the app continues there.
        super.onBackPressed();
        if (isNotification) {
            startActivity(new Intent(this, com.tornevo.core.activity.SplashActivity.class));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // ── Private helpers ────────────────────────────────────────────────

    private void loadUpChat() {
        // Observer kind 0 receives the previous chats, tied to this activity's lifecycle.
        adminUserChatViewModel.getPreviousChats().observe(this, new AdminUserChatObserver(this, 0));
    }


    private void postMessage(String userInput, Uri file) {
        // An image goes through the API as ".png" and is shown only after uploadedSuccessfully
        // receives its URL. No local bubble is added here.
        if (file != null) {
            imageHelperViewModel.uploadByApi(this, ".png", file,null);
            return;
        }

        adminUserChatViewModel.postMessage(userInput);
        // Local echo of the text: device time in millis, read status "0", no image, and empty type
        // and URL. ChatRunnable kind 1 appends it.
        AUUIChatModel chatMessage = new AUUIChatModel(loginManager.getUserId(),
                loginManager.getUserName().trim(), userInput,
                videoRecordViewModel.isUserBlocked() ? "1" : "0",
                Long.valueOf(System.currentTimeMillis()),
                author,
                loginManager.getEmail(),
                loginManager.getPhone(), "0",
                null, "", "");

        runOnUiThread(new ChatRunnable(this, chatMessage, 1));
    }

    private void chooseImage() {
        Intent chooseImage = new Intent();
        chooseImage.setType("image/*");
        chooseImage.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1000 is the one onActivityResult checks.
        startActivityForResult(
                Intent.createChooser(chooseImage, "Select Image from here..."), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image is posted only for request 1000 with RESULT_OK and a non-null URI. The text
        // passed is empty because the file branch ignores it.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            postMessage("", data.getData());
        }
    }

    private ExoPlayer initializePlayer(PlayerView playerView, String url) {
        Map<String, String> headers = new HashMap<>();
        // The Referer header comes from remote config. Through the data source factory it is sent
        // with every HTTP request this player makes.
        headers.put("Referer", RemoteConfig.getPlayerReferalCode());
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        dataSourceFactory.setDefaultRequestProperties(headers);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(playerView.getContext());
        builder.setMediaSourceFactory(mediaSourceFactory);
        ExoPlayer player = builder.build();

        playerView.setPlayer(player);

        // One media item is set and prepared, but play is not called here. PlayerListener receives
        // the player's events.
        MediaItem mediaItem = MediaItem.fromUri(url);
        ((BasePlayer) player).setMediaItems(ImmutableList.of(mediaItem));
        player.prepare();
        player.addListener(new PlayerListener(this, player));
        return player;
    }

    private void stopRecording(boolean deleteFile) {
        // The recorder is stopped in both cases. With recordFile null, nothing else happens.
        recorderHelper.stop();
        if (recordFile != null && deleteFile){
            recordFile.delete();
        }
        if (recordFile != null && !deleteFile){
            DebugLog.log();
            // The file is passed as the fourth argument, with a null URI and the ".mp3" suffix.
            // This activity is the listener, so uploadedSuccessfully builds the message from the
            // returned URL.
            imageHelperViewModel.uploadByApi(this, ".mp3",  null, recordFile);
        }
    }
}
