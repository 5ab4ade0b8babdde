/*
 * Turns a screen that is in landscape back to portrait when it resumes.
 */
package helpers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Screen hooks run when a course screen comes back to the front.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** A screen left in landscape (for example by a full-screen video) is turned to portrait again. */
    public static void onActivityResumed(Activity activity) {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // This pins the screen to portrait from now on. A screen already in portrait is left
            // alone, so its requested orientation does not change.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
