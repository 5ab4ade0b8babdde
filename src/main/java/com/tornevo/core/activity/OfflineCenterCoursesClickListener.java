/*
 * Toggles the search UI of OfflineCenterCoursesActivity: type 0 closes search and any other type
 * opens it.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OfflineCenterCoursesClickListener implements View.OnClickListener {
    public final int type;
    public final OfflineCenterCoursesActivity activity;

    public OfflineCenterCoursesClickListener(OfflineCenterCoursesActivity offlineCenterCoursesActivity, int n) {
        this.type = n;
        this.activity = offlineCenterCoursesActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        OfflineCenterCoursesActivity offlineCenterCoursesActivity = this.activity;
        // Only 0 closes the search; every other value takes the default branch and opens it.
        switch (n) {
            default: {
                OfflineCenterCoursesActivity.openSearch((OfflineCenterCoursesActivity)offlineCenterCoursesActivity, (View)view);
                return;
            }
            case 0: 
        }
        OfflineCenterCoursesActivity.closeSearch((OfflineCenterCoursesActivity)offlineCenterCoursesActivity, (View)view);
    }
}
