/*
 * Forwards clicks to one of six static FolderNewCourseDetailActivity handlers. The action code
 * given at construction chooses the handler, and the listener holds no state beyond the activity
 * and that code.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class FolderCourseActionListener implements View.OnClickListener {
    public final FolderNewCourseDetailActivity activity;

    public FolderCourseActionListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int action) {
        this.action = action;
        this.activity = folderNewCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 map one-to-one to onBackClick, onShareClick, onBuyClick, onDemoClick and
        // onHelpClick. Renumbering a case changes which handler every caller built with that code
        // reaches.
        switch (this.action) {
            case 0:
                FolderNewCourseDetailActivity.onBackClick(this.activity, view);
                return;
            case 1:
                FolderNewCourseDetailActivity.onShareClick(this.activity, view);
                return;
            case 2:
                FolderNewCourseDetailActivity.onBuyClick(this.activity, view);
                return;
            case 3:
                FolderNewCourseDetailActivity.onDemoClick(this.activity, view);
                return;
            case 4:
                FolderNewCourseDetailActivity.onHelpClick(this.activity, view);
                return;
            // Code 5, and any value outside 0 to 4, reaches onDiscountClick.
            default:
                FolderNewCourseDetailActivity.onDiscountClick(this.activity, view);
                return;
        }
    }

    // Selects which handler this listener forwards to
    public final int action;
}
