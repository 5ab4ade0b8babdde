/*
 * Two stores share this class: the course list, written as JSON to a private preferences file that
 * clear wipes as a whole, and the marketing notification list in the app preferences. Marketing
 * changes go through an in-memory copy that is loaded on the first saveMarketing and written only
 * by commitChanges, while markDismissed reads and rewrites the stored list directly. commitChanges
 * writes the whole cached copy, so the stored list after a commit is that copy, whatever
 * markDismissed did in between.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the last course list fetched, as JSON in its own preferences file; cleared when another
 * user signs in.
 */
public final class CourseCacheStore {
    private static final String FILE = "course_cache";
    private static final String COURSES = "courses";

    /** The marketing notifications live in the app preferences, where the home screen reads them. */
    private static final String MARKETING = "MARKETING_NOTIFICATIONS";

    public final SharedPreferences preferences;
    private final SharedPreferences appPreferences;
    private List<MarketingNotification> marketing;

    public CourseCacheStore(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.appPreferences = AppUtils.getAppPreferences(context);
    }

    /** A rescheduled marketing notification is due again one day after its last time. */
    public static long nextNotifyTime(long notifyWhen) {
        // Example: a last time of 1,000 ms gives 86,401,000 ms, exactly 24 hours later.
        return notifyWhen + TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Puts the notification in place of the stored one with the same id, or adds it; nothing is
     * written until commitChanges.
     */
    public final void saveMarketing(MarketingNotification notification) {
        if (marketing == null) {
            // With nothing stored, Gson returns null and an empty list is used; the anonymous
            // TypeToken keeps the element type so Gson builds MarketingNotification objects rather
            // than maps.
            List<MarketingNotification> stored = new Gson().fromJson(appPreferences.getString(MARKETING, null),
                    new TypeToken<ArrayList<MarketingNotification>>() {}.getType());
            marketing = stored == null ? new ArrayList<>() : stored;
        }
        for (int i = 0; i < marketing.size(); i++) {
            // Matching is by id, and stored ids must not be null here; the first entry with an
            // equal id is replaced and the loop stops, so any later duplicates stay.
            if (marketing.get(i).getId().equals(notification.getId())) {
                marketing.set(i, notification);
                return;
            }
        }
        marketing.add(notification);
    }

    /** Writes the marketing notifications changed through saveMarketing. */
    public final void commitChanges() {
        // Without a prior saveMarketing nothing is loaded, so nothing is written.
        if (marketing != null) {
            appPreferences.edit().putString(MARKETING, new Gson().toJson(marketing)).apply();
        }
    }

    /** Drops the marketing notification with this id from the stored list, so home stops showing it. */
    public final void markDismissed(String id) {
        List<MarketingNotification> stored = new Gson().fromJson(appPreferences.getString(MARKETING, null),
                new TypeToken<ArrayList<MarketingNotification>>() {}.getType());
        // No stored list, or a null id, leaves the preferences untouched.
        if (stored == null || id == null) {
            return;
        }
        List<MarketingNotification> kept = new ArrayList<>();
        for (MarketingNotification notification : stored) {
            if (!id.equals(notification.getId())) {
                kept.add(notification);
            }
        }
        // The filtered list is written back even when no entry matched, which rewrites the same
        // content.
        appPreferences.edit().putString(MARKETING, new Gson().toJson(kept)).apply();
    }

    public final void saveCourses(List<?> courses) {
        preferences.edit().putString(COURSES, new Gson().toJson(courses)).apply();
    }

    public final void clear() {
        // Removes every key in the course_cache file, not just the course list; the marketing list
        // in the app preferences is untouched.
        preferences.edit().clear().apply();
    }

    public final void clearAll() {
        // Same as clear; it does not reach the marketing notifications either.
        clear();
    }
}
