/*
 * Builds the room chat screen. onCreate wires the toolbar, message list, text, image and voice
 * inputs, then gets the room in one of two ways: it loads it by the "roomId"/"courseId" extras, or
 * it takes the view model's selected room. Both paths end in setChatRoom, which registers this
 * activity for the room's messages, admin-only flag and pinned message. Text goes straight to
 * send. Images and voice notes are first uploaded through ImageHelperViewModel and sent from
 * uploadedSuccessfully. roomId is shared by send, setChatRoom and onDestroy.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.firebase.database.ServerValue;
import com.tornevo.core.R;
import com.tornevo.core.adapter.FolderChatAdapter;
import com.tornevo.core.databinding.ItemPollBinding;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import screencallbacks.AdminChatListener;
import screencallbacks.FolderChatListener;
import recorder.RecorderHelper;

/**
 * The chat of one room of a course. The room comes from a notification ("roomId", "courseId") or
 * is the room picked in the room list (FolderCourseChatRoomViewModel's selected room); "isFolder"
 * picks the folder course or the course nodes. Members send text, images and voice notes; voice
 * notes are recorded through the record button (ActivityCallback type 3).
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements FolderChatListener, AdminChatListener {

    /** The input row and the recording row that ActivityCallback switches between. */
    public static final class Views {
        public final View messageInputLayout;
        public final View recordingLayout;
        /**
         * onCreate casts this view to RecordButton, so the record_button view in the layout must
         * be one or onCreate throws ClassCastException.
         */
        public final ImageView recordButton;

        Views(View messageInputLayout, View recordingLayout, ImageView recordButton) {
            this.messageInputLayout = messageInputLayout;
            this.recordingLayout = recordingLayout;
            this.recordButton = recordButton;
        }
    }

    /**
     * Public recording state: stopRecording resets isRecording and acts on recordFile, deleting or
     * uploading it; while recordFile is null, stopRecording only restores the input row.
     */
    public boolean isRecording;
    public File recordFile;
    public RecorderHelper recorderHelper;
    private Views views;
    private FolderCourseChatRoomViewModel viewModel;
    private ImageHelperViewModel imageHelperViewModel;
    private FolderChatAdapter adapter;
    private RecyclerView recyclerView;
    private EditText messageInput;
    private TextView pinnedMessageView;
    /**
     * The last value given to setPinnedMessage, possibly null; the pinned bar's click handler
     * reads it, so a tap before any pin arrives does nothing.
     */
    private FolderCourseChatModel pinnedMessage;
    /**
     * Starts as the "roomId" extra and is replaced by the room's own id in setChatRoom; while it
     * is null, send drops messages and onDestroy removes no listener.
     */
    private String roomId;
    private String courseId;
    /**
     * Read from "is_notification"; it decides whether leaving the chat restarts the app at
     * SplashActivity.
     */
    private boolean isNotification;
    private ActivityResultLauncher<String> imagePicker;

    /**
     * Gives outside callbacks the input row, recording row and record button to switch between.
     */
    public Views getBinding() {
        return views;
    }

    // Toolbar navigation (CustomActivityClickListener type 10) leaves the chat.
    public static void onViewClicked(FolderCourseChatActivity activity, View view) {
        // Goes through onBackPressed so a chat opened from a notification also returns to
        // SplashActivity.
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        Intent intent = getIntent();
        isNotification = intent.getBooleanExtra("is_notification", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Type 10 routes the navigation click to onViewClicked.
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 10));
        views = new Views(findViewById(R.id.message_input_layout), findViewById(R.id.recording_layout), findViewById(R.id.record_button));
        messageInput = findViewById(R.id.message_input);
        pinnedMessageView = findViewById(R.id.pinned_message);
        // The bar is clickable at all times; the null check covers the time before any pin is set.
        pinnedMessageView.setOnClickListener(v -> {
            if (pinnedMessage != null) {
                onChatItemClick(pinnedMessage, this, v);
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FolderChatAdapter(this, this);
        recyclerView.setAdapter(adapter);

        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // The launcher must be registered during onCreate, before the activity reaches STARTED;
        // registering later throws IllegalStateException.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // uri is null when the picker is cancelled, so nothing is uploaded. Otherwise the
            // image goes up with a ".jpg" suffix and no file, and its address returns through
            // uploadedSuccessfully.
            if (uri != null) {
                imageHelperViewModel.uploadByApi(this, ".jpg", uri, null);
            }
        });
        findViewById(R.id.send_button).setOnClickListener(v -> sendText());
        findViewById(R.id.attach_button).setOnClickListener(v -> imagePicker.launch("image/*"));
        recorderHelper = new RecorderHelper(this);
        RecordView recordView = findViewById(R.id.record_view);
        RecordButton recordButton = (RecordButton) views.recordButton;
        recordButton.setRecordView(recordView);
        // Recording events from the record view go to ActivityCallback type 3.
        recordView.setOnRecordListener(new ActivityCallback(this, 3));
        // If the microphone permission is not yet granted, it is requested on open with request
        // code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        }

        viewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        // "isFolder" chooses between the folder course and the course nodes; init is called before
        // any other view model call below.
        viewModel.init(intent.getBooleanExtra("isFolder", false));
        viewModel.getMessages().observe(this, messages -> {
            // A new list is submitted each time, because a ListAdapter-style submitList does
            // nothing when handed the same list instance it already holds.
            adapter.submitList(new ArrayList<>(messages));
            if (!messages.isEmpty()) {
                // Jumps to the newest message, the last item; with 12 messages that is position
                // 11. An empty list is skipped, since position -1 is not valid.
                recyclerView.scrollToPosition(messages.size() - 1);
            }
        });
        roomId = intent.getStringExtra("roomId");
        courseId = intent.getStringExtra("courseId");
        // Both extras present means the room is loaded by id through the view model, which then
        // calls setChatRoom. Otherwise the room already selected in the list is passed in
        // directly.
        if (!AppUtils.isNullOrEmpty(roomId) && !AppUtils.isNullOrEmpty(courseId)) {
            viewModel.getChatRoom(this, roomId, courseId);
        } else {
            setChatRoom(viewModel.getChatRoom());
        }
    }

    @Override
    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        // Covers both a failed lookup and no selected room: the screen closes instead of
        // registering listeners on a missing id.
        if (chatRoom == null || AppUtils.isNullOrEmpty(chatRoom.getRoom_id())) {
            Toast.makeText(this, "This chat room is not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The room's own id replaces the extra, so later sends and onDestroy use it.
        roomId = chatRoom.getRoom_id();
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(chatRoom.getRoom_name());
        // Each call registers this activity for one stream of the room: messages, the admin-only
        // flag and the pinned message.
        viewModel.listenToChatMessages(this, roomId);
        viewModel.listenToAdminMessage(this, roomId);
        viewModel.getPinnedMessage(this, roomId);
    }

    @Override
    public void onlyAdminCanMessage(boolean onlyAdmin) {
        // When only admins may post, the text input and record button hide and admin_only_text
        // shows; false reverses all three.
        views.messageInputLayout.setVisibility(onlyAdmin ? View.GONE : View.VISIBLE);
        views.recordButton.setVisibility(onlyAdmin ? View.GONE : View.VISIBLE);
        findViewById(R.id.admin_only_text).setVisibility(onlyAdmin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPinnedMessage(FolderCourseChatModel message) {
        pinnedMessage = message;
        // A pin without text counts as no pin and the bar hides, though pinnedMessage still holds
        // it for the click handler.
        if (message == null || AppUtils.isNullOrEmpty(message.getUserComment())) {
            pinnedMessageView.setVisibility(View.GONE);
            return;
        }
        pinnedMessageView.setVisibility(View.VISIBLE);
        pinnedMessageView.setText(message.getUserComment());
    }

    /** Older messages (loaded while scrolling back) go before the ones on screen. */
    @Override
    public void setPreviousMessages(List<FolderCourseChatModel> messages) {
        // Older models are converted to adapter items, then the current items are appended after
        // them. For example, 20 older plus 30 shown gives 50, with the older ones first.
        List<Object> list = new ArrayList<>();
        for (FolderCourseChatModel message : messages) {
            list.add(viewModel.createAdapterMessage(message));
        }
        list.addAll(adapter.getCurrentList());
        adapter.submitList(list);
    }

    /** A pinned message with a link opens it; one without shows the whole text. */
    public static void onChatItemClick(FolderCourseChatModel model, FolderCourseChatActivity activity, View view) {
        // A non-empty url takes precedence over the text: it is opened with ACTION_VIEW, and the
        // dialog appears only when there is no url.
        if (!AppUtils.isNullOrEmpty(model.getUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
            return;
        }
        new AlertDialog.Builder(activity).setMessage(model.getUserComment()).setPositiveButton("Ok", null).show();
    }

    /** A poll the user already answered: its question is shown with the answered result block. */
    public void bindPoll(AdapterFolderCourseChatModel model, ItemPollBinding binding) {
        // A null question shows as empty text rather than failing.
        binding.questionText.setText(model.getQuestion() == null ? "" : model.getQuestion());
    }

    private void sendText() {
        // The text is trimmed, so whitespace alone counts as empty and shows the prompt instead of
        // being sent.
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please enter a message", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is cleared before send runs, even if send later drops the message for lack of
        // a room.
        messageInput.setText("");
        send(text, "", "text", "");
    }

    private void send(String comment, String image, String type, String url) {
        // Without a room id the message is dropped silently.
        if (roomId == null) {
            return;
        }
        // ServerValue.TIMESTAMP is a placeholder that Firebase replaces with its server time when
        // the value is written, so ordering does not depend on the device clock. The remaining
        // arguments are empty strings, "0" and 0L.
        viewModel.sendMessage(new FolderCourseChatModel(loginManager.getUserId(), loginManager.getUserName(), comment, "0",
                ServerValue.TIMESTAMP, image, type, url, "", courseId, "", "", "", "", "", 0L, "", "", ""), roomId);
    }

    /**
     * Ends a voice note. A cancelled one is deleted; a finished one is uploaded and sent when the
     * upload reports its address.
     */
    public void stopRecording(boolean cancel) {
        // The recorder is stopped before the file is deleted or uploaded.
        if (recorderHelper != null) {
            recorderHelper.stop();
        }
        isRecording = false;
        // Whether cancelled or not, the input row comes back and the recording row hides.
        views.messageInputLayout.setVisibility(View.VISIBLE);
        views.recordingLayout.setVisibility(View.GONE);
        if (recordFile == null) {
            return;
        }
        if (cancel) {
            recordFile.delete();
        } else {
            // The file goes up with a ".mp3" suffix and no uri; uploadedSuccessfully recognises
            // the returned path by that suffix and sends it as audio.
            imageHelperViewModel.uploadByApi(this, ".mp3", null, recordFile);
        }
    }

    /** An uploaded ".mp3" is a voice note; anything else is an image. */
    @Override
    public void uploadedSuccessfully(String path) {
        // The please-wait dialog is closed before the message is sent.
        dismissPleaseWaitDialog();
        // A path containing ".mp3" anywhere counts as a voice note and is sent in the url field
        // with type "audio"; any other path is sent in the image field with type "image".
        if (path.contains(".mp3")) {
            send("", "", "audio", path);
        } else {
            send("", path, "image", "");
        }
    }

    // The input here is a plain text field; the upload listener's typing and submit callbacks
    // never come.
    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        // Returning false means no submit is handled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super runs first. For a chat opened from a notification, the splash screen is then
        // started, so the user lands in the app instead of leaving it.
        super.onBackPressed();
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The chat listener is removed by room id before teardown; this is skipped when no room id
        // was ever known.
        if (roomId != null) {
            viewModel.removeChatListener(roomId);
        }
        super.onDestroy();
    }
}
