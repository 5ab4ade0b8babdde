/*
 * Passes clicks on the styled course screen to the activity's popup dialog, popup demo dialog or
 * general click handler, picked by kind.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class StyledCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final ExampurStyleCourseActivity activity;
    @Override
    public final void onClick(final View view) {
        // Only 0 and 1 are explicit; every other kind goes to the general onClick handler.
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity.onPopupDialogClick(this.activity, view);
                break;
            }
            case 1: {
                ExampurStyleCourseActivity.onPopupDemoDialogClick(this.activity, view);
                break;
            }
            default: {
                ExampurStyleCourseActivity.onClick(this.activity, view);
                break;
            }
        }
    }
    public StyledCourseClickListener(final ExampurStyleCourseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
