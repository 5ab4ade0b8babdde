/*
 * Gathers notification settings in public fields, a private defaults and flag mask, and a plain
 * Notification object. build() then turns them into a NotificationCompat notification for one
 * channel. Fields may be set in any order, but build reads them only once, so later changes do not
 * reach an already built notification. The flag mask drives auto-cancel and ongoing and is also
 * OR-ed onto the result.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification the way the download and reminder code fills it in (title, text, tap
 * intent, priority, defaults, flags, and the icon, vibration and delete intent set on
 * {@link #notification}) and builds it through NotificationCompat for the given channel.
 */
public final class NotificationBuilder {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Receives the small icon, vibration pattern and delete intent. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    private int defaults;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The shown time defaults to construction time; build reads notification.when, so a caller
        // may overwrite it before building.
        this.notification.when = System.currentTimeMillis();
    }

    /** The text cut to 5120 characters, the longest a notification keeps. */
    public static CharSequence limitText(CharSequence text) {
        // Null passes through unchanged. A 6000-character text comes back as its first 5120
        // characters, and a 5120-character text is returned as it is.
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears only the given bits, e.g. mask 0x10 with flag 0x2 on gives 0x12, and
        // turning it off again gives 0x10.
        flags = on ? (flags | flag) : (flags & ~flag);
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setPriority(priority)
                .setDefaults(defaults)
                .setWhen(notification.when)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Only a non-null pattern is passed on; with none, the builder's own vibration setting is
        // left alone.
        if (notification.vibrate != null) {
            builder.setVibrate(notification.vibrate);
        }
        Notification built = builder.build();
        // Only auto-cancel and ongoing have builder setters here, so the whole mask is OR-ed onto
        // the result to carry the other bits; bits the builder already set stay set.
        built.flags |= flags;
        return built;
    }
}
