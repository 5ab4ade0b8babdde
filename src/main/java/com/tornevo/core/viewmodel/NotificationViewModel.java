/*
 * Keeps received notifications as a JSON array in shared preferences, read whole on every query
 * and rewritten whole on every add.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import notification.NotificationData;

/**
 * The notifications the app has received, oldest first, kept in the app preferences under
 * NOTIFICATION_LIST as JSON.
 */
public class NotificationViewModel extends CustomViewModel {

    public NotificationViewModel(Application application) {
        super(application);
    }

    /** The stored notifications; empty when there are none. */
    public ArrayList<NotificationData> getNotificationEntityList() {
        // Gson returns null when the key is missing, so the check below turns a first run into an
        // empty list.
        ArrayList<NotificationData> list = new Gson().fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null),
                new TypeToken<ArrayList<NotificationData>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Stores the notification at the end of the list unless one with its id is stored already. */
    public void addNotifications(NotificationData notificationData) {
        ArrayList<NotificationData> list = getNotificationEntityList();
        for (NotificationData stored : list) {
            // Duplicates are judged by id alone, so a repeat with changed content is dropped
            // rather than updated.
            if (stored.id == notificationData.id) {
                return;
            }
        }
        list.add(notificationData);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate read sees the new list.
        getSharedPreferences().edit().putString("NOTIFICATION_LIST", new Gson().toJson(list)).apply();
    }
}
