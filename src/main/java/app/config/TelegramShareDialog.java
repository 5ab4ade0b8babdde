/*
 * Builds one AlertDialog in the constructor from the invite data and shows that same dialog on
 * each show call; a null telegramShare is handled like one with neither link nor message.
 */
package app.config;

import android.app.Activity;
import android.app.AlertDialog;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TelegramShare;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import screencallbacks.TelegramLinkListener;

/**
 * The course's Telegram group invite, as fetched by FolderCourseViewModel.fetchTelegramLink. With
 * an invite link the user can join the group; without one the server's message is shown and the
 * link can be asked for again (the host screen is the TelegramLinkListener that receives it).
 */
public final class TelegramShareDialog {

    private final AlertDialog dialog;

    public TelegramShareDialog(Activity activity, CourseModel course, FolderCourseViewModel viewModel,
                               TelegramShare telegramShare, Integer number) {
        String inviteLink = telegramShare == null ? null : telegramShare.getInviteLink();
        String message = telegramShare == null ? null : telegramShare.getMessage();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(course.getCourseName());
        if (!AppUtils.isEmptyString(inviteLink)) {
            // With both texts present, the server's message is shown first and the link follows on
            // its own line.
            builder.setMessage(AppUtils.isEmptyString(message) ? inviteLink : message + "\n" + inviteLink);
            builder.setPositiveButton("Join", (d, which) -> AppUtils.openTelegramUrl(activity, inviteLink));
        } else {
            builder.setMessage(AppUtils.isEmptyString(message) ? "No Telegram link is available yet." : message);
            // The host activity must implement TelegramLinkListener: the cast happens only when
            // Retry is tapped and throws ClassCastException there otherwise. The new answer goes
            // to that listener, not to this dialog.
            builder.setPositiveButton("Retry", (d, which) ->
                    viewModel.fetchTelegramLink((TelegramLinkListener) activity, course.getId(), "10", false));
        }
        builder.setNegativeButton("Close", (d, which) -> d.dismiss());
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
