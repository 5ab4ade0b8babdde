/*
 * Forces a fresh layout and draw pass over a screen's whole window.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/**
 * Redraws a screen when it comes back to the front, so that what changed while it was paused
 * (for example after a video check) shows at once.
 */
public final class ViewRefresher {

    private ViewRefresher() {
    }

    public static void refresh(Activity activity) {
        // A missing or finishing screen is skipped, so no work is done for a screen that is
        // closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // requestLayout measures the views again; invalidate then redraws them even when no size
        // changed.
        decorView.requestLayout();
        decorView.invalidate();
    }
}
