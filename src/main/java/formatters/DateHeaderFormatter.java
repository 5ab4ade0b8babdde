/*
 * A ChatKit date-header formatter that passes every date to AdminUserChatActivity.formatChatDate,
 * so the kind value does not change the text.
 */
package formatters;

import com.stfalcon.chatkit.utils.DateFormatter;
import com.tornevo.core.activity.AdminUserChatActivity;

import java.util.Date;

/**
 * The date headers of the help chat lists ("Today", "Yesterday", else "d MMMM yyyy"). kind
 * only tells the screens apart (5 the chat screen, 7 the chat tab).
 */
public final class DateHeaderFormatter implements DateFormatter.Formatter {
    public final int kind;

    public DateHeaderFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String format(Date date) {
        // ChatKit calls this once for each header it shows.
        return AdminUserChatActivity.formatChatDate(date);
    }
}
