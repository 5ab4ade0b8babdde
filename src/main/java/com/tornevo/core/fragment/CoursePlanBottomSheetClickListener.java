/*
 * Handles the buttons of a course plan bottom sheet, choosing the branch by the action code fixed
 * at construction. Every branch dismisses the sheet. Codes 0 and 2, and any value other than 0, 1
 * or 2, record a pending flag on the FolderCourseFragment2 and start its payment flow for the
 * course. Code 1 opens the booking order detail screen instead.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePlanBottomSheetClickListener implements View.OnClickListener {

    public final int action;
    public final FolderCourseFragment2 fragment;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;

    public CoursePlanBottomSheetClickListener(FolderCourseFragment2 folderCourseFragment2, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.action = i;
        this.fragment = folderCourseFragment2;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    /**
     * Fills the same fields as the other constructor with the first two parameters swapped, so
     * either argument order builds an identical listener.
     */
    public CoursePlanBottomSheetClickListener(BottomSheetDialog bottomSheetDialog, FolderCourseFragment2 folderCourseFragment2, CourseModel courseModel, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
        this.fragment = folderCourseFragment2;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Book option with payment: pendingBookFlag is set to 0 before startPaymentFlow runs,
            // so the fragment already holds the choice when the flow begins.
            case 0:
                CourseModel courseModel = this.courseModel;
                FolderCourseFragment2 folderCourseFragment2 = this.fragment;
                folderCourseFragment2.pendingBookFlag = 0;
                this.dialog.dismiss();
                folderCourseFragment2.startPaymentFlow(courseModel);
                return;
            // Code 1 sets pendingBookFlag to 1 and skips payment; the course goes to
            // BookOrderDetailActivity as a Serializable extra under "courseModel", so CourseModel
            // must stay serializable.
            case 1:
                FolderCourseFragment2 folderCourseFragment22 = this.fragment;
                folderCourseFragment22.pendingBookFlag = 1;
                this.dialog.dismiss();
                // Any wait dialog still shown by the fragment is closed before leaving for the new
                // activity.
                folderCourseFragment22.dismissPleaseWaitDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", this.courseModel);
                Intent intent = new Intent(folderCourseFragment22.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                folderCourseFragment22.startActivity(intent);
                return;
            // Code 2 is the study material purchase with pendingStudyMaterialFlag 0, set before
            // the payment flow starts.
            case 2:
                this.dialog.dismiss();
                FolderCourseFragment2 folderCourseFragment23 = this.fragment;
                folderCourseFragment23.pendingStudyMaterialFlag = 0;
                folderCourseFragment23.startPaymentFlow(this.courseModel);
                return;
            // Every code not matched above, negatives included, takes this study material branch
            // with pendingStudyMaterialFlag 1.
            default:
                this.dialog.dismiss();
                FolderCourseFragment2 folderCourseFragment24 = this.fragment;
                folderCourseFragment24.pendingStudyMaterialFlag = 1;
                folderCourseFragment24.startPaymentFlow(this.courseModel);
                return;
        }
    }
}
