/*
 * Turns the key-value extras of a pushed broadcast into one NotificationData and hands it to
 * ToolbarBinding to show. The caller passes either a Bundle of the push keys or an intent whose
 * extras are read instead. Each call builds its own NotificationData; only the Context is kept
 * between calls.
 */
package com.tornevo.core.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.databinding.ToolbarBinding;

import notification.NotificationData;

/**
 * Shows a notification for a push that arrived as a broadcast (PushReceiver), reading the same
 * keys the Firebase messages carry: notification_id, title, body, notification_title, itemtype,
 * itemid, url, image and tile_type.
 */
public final class PushDispatcher {
    private final Context context;

    public PushDispatcher(Context context) {
        this.context = context;
    }

    /** data holds the push's keys; null reads them from the intent's extras. */
    public void dispatch(Bundle data, Intent intent) {
        // A Bundle that is passed in wins over the intent's extras. When both are absent, the
        // method returns without showing anything.
        Bundle extras = data != null ? data : intent.getExtras();
        if (extras == null) {
            return;
        }
        NotificationData notificationData = new NotificationData();
        try {
            // The id is read as any type and turned into text first, so both a number and a
            // numeric string parse. A missing key becomes the text "null", which fails the parse
            // and lands in the catch.
            notificationData.id = Integer.parseInt(String.valueOf(extras.get("notification_id")));
        } catch (NumberFormatException e) {
            // A missing or non-numeric id keeps the default id.
        }
        notificationData.title = extras.getString("title");
        notificationData.body = extras.getString("body");
        String notificationTitle = extras.getString("notification_title");
        // A push without notification_title uses its title for this field as well.
        notificationData.notificationTitle = notificationTitle != null ? notificationTitle : notificationData.title;
        notificationData.itemType = extras.getString("itemtype");
        notificationData.itemId = extras.getString("itemid");
        notificationData.url = extras.getString("url");
        notificationData.image = extras.getString("image");
        notificationData.tileType = extras.getString("tile_type");
        new ToolbarBinding(context).showNotification(notificationData);
    }
}
