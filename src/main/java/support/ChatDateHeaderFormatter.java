/*
 * Compares the date's calendar day with today's, then with yesterday's, and falls back to a full
 * date.
 */
package support;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date header text of a chat list: "Today", "Yesterday", otherwise the day as "d MMMM yyyy".
 * kind tells which list made it (8: the broadcast chat).
 */
public final class ChatDateHeaderFormatter implements DateFormatter.Formatter {
    public final int kind;

    public ChatDateHeaderFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Both calendars use the default time zone, so day boundaries are local.
        Calendar other = Calendar.getInstance();
        if (isSameDay(day, other)) return "Today";
        // add rolls across years, so on the first day of a year the last day of the previous year
        // still matches Yesterday.
        other.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, other)) return "Yesterday";
        // A new formatter per call, because SimpleDateFormat is not thread-safe; month names
        // follow the default locale, and future dates also end here.
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
