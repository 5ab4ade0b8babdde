/*
 * Turns delivered messages into stored, displayed notifications. handleIntent copies the intent's
 * String, Long and Integer extras into a RemoteMessage data map and passes it straight to
 * onMessageReceived. It falls back to the superclass when there are no extras, when the action is
 * a token refresh, or when the conversion throws. onMessageReceived loads the saved notification
 * list from the NOTIFICATION_LIST preference and skips any message whose parsed notification_id is
 * already stored. Otherwise it fills a NotificationData from the data keys, filters two-slash
 * topic URLs against the FIREBASE_SLUGS list, then shows and saves the notification. onNewToken
 * raises an isTokenChanged flag and stores the token through SessionPrefs.
 */
package com.tornevo.core.firebase;

import logging.DebugLog;

import com.tornevo.core.databinding.ToolbarBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.preference.PreferenceManager;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import notification.NotificationData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import listtypes.NotificationListType;

import app.config.SlugListType;



public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Any exception thrown while rebuilding the message is caught, and the same intent then goes
     * to super.handleIntent instead.
     */
    @Override
    public final void handleIntent(Intent intent) {
        try {
            // A null intent, one with no extras or a token refresh goes to the standard handling below.
            BaseBundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null && !"com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                // The recipient is only recorded in the message; the app's package stands in.
                RemoteMessage.Builder builder = new RemoteMessage.Builder(getPackageName());
                // Only String, Long and Integer extras are copied, so values of any other type are
                // dropped from the data map; numbers become decimal text, for example 42L becomes
                // "42".
                java.util.Map<String, String> dataPayload = new java.util.HashMap<>();
                BaseBundle extras2 = intent.getExtras();
                // checkNotNull throws if the extras vanished, and the catch below turns that into
                // the default handling.
                kotlin.jvm.internal.Intrinsics.checkNotNull(extras2);
                for (String key : extras2.keySet()) {
                    BaseBundle extras3 = intent.getExtras();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(extras3);
                    // The untyped value is used only to pick a branch; each branch reads the value
                    // again through the matching typed getter.
                    Object value = extras3.get(key);
                    if (key != null && (value instanceof String)) {
                        BaseBundle extras4 = intent.getExtras();
                        dataPayload.put(key, extras4 != null ? extras4.getString(key) : null);
                    } else if (key != null && (value instanceof Long)) {
                        BaseBundle extras5 = intent.getExtras();
                        // String.valueOf gets a boxed value here, so a null bundle would store the
                        // text "null" rather than a null entry.
                        dataPayload.put(key, String.valueOf(extras5 != null ? Long.valueOf(extras5.getLong(key)) : null));
                    } else if (key != null && (value instanceof Integer)) {
                        BaseBundle extras6 = intent.getExtras();
                        dataPayload.put(key, String.valueOf(extras6 != null ? Integer.valueOf(extras6.getInt(key)) : null));
                    }
                }
                // Only the data map is set on the builder, so no other intent field reaches
                // onMessageReceived.
                RemoteMessage build = builder.setData(dataPayload).build();
                // Returning here keeps super.handleIntent from processing the intent a second
                // time.
                onMessageReceived(build);
                return;
            }
            super.handleIntent(intent);
        } catch (Exception e) {
            super.handleIntent(intent);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Objects.toString(remoteMessage.getData());
        DebugLog.a();
        // The binding supplies the preferences, the sanitize helper and the show and save helpers
        // used below, and it is constructed with this service.
        ToolbarBinding toolbarBinding = new ToolbarBinding(this);
        Type type = new NotificationListType().getType();
        // Gson returns null for a null string, so a missing key yields null; the check below
        // replaces an empty result with a new list.
        List list = (List) new Gson().fromJson(((SharedPreferences) toolbarBinding.prefs).getString("NOTIFICATION_LIST", null), type);
        if (AppUtils.isEmptyList(list)) {
            list = new ArrayList();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        NotificationData notificationData = new NotificationData();
        boolean hasNotificationId = false;
        // A notification_id such as "12" sets id to 12; text that fails to parse is logged and
        // leaves hasNotificationId false, so the message is treated as new.
        if (!AppUtils.isEmptyMap(remoteMessage.getData())) {
            try {
                if (remoteMessage.getData().containsKey("notification_id")) {
                    String idValue = (String) remoteMessage.getData().get("notification_id");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(idValue);
                    notificationData.id = Integer.parseInt(idValue);
                    hasNotificationId = true;
                }
            } catch (NumberFormatException e) {
                e.getLocalizedMessage();
                DebugLog.b();
            }
        }
        // Duplicate delivery check: if a stored notification has the same id, nothing is shown or
        // saved. Messages without a valid notification_id are not checked for duplicates.
        int notificationId = notificationData.id;
        Iterator it = ((Iterable) list).iterator();
        Object existing;
        // Look for an already stored notification with the same id
        while (true) {
            if (!it.hasNext()) {
                // existing is reset to null when the iterator runs out, so a non-matching last
                // element is not mistaken for a hit.
                existing = null;
                break;
            } else {
                existing = it.next();
                // The cast assumes every stored element deserialized as a NotificationData.
                if (hasNotificationId && ((NotificationData) existing).id == notificationId) {
                    break;
                }
            }
        }

        if (existing == null) {
            // With an empty data map, no fields and no timestamp are set, yet the notification is
            // still shown and saved below.
            if (!AppUtils.isEmptyMap(remoteMessage.getData())) {
                if (remoteMessage.getData().containsKey("title")) {
                    // title and body pass through sanitize before they are stored.
                    notificationData.title = toolbarBinding.sanitize((String) remoteMessage.getData().get("title"));
                }
                if (remoteMessage.getData().containsKey("body")) {
                    notificationData.body = toolbarBinding.sanitize((String) remoteMessage.getData().get("body"));
                }
                if (remoteMessage.getData().containsKey("textmsg")) {
                    // textmsg is read after body and replaces it without sanitizing, so body "A"
                    // with textmsg "B" leaves body "B".
                    notificationData.body = (String) remoteMessage.getData().get("textmsg");
                }
                if (remoteMessage.getData().containsKey("itemtype")) {
                    notificationData.itemType = (String) remoteMessage.getData().get("itemtype");
                }
                if (remoteMessage.getData().containsKey("itemid")) {
                    notificationData.itemId = (String) remoteMessage.getData().get("itemid");
                }
                if (remoteMessage.getData().containsKey("url")) {
                    notificationData.url = (String) remoteMessage.getData().get("url");
                }
                if (remoteMessage.getData().containsKey("image")) {
                    notificationData.image = (String) remoteMessage.getData().get("image");
                }
                if (remoteMessage.getData().containsKey("tile_type")) {
                    notificationData.tileType = (String) remoteMessage.getData().get("tile_type");
                }
                if (remoteMessage.getData().containsKey("notification_title")) {
                    if (AppUtils.isBlank((String) remoteMessage.getData().get("notification_title"))) {
                        // This runs after title and itemtype are read, so a blank
                        // notification_title can fall back to the title when itemtype is "0";
                        // otherwise it falls back to the fixed app name, and a missing key leaves
                        // notificationTitle unset.
                        notificationData.notificationTitle = kotlin.jvm.internal.Intrinsics.areEqual(notificationData.itemType, "0") ? notificationData.title : "Career Guide Academy";
                    } else {
                        notificationData.notificationTitle = toolbarBinding.sanitize((String) remoteMessage.getData().get("notification_title"));
                    }
                }
                if (remoteMessage.getData().containsKey("ongoing")) {
                    // Only the exact string "1" gives true; "true" or "yes" give false.
                    notificationData.ongoing = kotlin.jvm.internal.Intrinsics.areEqual(remoteMessage.getData().get("ongoing"), "1");
                }
                if (remoteMessage.getData().containsKey("show_buy")) {
                    notificationData.showBuy = kotlin.jvm.internal.Intrinsics.areEqual(remoteMessage.getData().get("show_buy"), "1");
                }
                if (remoteMessage.getData().containsKey("phone_number")) {
                    notificationData.phoneNumber = (String) remoteMessage.getData().get("phone_number");
                }
                if (remoteMessage.getData().containsKey("topic_url")) {
                    notificationData.topicUrl = (String) remoteMessage.getData().get("topic_url");
                }
                if (remoteMessage.getData().containsKey("dismiss_after")) {
                    Object dismissAfterValue = remoteMessage.getData().get("dismiss_after");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dismissAfterValue);
                    // dismiss_after is given in seconds and stored in milliseconds, for example
                    // "30" becomes 30000. Non-numeric text is logged and ignored, leaving the
                    // default.
                    try {
                        // Values above Long.MAX_VALUE / 1000 overflow silently in the
                        // multiplication rather than throwing.
                        notificationData.dismissAfter = Long.parseLong((String) dismissAfterValue) * 1000;
                    } catch (NumberFormatException e) {
                        DebugLog.b();
                    }
                }
                if (remoteMessage.getData().containsKey("courseId")) {
                    notificationData.courseId = (String) remoteMessage.getData().get("courseId");
                }
                if (remoteMessage.getData().containsKey("roomId")) {
                    notificationData.roomId = (String) remoteMessage.getData().get("roomId");
                }
                if (remoteMessage.getData().containsKey("is_folder_wise")) {
                    notificationData.folderWise = (String) remoteMessage.getData().get("is_folder_wise");
                }
                if (remoteMessage.getData().containsKey("notification_type")) {
                    notificationData.notificationType = (String) remoteMessage.getData().get("notification_type");
                }
                if (remoteMessage.getData().containsKey("ytFlag")) {
                    notificationData.ytFlag = (String) remoteMessage.getData().get("ytFlag");
                }
                if (remoteMessage.getData().containsKey("courseId")) {
                    notificationData.courseId = (String) remoteMessage.getData().get("courseId");
                }
                if (remoteMessage.getData().containsKey("isFolderwise")) {
                    // isFolderwise is read after is_folder_wise, so when both keys are present
                    // this value wins.
                    notificationData.folderWise = (String) remoteMessage.getData().get("isFolderwise");
                }
                if (remoteMessage.getData().containsKey("doubt")) {
                    notificationData.doubt = (String) remoteMessage.getData().get("doubt");
                }
                if (remoteMessage.getData().containsKey("doubt_id")) {
                    notificationData.doubtId = (String) remoteMessage.getData().get("doubt_id");
                }
                if (remoteMessage.getData().containsKey("exam_id")) {
                    notificationData.examId = (String) remoteMessage.getData().get("exam_id");
                }
                if (remoteMessage.getData().containsKey("datetime")) {
                    notificationData.datetime = (String) remoteMessage.getData().get("datetime");
                }
                // timestamp records the receive time in epoch milliseconds as text, independent of
                // the datetime key.
                notificationData.timestamp = String.valueOf(System.currentTimeMillis());
                // type and isFolderWise copy itemType and folderWise, so both field names hold the
                // same values.
                notificationData.type = notificationData.itemType;
                notificationData.isFolderWise = notificationData.folderWise;
            }

            if (!AppUtils.isBlank(notificationData.topicUrl)) {
                String topicUrl = notificationData.topicUrl;
                int slashCount = 0;
                // Every '/' is counted; only exactly two, as in "/topics/news", lead to the
                // subscription check, and any other URL is shown directly.
                for (int index = 0; index < topicUrl.length(); index++) {
                    if (topicUrl.charAt(index) == '/') {
                        slashCount++;
                    }
                }
                // Topic notifications are only shown for subscribed slugs or app categories
                if (slashCount == 2) {
                    String topicUrl2 = notificationData.topicUrl;
                    // Kotlin's split keeps the empty leading piece, so "/topics/news" gives "",
                    // "topics", "news" and index 2 yields "news".
                    String slug = (String) StringsKt.split(topicUrl2, new String[]{"/"}, false, 0).get(2);
                    DebugLog.a();
                    // The cast requires the binding's context to be an instance of this service
                    // class.
                    MyFirebaseMessagingService myFirebaseMessagingService = (MyFirebaseMessagingService) toolbarBinding.context;
                    // Mode 0 is private mode; the slugs are read from the "career_guide_academy"
                    // preferences file.
                    SharedPreferences sharedPreferences = myFirebaseMessagingService.getSharedPreferences("career_guide_academy", 0);
                    SessionPrefs.getInstance();
                    Type type2 = new SlugListType().getType();
                    List list2 = (List) new Gson().fromJson(sharedPreferences.getString("FIREBASE_SLUGS", null), type2);
                    if (AppUtils.isEmptyList(list2)) {
                        list2 = new ArrayList();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                    // The appcategory test is case-sensitive, so "appcategory12" passes without a
                    // subscription; a failing slug returns before the notification is shown or
                    // saved.
                    if (!kotlin.collections.CollectionsKt.toList((Iterable) list2).contains(slug) && !StringsKt.contains(slug, "appcategory", false)) {
                        return;
                    }
                    toolbarBinding.showNotification(notificationData);
                    // saveNotification receives the list loaded at the start, the same list used
                    // for the duplicate check.
                    toolbarBinding.saveNotification(notificationData, list);
                    return;
                }
            }
            toolbarBinding.showNotification(notificationData);
            toolbarBinding.saveNotification(notificationData, list);
        }
    }

    /**
     * Each new registration token sets isTokenChanged in the default preferences of the
     * SessionPrefs context; apply() writes asynchronously, and the token itself is stored through
     * setFbToken.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        SessionPrefs instance = SessionPrefs.getInstance();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance.context);
        defaultSharedPreferences.edit().putBoolean("isTokenChanged", true).apply();
        SessionPrefs.getInstance().setFbToken(token);
    }
}
