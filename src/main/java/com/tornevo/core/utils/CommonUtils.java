package com.tornevo.core.utils;

import android.text.InputFilter;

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
}
