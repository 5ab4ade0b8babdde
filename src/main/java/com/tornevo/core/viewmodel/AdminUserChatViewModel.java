/*
 * Backs a user-to-admin help chat by reading and writing the current user's nodes under the
 * Firebase database root (chats, unread counter, user details and broadcast sync time), uploading
 * chat images to Firebase Storage and asking the app's API to push a notification to the admin
 * topic. Broadcast notifications are stored as a Gson JSON list under BROADCAST_NOTIFICATION_LIST
 * in shared preferences. They are filtered, republished as LiveData whenever that key changes, and
 * turned into chat messages by checkIfBroadcastIsAvailable, which then deletes the stored list.
 * The preference listener registered in the constructor is unregistered in onCleared.
 * getPreviousChats keeps one chat listener on the shared FirebaseDatabaseManager, so each call
 * detaches the listener set by the previous call.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.R;
import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import logging.DebugLog;

import notification.NotificationData;

import database.LiveDataValueListener;
import database.FirebaseDatabaseManager;

import screencallbacks.AdminChatListener;
import listener.UnreadCountListener;

import androidx.collection.ArrayMap;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.DownloadedResponse;

import formatting.DateStringFormatter;


public class AdminUserChatViewModel extends CustomViewModel {
    /**
     * Filtered broadcast list for observers. It is only set by loadBroadcastNotificationList,
     * which runs after the preference key changes, so it has no value until the first such change
     * after construction.
     */
    private final MutableLiveData<ArrayList<NotificationData>> broadcastNotificationList;
    private final FirebaseDatabaseManager databaseManager;
    private final SessionPrefs loginManager;
    /**
     * Kept as a field so onCleared can unregister the same instance. SharedPreferences holds its
     * change listeners weakly, so this reference also keeps the lambda alive.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;
    private final SharedPreferences sharedPreferences;

    /**
     * Public static entry points used as UploadTask callbacks in uploadImage; each forwards to a
     * private helper below.
     */
    public static void onUploadProgress(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        showUploadProgress(progressDialog, taskSnapshot);
    }

    static void updateUploadProgress(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        onUploadProgress(progressDialog, taskSnapshot);
    }

    public static void onUploadSuccess(ProgressDialog progressDialog, AdminChatListener adminChatListener, String uploadedPath, UploadTask.TaskSnapshot taskSnapshot) {
        finishUpload(progressDialog, adminChatListener, uploadedPath, taskSnapshot);
    }

    public static void onUploadFailure(ProgressDialog progressDialog, AdminChatListener adminChatListener, Context context, Exception exc) {
        failUpload(progressDialog, adminChatListener, context, exc);
    }

    private static void showUploadProgress(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        // Percentage is computed in doubles and truncated by the int cast. For example, 512 of
        // 2048 bytes gives 25.0 and shows "Uploaded 25%", and 999 of 1000 shows 99%.
        progressDialog.setMessage("Uploaded " + ((int) ((((double) taskSnapshot.getBytesTransferred()) * 100.0d) / ((double) taskSnapshot.getTotalByteCount()))) + "%");
    }

    private static void finishUpload(ProgressDialog progressDialog, AdminChatListener adminChatListener, String uploadedPath, UploadTask.TaskSnapshot taskSnapshot) {
        // The dialog is dismissed before the listener runs. uploadedPath is the storage path from
        // StorageReference.getPath, not a download URL.
        progressDialog.dismiss();
        adminChatListener.uploadedSuccessfully(uploadedPath);
    }

    private static void failUpload(ProgressDialog progressDialog, AdminChatListener adminChatListener, Context context, Exception exc) {
        progressDialog.dismiss();
        // On failure the listener is still called through uploadedSuccessfully, with an empty
        // path, and a toast is shown afterwards.
        adminChatListener.uploadedSuccessfully("");
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    public AdminUserChatViewModel(Application application) {
        super(application);
        this.databaseManager = FirebaseDatabaseManager.getInstance(application);
        this.loginManager = new SessionPrefs(getApplication());
        SharedPreferences preferences = AppUtils.getPreferences(application);
        this.sharedPreferences = preferences;
        this.broadcastNotificationList = new MutableLiveData<>();
        // Only the BROADCAST_NOTIFICATION_LIST key is acted on; see onPreferenceChanged.
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = (changedPreferences, key) -> onPreferenceChanged(changedPreferences, key);
        this.sharedPreferenceChangeListener = changeListener;
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    private ArrayList<NotificationData> filterInvalidNotifications(ArrayList<NotificationData> arrayList) {
        ArrayList<NotificationData> arrayList2 = new ArrayList<>();
        Iterator<NotificationData> it = arrayList.iterator();
        while (it.hasNext()) {
            NotificationData next = it.next();
            // An entry is kept only when id is nonzero and title, body and messageType are all non-null. Other
            // entries are dropped without any log.
            if (!(next.id == 0 || next.title == null || next.body == null || next.messageType == null)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    private void loadBroadcastNotificationList() {
        // postValue hands the value to the main thread, so this can run from any thread; the list
        // is re-read and re-filtered from preferences on each call.
        this.broadcastNotificationList.postValue(getBroadcastNotificationEntityList());
    }

    /**
     * When offline the request is dropped without a retry. Both callbacks only log, so the caller
     * never learns the outcome.
     */
    private void sendNotificationToAdmin(JsonObject jsonObject) {
        if (isOnline()) {
            getApi().sendAdminNotification(jsonObject).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onFailure(ApiCall<CustomResponse> tApiCall, Throwable th) {
                    th.getLocalizedMessage();
                    DebugLog.log();
                }

                @Override
                public void onResponse(ApiCall<CustomResponse> tApiCall, ApiResponse<CustomResponse> tApiResponse) {
                    // A successful response with a body is traced. A null body makes the error
                    // body be read as a string for logging only. Read failures are caught so they
                    // never escape the callback.
                    if (tApiResponse.raw.isSuccessful()) {
                        CustomResponse customResponse = (CustomResponse) tApiResponse.body;
                        if (customResponse != null) {
                            customResponse.toString();
                            DebugLog.trace();
                            return;
                        }
                        DownloadedResponse downloadedResponse = tApiResponse.errorBody;
                        try {
                            if (downloadedResponse != null) {
                                downloadedResponse.asString();
                            }
                            DebugLog.log();
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            DebugLog.log();
                        }
                    } else {
                        DebugLog.log();
                    }
                }
            });
        }
    }

    public void checkBroadcast() {
        // Sends every valid stored broadcast as a chat message, then clears the stored list.
        checkIfBroadcastIsAvailable(getBroadcastNotificationEntityList());
    }

    public void checkIfBroadcastIsAvailable(ArrayList<NotificationData> arrayList) {
        Iterator<NotificationData> it = arrayList.iterator();
        while (it.hasNext()) {
            NotificationData next = it.next();
            String timestampText = next.timestamp;
            // If the timestamp text is missing or not a number, the timestamp stays 0 and the broadcast is still
            // sent, dated at the epoch.
            long timestamp = 0;
            try {
                timestamp = Long.parseLong(timestampText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Date date = new Date(timestamp);
            // Each broadcast becomes a message from user "-1" named "Admin" with type BROADCAST.
            // The display time uses "hh:mm a" in the default locale and time zone. postedAt is the
            // parsed broadcast time, not the ServerValue.TIMESTAMP that postMessage uses.
            sendMessage(new AdminUserChatModel("-1", "Admin", next.body, "0", new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date), Long.valueOf(timestamp), "", "", "0", next.image, "BROADCAST", ""));
        }
        // Clears the caller's list in place. Removing the key then fires onPreferenceChanged,
        // which reloads an empty list into broadcastNotificationList.
        arrayList.clear();
        this.sharedPreferences.edit().remove("BROADCAST_NOTIFICATION_LIST").apply();
    }

    public ArrayList<NotificationData> getBroadcastNotificationEntityList() {
        Type type = new TypeToken<ArrayList<NotificationData>>() {
        }.getType();
        String string = this.sharedPreferences.getString("BROADCAST_NOTIFICATION_LIST", null);
        // Gson returns null for a null string, so a missing key yields an empty list instead of an
        // exception.
        ArrayList<NotificationData> arrayList = (ArrayList) new Gson().fromJson(string, type);
        return arrayList == null ? new ArrayList<>() : filterInvalidNotifications(arrayList);
    }

    public LiveData<ArrayList<NotificationData>> getBroadcastNotificationList() {
        return this.broadcastNotificationList;
    }

    public LiveData<DataSnapshot> getPreviousChats() {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        // A new LiveData is created for each call, and only the one returned by the latest call
        // keeps receiving updates.
        MutableLiveData<DataSnapshot> data = new MutableLiveData<>();
        // Only one chat listener stays attached at a time
        if (firebaseDatabaseManager.chatListener != null) {
            firebaseDatabaseManager.detachChatListener(userId);
        }
        firebaseDatabaseManager.chatListener = new LiveDataValueListener(data, 1);
        // The query orders the user's chats by postedAt and keeps the last 30, which are the 30
        // most recent.
        firebaseDatabaseManager.rootReference.child(userId).child("chats").limitToLast(30).orderByChild("postedAt").addValueEventListener(firebaseDatabaseManager.chatListener);
        return data;
    }

    public List<AUUIChatModel> getSavedChat() {
        // With the default "" Gson returns null, so a missing ADMIN_USER_CHAT key ends in the
        // empty-list branch below.
        List<AdminUserChatModel> list = (List) new Gson().fromJson(getSharedPreferences().getString("ADMIN_USER_CHAT", ""), new TypeToken<List<AdminUserChatModel>>() {
        }.getType());
        ArrayList<AUUIChatModel> arrayList = new ArrayList<>();
        if (AppUtils.isNullOrEmpty(list)) {
            return new ArrayList();
        }
        for (AdminUserChatModel adminUserChatModel : list) {
            // getPostedAt is read as a Number and converted to Long, since Gson reads untyped
            // numbers as Double. The ChatUser's third field is always empty.
            Object postedAt = adminUserChatModel.getPostedAt();
            Long postedAtMillis = postedAt == null ? null : Long.valueOf(((Number) postedAt).longValue());
            arrayList.add(new AUUIChatModel(adminUserChatModel.getUserId(), adminUserChatModel.getUserName(), adminUserChatModel.getUserComment(), adminUserChatModel.getUserFlag(), postedAtMillis, new ChatUser(adminUserChatModel.getUserId(), adminUserChatModel.getUserName(), ""), adminUserChatModel.getUserEmail(), adminUserChatModel.getUserPhone(), adminUserChatModel.getReadStatus(), adminUserChatModel.getImage(), adminUserChatModel.getType(), adminUserChatModel.getUrl()));
        }
        return arrayList;
    }

    public void getUnreadCount(UnreadCountListener unreadCountListener) {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        Query query = firebaseDatabaseManager.rootReference.child(userId).child("unread").child("user");
        // UnreadCountListener declares no callback yet, so the count is only fetched.
        query.get();
    }

    public void initializeUser(boolean welcomeAllowed) {
        ChatUserDetails chatUserDetails = new ChatUserDetails();
        chatUserDetails.setEmail("");
        // The name is trimmed. Email and phone are sent as empty strings, and setValue in
        // sendUserDetails replaces the whole userDetails node.
        chatUserDetails.setName(this.loginManager.getName().trim());
        chatUserDetails.setPhone("");
        sendUserDetails(chatUserDetails);
        // The welcome message goes out at most once per install. It is sent only when welcomeAllowed is true
        // and the flag has not yet been set by putFirstMessage.
        if (!getSharedPreferences().getBoolean("HELP_FIRST_MESSAGE", false) && welcomeAllowed) {
            putFirstMessage();
        }
    }

    public boolean isUserBlocked() {
        ConfigurationModel configurationModel = (ConfigurationModel) new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", (String) null), new TypeToken<ConfigurationModel>() {
        }.getType());
        // Returns false when no configuration has been stored.
        return configurationModel != null && configurationModel.getUserBlocked();
    }

    private void onPreferenceChanged(SharedPreferences changedPreferences, String key) {
        // Changes to any other key are ignored.
        if ("BROADCAST_NOTIFICATION_LIST".equals(key)) {
            loadBroadcastNotificationList();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops preference callbacks from reaching this view model after it is cleared.
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.sharedPreferenceChangeListener);
    }

    public void postMessage(String message) {
        // userFlag is "1" for a blocked user, otherwise "0". postedAt is filled by the server,
        // while the display string uses the device clock. The admin notification is sent after the
        // message push has been started.
        sendMessage(new AdminUserChatModel(this.loginManager.getUserId(), this.loginManager.getName().trim(), message, isUserBlocked() ? "1" : "0", DateStringFormatter.format(Long.valueOf(System.currentTimeMillis())), ServerValue.TIMESTAMP, this.loginManager.getEmail(), this.loginManager.getPhone(), "0", (String) null, "", ""));
        sendNotification(this.loginManager.getUserId(), this.loginManager.getName().trim(), message);
    }

    public void pushBroadcastMessages(List<? extends BroadcastModel> list) {
        for (BroadcastModel broadcastModel : list) {
            // Pushes each broadcast to the current user's chats, in list order.
            this.databaseManager.pushMessage(broadcastModel, getLoginManager().getUserId());
        }
    }

    public void putFirstMessage() {
        // Welcome message from user "-1" with an empty name. Its text is R.string.first_message
        // formatted with the untrimmed login name.
        sendMessage(new AdminUserChatModel("-1", "", AppUtils.formatString(R.string.first_message, this.loginManager.getName()), isUserBlocked() ? "1" : "0", DateStringFormatter.format(Long.valueOf(System.currentTimeMillis())), ServerValue.TIMESTAMP, "", "", "0", (String) null, "", ""));
        // The flag is set as soon as the push is started, not after it completes. apply writes
        // asynchronously.
        getSharedPreferences().edit().putBoolean("HELP_FIRST_MESSAGE", true).apply();
    }

    public void sendMessage(AdminUserChatModel adminUserChatModel) {
        this.databaseManager.pushMessage(adminUserChatModel, getLoginManager().getUserId());
    }

    public void sendNotification(String userId, String userName, String message) {
        // Builds {"message":{"topic":...,"data":{...}}}, where the topic is the organization's
        // admin chat topic and every data value is a string.
        JsonObject messageJson = new JsonObject();
        JsonObject dataJson = new JsonObject();
        messageJson.addProperty("topic", "com.tornevo.admin-" + this.loginManager.getOrganizationId() + "-chat-notification");
        dataJson.addProperty("body", message);
        dataJson.addProperty("itemid", userId);
        dataJson.addProperty("notification_title", userName);
        dataJson.addProperty("title", userName);
        dataJson.addProperty("itemtype", "CHAT");
        dataJson.addProperty("url", "");
        dataJson.addProperty("image", "");
        // topic_url repeats the same topic name, prefixed with "/topics/".
        dataJson.addProperty("topic_url", "/topics/" + ("com.tornevo.admin-" + this.loginManager.getOrganizationId() + "-chat-notification"));
        // The current time in milliseconds, as a string, serves as the notification id.
        dataJson.addProperty("notification_id", String.valueOf(System.currentTimeMillis()));
        messageJson.add("data", dataJson);
        JsonObject requestJson = new JsonObject();
        requestJson.add("message", messageJson);
        sendNotificationToAdmin(requestJson);
    }

    public void sendUserDetails(ChatUserDetails chatUserDetails) {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        chatUserDetails.toString();
        DebugLog.log();
        firebaseDatabaseManager.rootReference.child(userId).child("userDetails").setValue(chatUserDetails).addOnCompleteListener(new TaskCompleteListener(5));
    }

    public void setLastMessageTimestamp(Long timestamp) {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        // Overwrites the single timestamp value under the user's node. Firebase deletes the node
        // when the value is null.
        firebaseDatabaseManager.rootReference.child(userId).child("lastsyncedbroadcastmessagetimestamp").setValue(timestamp).addOnCompleteListener(new TaskCompleteListener(6));
    }

    public void setReadStatus() {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        // Resets the counter that getUnreadCount reads back to 0.
        firebaseDatabaseManager.rootReference.child(userId).child("unread").child("user").setValue(0);
    }

    public void updateReadStatus(String chatId) {
        FirebaseDatabaseManager firebaseDatabaseManager = this.databaseManager;
        String userId = getLoginManager().getUserId();
        // updateChildren changes only readStatus and leaves the message's other fields as they
        // are.
        ArrayMap messageDataMap = new ArrayMap(0);
        messageDataMap.put("readStatus", "1");
        firebaseDatabaseManager.rootReference.child(userId).child("chats").child(chatId).updateChildren(messageDataMap).addOnCompleteListener(new TaskCompleteListener(14));
    }

    public void uploadImage(Uri uri, Context context, AdminChatListener adminChatListener) {
        // A null uri does nothing: no dialog is shown and the listener is not called.
        if (uri != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            // A random UUID gives each upload its own object under helpChat, so uploads never
            // overwrite each other.
            StorageReference childByAppendingPath = FirebaseDatabaseManager.getInstance(context).storageReference.child("example_app").child("helpChat/" + UUID.randomUUID().toString());
            String path = childByAppendingPath.getPath();
            UploadTask putFile = childByAppendingPath.putFile(uri);
            // The path is read before the upload starts, so the success callback can pass it on.
            // UploadTask listeners added this way run on the main thread.
            putFile.addOnSuccessListener(taskSnapshot -> onUploadSuccess(progressDialog, adminChatListener, path, taskSnapshot))
                    .addOnFailureListener(exc -> onUploadFailure(progressDialog, adminChatListener, context, exc))
                    .addOnProgressListener(taskSnapshot -> onUploadProgress(progressDialog, taskSnapshot));
        }
    }
}
