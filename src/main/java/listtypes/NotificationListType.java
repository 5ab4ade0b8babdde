/*
 * Subclassing captures ArrayList<NotificationData> as the superclass's type argument, which
 * TypeToken reads by reflection because erasure removes it from plain instances.
 */
package listtypes;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import notification.NotificationData;

/**
 * Keeps the generic type of the stored notification list ("NOTIFICATION_LIST") so Gson can read it back.
 */
public class NotificationListType extends TypeToken<ArrayList<NotificationData>> {
    public NotificationListType() {
    }
}
