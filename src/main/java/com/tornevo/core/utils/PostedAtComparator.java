/*
 * Orders chat messages by posting time, earliest first. Each postedAt value is turned into a
 * string, normalized by DateStringFormatter.formatDateString and parsed with the supplied
 * SimpleDateFormat. The two parsed dates are then compared.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import formatting.DateStringFormatter;

public final class PostedAtComparator implements Comparator<LiveChatModel> {
    public final SimpleDateFormat dateFormat;

    public PostedAtComparator(SimpleDateFormat simpleDateFormat) {
        super();
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public int compare(LiveChatModel liveChatModel, LiveChatModel liveChatModel2) {

        try {
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            Date date = simpleDateFormat.parse(DateStringFormatter.formatDateString(String.valueOf(liveChatModel.getPostedAt())));
            Date otherDate = simpleDateFormat.parse(DateStringFormatter.formatDateString(String.valueOf(liveChatModel2.getPostedAt())));
            return date.compareTo(otherDate);
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            // If either value fails to parse, the first argument is reported as smaller, whatever
            // the values are.
            return -1;
        }
    }
}
