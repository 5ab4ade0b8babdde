/*
 * Routes clicks from three views of the instructor search screen to static handlers on the
 * activity, picking the handler by kind.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class InstructorSearchClickListener implements View.OnClickListener {
    /**
     * 0 and 1 choose the first and second handler; any other value, not only 2, reaches the third.
     */
    public final int kind;
    public final InstructorSearchActivity activity;
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                InstructorSearchActivity.onSearchFirstViewClick(this.activity, view);
                break;
            }
            case 1: {
                InstructorSearchActivity.onSearchSecondViewClick(this.activity, view);
                break;
            }
            default: {
                InstructorSearchActivity.onSearchThirdViewClick(this.activity, view);
                break;
            }
        }
    }
    public InstructorSearchClickListener(final InstructorSearchActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
