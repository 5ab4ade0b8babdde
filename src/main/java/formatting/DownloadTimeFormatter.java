/*
 * Formats millisecond timestamps with android.text.format.DateFormat, which follows the device's
 * locale and its 12- or 24-hour setting.
 */
package formatting;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Download start and end times (epoch milliseconds) as text in the user's date and time format.
 */
public final class DownloadTimeFormatter {

    private DownloadTimeFormatter() {
    }

    /** Date and time, e.g. "14/12/2026 4:35 PM". */
    public static String formatDate(Context context, long millis) {
        Date date = new Date(millis);
        // Date and time come from two separate system formatters and are joined by a single space.
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }

    /** Time of day, e.g. "4:35 PM". */
    public static String formatTime(Context context, long millis) {
        return DateFormat.getTimeFormat(context).format(new Date(millis));
    }

    public static String formatStartTime(Context context, long millis) {
        // The start time and the end time both show the full date and time, not only the time of
        // day.
        return formatDate(context, millis);
    }

    public static String formatEndTime(Context context, long millis) {
        return formatDate(context, millis);
    }
}
