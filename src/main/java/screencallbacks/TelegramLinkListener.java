/*
 * Drives the Telegram link dialog: open it or keep it showing for a given share and number, or
 * show a toast message.
 */
package screencallbacks;

import com.tornevo.core.model.TelegramShare;

/**
 * Telegram link callbacks that FolderCourseViewModel sends to FolderCourseTabContentsActivity.
 */
public interface TelegramLinkListener extends BaseScreenCallback {
    /**
     * number is a boxed Integer and may be null.
     */
    void openTelegramDialog(TelegramShare telegramShare, Integer number);
    void showToast(String msg);
    void stayOnTheDialog(TelegramShare telegramShare, Integer number);
}
