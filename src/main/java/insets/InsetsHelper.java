/*
 * Sets a window's system bars to come back briefly when the user swipes from the edge, using
 * WindowInsetsController.
 */
package insets;

import android.view.WindowInsetsController;

/**
 * Full-screen players hide the system bars and then let a swipe from the edge bring them back for
 * a moment, without leaving full-screen mode.
 */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * This only sets how the bars behave and hides nothing, so callers still have to hide the bars
     * themselves.
     */
    public static void applyInsetsFlags(WindowInsetsController controller) {
        applyBarsBehavior(controller);
    }
}
