/*
 * Handles a tap on a bottom-sheet option for one course: it closes the sheet, sets the fragment's
 * study-material flag and starts the purchase of the course given at construction. The mode picks
 * the flag value. Mode 0 sets it to 0, and any other mode sets it to 1. The dialog, fragment and
 * course are fixed when the listener is built, so one instance serves one option of one sheet.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOptionListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final SubscriptionCoursesFragment fragment;
    public final CourseModel course;
    /**
     * Only 0 is tested; every other value, including negative ones, takes the default branch.
     */
    public final int mode;

    public BottomSheetOptionListener(BottomSheetDialog bottomSheetDialog, SubscriptionCoursesFragment subscriptionCoursesFragment, CourseModel courseModel, int i) {
        this.mode = i;
        this.dialog = bottomSheetDialog;
        this.fragment = subscriptionCoursesFragment;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                SubscriptionCoursesFragment subscriptionCoursesFragment = this.fragment;
                // The flag is set before startPurchase so that the purchase sees the chosen value.
                subscriptionCoursesFragment.studyMaterialFlag = 0;
                subscriptionCoursesFragment.startPurchase(this.course);
                return;
            default:
                // The sheet is dismissed before the purchase starts, so it is already closing when
                // the purchase flow runs.
                this.dialog.dismiss();
                SubscriptionCoursesFragment subscriptionCoursesFragment2 = this.fragment;
                subscriptionCoursesFragment2.studyMaterialFlag = 1;
                subscriptionCoursesFragment2.startPurchase(this.course);
                return;
        }
    }
}
