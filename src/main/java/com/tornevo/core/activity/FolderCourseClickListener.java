/*
 * Click listener for a course bottom sheet that passes each tap to one of four static handlers on
 * FolderCourseDetailActivity, chosen by selector. Along with the tap it passes the activity,
 * dialog and course model it captured.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;
    public final int selector;

    public FolderCourseClickListener(FolderCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel model, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    /**
     * Takes the same four values as the other constructor, with the activity and dialog in swapped
     * order. Both fill the same fields, so either one can be used.
     */
    public FolderCourseClickListener(BottomSheetDialog dialog, FolderCourseDetailActivity activity, CourseModel model, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                FolderCourseDetailActivity.onCourseSheetPrimaryClick(this.activity, this.dialog, this.model, v);
                break;
            case 1:
                FolderCourseDetailActivity.onCourseSheetSecondaryClick(this.activity, this.dialog, this.model, v);
                break;
            case 2:
                FolderCourseDetailActivity.onCourseSheetTertiaryClick(this.activity, this.dialog, this.model, v);
                break;
            // Every selector other than 0, 1 or 2, negatives included, reaches the other-click
            // handler.
            default:
                FolderCourseDetailActivity.onCourseSheetOtherClick(this.activity, this.dialog, this.model, v);
                break;
        }
    }
}
