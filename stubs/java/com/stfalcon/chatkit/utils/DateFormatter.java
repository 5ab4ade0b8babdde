// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. The
// formatter the app gives MessagesListAdapter for date headers.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }

    /** Formats the date with a SimpleDateFormat pattern in the default locale. */
    public static String format(Date date, String pattern) {
        // A null date throws here, unlike ChatKit, which returns an empty string for it.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** True when both dates fall on the same calendar day. */
    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the date falls on the day before today. */
    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }
}
