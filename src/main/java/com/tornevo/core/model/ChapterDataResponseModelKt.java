/*
 * Formats a second count as a clock string, using hh:mm:ss only when toTime parses to at least
 * 3600 seconds, and mm:ss otherwise.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ChapterDataResponseModelKt {
    public static final String convertSecondToTimeStamp(final ChapterData chapterData, final long sec, final String toTime) {
        Intrinsics.checkNotNullParameter(chapterData, "<this>");
        Intrinsics.checkNotNullParameter(toTime, "toTime");
        // For sec 3725 this gives hours 1, minutes 125 / 60 = 2 and seconds 5. With toTime "4000"
        // the result is "01:02:05", and with "1800" it is "02:05". Long.parseLong throws
        // NumberFormatException if toTime is not a whole number.
        final long hours = sec / 3600;
        final long seconds1 = sec % 3600;
        final long min = seconds1 / 60;
        final long seconds = sec % 60;
        final long seconds2 = Long.parseLong(toTime) / 3600;
        if(seconds2 > 0) return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[] {hours, min, seconds}, 3));
        return String.format("%02d:%02d", Arrays.copyOf(new Object[] {min, seconds}, 2));
    }
}
