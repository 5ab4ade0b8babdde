/*
 * Handles a button in a course's bottom sheet: type 0 calls the enroll handler and any other type
 * calls the view-details handler. Both handlers receive the same activity, dialog and course model
 * captured at construction, plus the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OfflineCenterCourseSheetClickListener implements View.OnClickListener {
    public final int type;
    public final OfflineCenterCoursesActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * Bound once at construction, so every click on this listener reports the same course and
     * dialog.
     */
    public final OfflineCenterCourseModel model;

    public OfflineCenterCourseSheetClickListener(OfflineCenterCoursesActivity offlineCenterCoursesActivity, BottomSheetDialog bottomSheetDialog, OfflineCenterCourseModel offlineCenterCourseModel, int n) {
        this.type = n;
        this.activity = offlineCenterCoursesActivity;
        this.dialog = bottomSheetDialog;
        this.model = offlineCenterCourseModel;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        OfflineCenterCoursesActivity offlineCenterCoursesActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        OfflineCenterCourseModel offlineCenterCourseModel = this.model;
        // Only the value 0 selects enrollment; every other value, including negative ones, opens
        // the details.
        switch (n) {
            default: {
                OfflineCenterCoursesActivity.onViewDetailsClick((OfflineCenterCoursesActivity)offlineCenterCoursesActivity, (BottomSheetDialog)bottomSheetDialog, (OfflineCenterCourseModel)offlineCenterCourseModel, (View)view);
                return;
            }
            case 0: 
        }
        OfflineCenterCoursesActivity.onEnrollClick((OfflineCenterCoursesActivity)offlineCenterCoursesActivity, (BottomSheetDialog)bottomSheetDialog, (OfflineCenterCourseModel)offlineCenterCourseModel, (View)view);
    }
}
