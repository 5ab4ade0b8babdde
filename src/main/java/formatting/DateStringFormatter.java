/*
 * Static helpers that turn a posted-at value into milliseconds through toMillis and format it with
 * SimpleDateFormat, plus a dp-to-pixel conversion. Every text overload goes through toMillis, so
 * null or unreadable input shows as the current time instead of failing.
 */
package formatting;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns chat "postedAt" values (epoch milliseconds, as a number or its text) into display times,
 * and dp sizes into pixels for list spacing.
 */
public final class DateStringFormatter {

    /** Pattern of {@link #formatDateString}; parse its output with the same pattern. */
    public static final String SORTABLE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateStringFormatter() {
    }

    private static long toMillis(String postedAt) {
        try {
            // Parsing as a double accepts "1700000000000", "1.7E12" and "1700000000000.0" alike;
            // the cast drops any fraction.
            return (long) Double.parseDouble(postedAt);
        } catch (NumberFormatException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    /** Time of day, e.g. "04:35 PM". */
    public static String formatTimestamp(long millis) {
        // A new SimpleDateFormat is made on every call, because one instance is not thread-safe
        // and must not be shared across threads.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTimestamp(Long millis) {
        // Null falls back to the current time, as toMillis does for unreadable text.
        return formatTimestamp(millis == null ? System.currentTimeMillis() : millis.longValue());
    }

    public static String formatTimestamp(String postedAt) {
        return formatTimestamp(toMillis(postedAt));
    }

    /** Day and time, e.g. "14 Dec 2026, 04:35 PM". */
    public static String formatDate(String postedAt) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(toMillis(postedAt)));
    }

    public static String format(String postedAt) {
        return formatDate(postedAt);
    }

    public static String format(Long millis) {
        return formatTimestamp(millis);
    }

    /** The time in {@link #SORTABLE_PATTERN}, for parsing and comparing. */
    public static String formatDateString(String postedAt) {
        // The fields are zero-padded, run from largest to smallest and use a 24-hour clock, so
        // these strings sort in time order.
        return new SimpleDateFormat(SORTABLE_PATTERN, Locale.getDefault()).format(new Date(toMillis(postedAt)));
    }

    public static int dpToPx(Context context, int dp) {
        // With a density of 2.625, 16 dp gives 42.0, which rounds to 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
