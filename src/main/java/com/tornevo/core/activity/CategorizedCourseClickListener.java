/*
 * Routes a click on one of the buttons of a course bottom sheet to a static handler on
 * CategorizedCourseActivity, passing along the activity, the sheet, the chosen course and the
 * clicked view; the type fixed at construction picks the handler.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CategorizedCourseClickListener extends Object implements View.OnClickListener {
    public final int type;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    public CategorizedCourseClickListener(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int type) {
        this.type = type;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View view) {
        // Types 0, 1 and 2 pick the normal-book purchase, normal-book order and e-book order
        // handlers; any other value, not only 3, falls through to the e-book purchase handler.
        switch (this.type) {
            case 0:
                CategorizedCourseActivity.runNormalBookPurchaseClick(this.activity, this.dialog, this.courseModel, view);
                return;
            case 1:
                CategorizedCourseActivity.runNormalBookOrderClick(this.activity, this.dialog, this.courseModel, view);
                return;
            case 2:
                CategorizedCourseActivity.runEBookOrderClick(this.activity, this.dialog, this.courseModel, view);
                return;
            default:
                CategorizedCourseActivity.runEBookPurchaseClick(this.activity, this.dialog, this.courseModel, view);
                return;
        }
    }
}
