package com.tornevo.core.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.ImageView;

import com.tornevo.core.model.LiveChatModel;

import java.util.Collection;
import java.util.List;

/**
 * The live player's helpers; each answers from AppUtils.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The linked course's own Firebase is used when the app has a linked course. */
    public static boolean isLinkedFirebaseEnabled() {
        return AppUtils.hasLinkedCourse();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return AppUtils.isNullOrEmpty(text);
    }

    public static InputFilter[] getLengthFilter(int maxLength) {
        return AppUtils.getLengthFilter(maxLength);
    }

    /** The signed-in user's picture, shown with their chat messages. */
    public static String getCurrentUserImage() {
        return AppUtils.getUserImage();
    }

    public static String getResString(int resId) {
        return AppUtils.getResString(resId);
    }

    public static boolean isListEmpty(Collection<?> items) {
        return AppUtils.isListEmpty(items);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        AppUtils.loadImage(context, view, url);
    }

    /** Puts the chat in posted-time order before an adapter shows it. */
    public static void prepareChatList(List<LiveChatModel> list) {
        AppUtils.sortChatList(list);
    }

    /** Writes the "refresh" step of the screen's loading trace. */
    public static void refresh() {
        helpers.ProgressStepLog.refresh();
    }
}
