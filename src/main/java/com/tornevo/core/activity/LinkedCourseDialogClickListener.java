/*
 * Click listener for the purchase bottom sheet on the linked course screen. It carries the dialog,
 * the activity and the course, so the static handler receives all three with the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LinkedCourseDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final LinkedCourseActivity activity;
    public final CourseModel course;
    @Override
    public final void onClick(final View view) {
        // Kind 0 goes to the second-click handler and every other kind to the first, so the
        // numbers do not follow the handler names.
        switch (this.kind) {
            case 0: {
                LinkedCourseActivity.onPurchaseDialogSecondClick(this.dialog, this.activity, this.course, view);
                break;
            }
            default: {
                LinkedCourseActivity.onPurchaseDialogFirstClick(this.dialog, this.activity, this.course, view);
                break;
            }
        }
    }
    public LinkedCourseDialogClickListener(final BottomSheetDialog dialog, final LinkedCourseActivity activity, final CourseModel course, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
        this.course = course;
    }
}
