/*
 * Runs a chat screen between the signed-in user and an admin. It builds its view binding by hand,
 * wires a ChatKit message list and input, and lets the user send text, an image picked from the
 * device, or a recorded audio clip. Text goes straight to AdminUserChatViewModel.postMessage and
 * is added to the list at once. Images and audio are first uploaded through
 * ImageHelperViewModel.uploadByApi with this fragment as the callback, and uploadedSuccessfully
 * then builds a stored model and a displayed model from the returned path. onCreateView must set
 * binding and onViewCreated must set the view models, author, adapter and recorder before any send
 * path runs, or those paths throw uninitialized-property errors.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;

import recorder.RecorderHelper;
import formatters.DateHeaderFormatter;
import com.tornevo.core.databinding.StudyMaterialBinding;
import database.FirebaseDatabaseManager;
import database.LiveDataValueListener;
import formatting.DateStringFormatter;
import helpers.ProgressStepLog;
import kotlin.jvm.internal.Intrinsics;
import screencallbacks.AdminChatListener;
import pl.droidsonroids.gif.GifImageView;
import callbacks.ResponseCallback;
import text.StringMatcher;
import tasks.ContactsFetchRunnable;

/**
 * Acts as its own submit, typing and attachment listener for the MessageInput, and receives upload
 * results through uploadedSuccessfully.
 */
public final class AdminChatFragment extends BaseFragment implements MessageInput.TypingListener, MessageInput.InputListener, MessageInput.AttachmentsListener, AdminChatListener {

    /**
     * Set in onCreateView. Every later read checks it and throws an uninitialized-property error
     * while it is still null.
     */
    public StudyMaterialBinding binding;
    public AdminUserChatViewModel adminUserChatViewModel;
    /**
     * Built with the user's code as sender id, so ChatKit draws that user's messages with the
     * outgoing holder and everyone else's with the incoming one.
     */
    public MessagesListAdapter messagesAdapter;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Chat identity of the signed-in user, built from stored preferences and attached to every
     * message shown locally.
     */
    public ChatUser author;
    /**
     * Released and set back to null when the view is destroyed.
     */
    public ExoPlayer player;
    public RecorderHelper recorderHelper;
    /**
     * Holds the current voice recording. finishRecording deletes it on discard and otherwise
     * uploads it as .mp3.
     */
    public File recordFile;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the image chooser started in onAddAttachments. Only a
        // successful pick that carries a content URI is sent, as an image upload with empty text.
        if ((requestCode == 1000) && (resultCode == Activity.RESULT_OK)) {
            if (data != null && data.getData() != null) {
                this.sendMessage("", data.getData());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent before each required child is looked up. i always holds the
        // last id tried, so the error below can name the view that was missing.
        View view = inflater.inflate(com.tornevo.core.R.layout.fragment_admin_chat, null, false);
        int i = com.tornevo.core.R.id.inputView;
        MessageInput messageInput = (MessageInput) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (messageInput != null) {
            i = com.tornevo.core.R.id.messagesList;
            MessagesList messagesList = (MessagesList) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (messagesList != null) {
                i = com.tornevo.core.R.id.recordButton;
                RecordButton recordButton = (RecordButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (recordButton != null) {
                    i = com.tornevo.core.R.id.recordPanel;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = com.tornevo.core.R.id.recordView;
                        RecordView recordView = (RecordView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (recordView != null) {
                            i = com.tornevo.core.R.id.waiting;
                            GifImageView gifImageView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (gifImageView != null) {
                                // The binding is built and the root returned only when all six
                                // lookups succeed.
                                this.binding = new StudyMaterialBinding((RelativeLayout) view, messageInput, messagesList, recordButton, recordView, gifImageView);
                                RelativeLayout root = (RelativeLayout) view;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, with i still holding that view's id. For example, a
        // layout without recordView produces a message naming recordView.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Asks the database manager to update this user's status, by user code, as the chat view
        // goes away.
        FirebaseDatabaseManager.getInstance(Appx.context).updateUserStatus(userPreferences.getUserCode());
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive configuration changes but
        // not the fragment itself.
        this.adminUserChatViewModel = (AdminUserChatViewModel) new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        this.imageHelperViewModel = (ImageHelperViewModel) new ViewModelProvider(this).get(ImageHelperViewModel.class);
        String userCode = userPreferences.getUserCode();
        String userName = userPreferences.getName();
        this.author = new ChatUser(userCode, userName, userPreferences.getAvatar());
        this.recorderHelper = new RecorderHelper(requireContext());
        // The incoming and outgoing text layouts share one binder, which receives this fragment
        // and the root view.
        MessageHolders messageHolders = new MessageHolders();
        AudioMessageBinder audioMessageBinder = new AudioMessageBinder(this, view);
        messageHolders.setIncomingTextConfig(AdminChatIncomingMessageViewHolder.class, com.tornevo.core.R.layout.item_admin_incoming_text_message, audioMessageBinder);
        messageHolders.setOutgoingTextConfig(AdminChatOutgoingMessageViewHolder.class, com.tornevo.core.R.layout.item_admin_outgoing_chat_text_message, audioMessageBinder);
        String adapterUserCode = userPreferences.getUserCode();
        // The ChatRecordListener fills the adapter's image-loader slot.
        MessagesListAdapter adapter = new MessagesListAdapter(adapterUserCode, messageHolders, new ChatRecordListener(this));
        this.messagesAdapter = adapter;
        adapter.setDateHeadersFormatter(new DateHeaderFormatter(7));

        // Each read of binding repeats the null check, which throws if onCreateView has not run.
        StudyMaterialBinding materialBinding = this.binding;
        if (materialBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MessagesList) materialBinding.messagesList).setAdapter(adapter);
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        if (adminUserChatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
        adminUserChatViewModel.setReadStatus();
        FirebaseDatabaseManager fireDbManager = FirebaseDatabaseManager.getInstance(context);
        String chatUserCode = userPreferences.getUserCode();
        fireDbManager.getClass();
        // Reads the user's chats node once and feeds the result into liveData. Observing with the
        // view lifecycle owner stops delivery when the view is destroyed.
        MutableLiveData liveData = new MutableLiveData();
        fireDbManager.databaseReference.child(chatUserCode).child("chats").addListenerForSingleValueEvent(new LiveDataValueListener(liveData, 2));
        // Both observers wrap an AdminUserChatListener on this fragment. Mode 0 handles the
        // one-time chats read and mode 1 handles the view model's previous chats.
        liveData.observe(getViewLifecycleOwner(), new DismissClickListener(new AdminUserChatListener(this, 0), 0));
        AdminUserChatViewModel adminUserChatViewModel2 = this.adminUserChatViewModel;
        if (adminUserChatViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
        adminUserChatViewModel2.getPreviousChats().observe(getViewLifecycleOwner(), new DismissClickListener(new AdminUserChatListener(this, 1), 0));

        StudyMaterialBinding materialBinding2 = this.binding;
        if (materialBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MessageInput) materialBinding2.messageInput).setInputListener(this);

        StudyMaterialBinding materialBinding3 = this.binding;
        if (materialBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MessageInput) materialBinding3.messageInput).setTypingListener(this);

        StudyMaterialBinding materialBinding4 = this.binding;
        if (materialBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MessageInput) materialBinding4.messageInput).setAttachmentsListener(this);

        StudyMaterialBinding materialBinding5 = this.binding;
        if (materialBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A second ChatRecordListener handles the record permission check.
        ChatRecordListener chatRecordListener = new ChatRecordListener(this);
        ((RecordView) materialBinding5.recordView).setRecordPermissionHandler(chatRecordListener);

        StudyMaterialBinding materialBinding6 = this.binding;
        if (materialBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecordButton) materialBinding6.recordButton).setRecordView((RecordView) materialBinding6.recordView);

        StudyMaterialBinding materialBinding7 = this.binding;
        if (materialBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Recording start, cancel and finish events go to a ResponseCallback bound to this
        // fragment.
        ResponseCallback responseCallback = new ResponseCallback(this, 15);
        ((RecordView) materialBinding7.recordView).setOnRecordListener(responseCallback);
    }

    @Override
    public final void onAddAttachments() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000, null);
    }

    /**
     * Typing changes are ignored.
     */
    @Override
    public final void onStartTyping() {
    }

    @Override
    public final void onStopTyping() {
    }

    @Override
    public final boolean onSubmit(CharSequence charSequence) {
        StudyMaterialBinding materialBinding = this.binding;
        if (materialBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String message = StringMatcher.trim(((MessageInput) materialBinding.messageInput).getInputEditText().getText().toString()).toString();
        if (AppUtils.isEmpty(message)) {
            return false;
        }
        this.sendMessage(message, null);
        return true;
    }

    /**
     * A non-null URI means an image: it is uploaded as .png, the text is ignored, and the message
     * appears later through uploadedSuccessfully. Otherwise the text is posted through the view
     * model and shown at once, without waiting for a server reply.
     */
    public final void sendMessage(String message, Uri uri) {
        if (uri != null) {
            ImageHelperViewModel imageHelperViewModel = this.imageHelperViewModel;
            if (imageHelperViewModel != null) {
                imageHelperViewModel.uploadByApi(this, ".png", uri, null);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                throw null;
            }
            return;
        }
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        if (adminUserChatViewModel != null) {
            adminUserChatViewModel.postMessage(message);
            String userCode = userPreferences.getUserCode();
            String name = userPreferences.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Trim leading and trailing whitespace of the user name
            boolean trimmingEnd = false;
            // Two-pointer trim that treats any char at or below the space as whitespace. For " Ann
            // ", start moves to 1, the loop switches to the end, and end drops from 4 to 3, giving
            // "Ann". An empty or all-blank name leaves start past end and yields "".
            int end = name.length() - 1;
            int start = 0;
            while (start <= end) {
                boolean isWhitespace = name.charAt(!trimmingEnd ? start : end) <= ' ';
                if (trimmingEnd) {
                    if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                } else if (isWhitespace) {
                    start++;
                } else {
                    trimmingEnd = true;
                }
            }
            String trimmedName = name.subSequence(start, end + 1).toString();
            AdminUserChatViewModel adminUserChatViewModel2 = this.adminUserChatViewModel;
            if (adminUserChatViewModel2 != null) {
                if (this.author == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("author");
                    throw null;
                }
                // The blocked state is passed as the string "1" or "0", and the time as local
                // epoch milliseconds.
                AUUIChatModel chatModel = new AUUIChatModel(userCode, trimmedName, message, adminUserChatViewModel2.isUserBlocked() ? "1" : "0", Long.valueOf(System.currentTimeMillis()), this.author, userPreferences.getEmail(), userPreferences.getPhone(), "0", null, "", "");
                MessagesListAdapter adapter = this.messagesAdapter;
                if (adapter != null) {
                    // With scroll set to true, ChatKit places the message as the newest one and
                    // scrolls to it.
                    adapter.addToStart(chatModel, true);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
    }

    @Override
    public final void uploadedSuccessfully(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        boolean isAudio = StringMatcher.endsWith(path, ".mp3", false);
        String name = userPreferences.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        if (adminUserChatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
        // The stored model carries a formatted date string and Firebase's server timestamp
        // placeholder, so the database writes its own time on save.
        AdminUserChatModel adminChatModel = new AdminUserChatModel(userPreferences.getUserCode(), StringMatcher.trim(name).toString(), "", adminUserChatViewModel.isUserBlocked() ? "1" : "0", DateStringFormatter.formatTimestamp(System.currentTimeMillis()), ServerValue.TIMESTAMP,
            userPreferences.getEmail(), userPreferences.getPhone(), "0", !isAudio ? path : "", isAudio ? "audio" : "", isAudio ? path : "");
        String name2 = userPreferences.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
        if (this.author == null) {
            Intrinsics.throwUninitializedPropertyAccessException("author");
            throw null;
        }
        // Mirrors the stored model but uses local milliseconds, because the placeholder has no
        // value until the write reaches the server.
        AUUIChatModel chatModel = new AUUIChatModel(userPreferences.getUserCode(), StringMatcher.trim(name2).toString(), "", adminUserChatViewModel.isUserBlocked() ? "1" : "0", Long.valueOf(System.currentTimeMillis()), this.author, userPreferences.getEmail(), userPreferences.getPhone(), "0",
            !isAudio ? path : "", isAudio ? "audio" : "", isAudio ? path : "");
        adminUserChatViewModel.sendMessage(adminChatModel);
        // The display model is passed to a runnable posted to the UI thread, where view changes
        // must happen.
        requireActivity().runOnUiThread(new ContactsFetchRunnable(14, this, chatModel));
    }

    /**
     * Always stops the recorder first. On discard the file is deleted and nothing is sent.
     * Otherwise, if a file exists, a progress indicator is shown and the file is uploaded as .mp3,
     * and uploadedSuccessfully completes the send.
     */
    public static final void finishRecording(AdminChatFragment adminChatFragment, boolean discard) {
        RecorderHelper helper = adminChatFragment.recorderHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderHelper");
            throw null;
        }
        helper.stop();
        File file = adminChatFragment.recordFile;
        if (file != null && discard) {
            file.delete();
        }
        File file2 = adminChatFragment.recordFile;
        if (file2 == null || discard) {
            return;
        }
        file2.getPath();

        ProgressStepLog.show();
        ImageHelperViewModel imageHelperViewModel = adminChatFragment.imageHelperViewModel;
        if (imageHelperViewModel != null) {
            imageHelperViewModel.uploadByApi(adminChatFragment, ".mp3", null, adminChatFragment.recordFile);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
            throw null;
        }
    }
}
