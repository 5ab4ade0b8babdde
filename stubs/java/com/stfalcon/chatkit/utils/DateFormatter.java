// Stand-in for stfalcon's ChatKit (not the real library): written from this app's callers. The
// formatter the app gives MessagesListAdapter for date headers.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }
}
