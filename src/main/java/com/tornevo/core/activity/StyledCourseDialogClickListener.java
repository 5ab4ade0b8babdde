/*
 * Click listener for the payment bottom sheet on the styled course screen. Each instance carries
 * the activity, the dialog and the course, so the static handler receives all of them with the
 * clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StyledCourseDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    @Override
    public final void onClick(final View view) {
        // The kind numbers do not follow the handler names: 0 goes to the second handler, 1 to the
        // fourth, 2 to the first, and any other value to the third.
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity.onPaymentDialogSecondClick(this.activity, this.dialog, this.course, view);
                break;
            }
            case 1: {
                ExampurStyleCourseActivity.onPaymentDialogFourthClick(this.activity, this.dialog, this.course, view);
                break;
            }
            case 2: {
                ExampurStyleCourseActivity.onPaymentDialogFirstClick(this.activity, this.dialog, this.course, view);
                break;
            }
            default: {
                ExampurStyleCourseActivity.onPaymentDialogThirdClick(this.activity, this.dialog, this.course, view);
                break;
            }
        }
    }
    public StyledCourseDialogClickListener(final ExampurStyleCourseActivity activity, final BottomSheetDialog dialog, final CourseModel course, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.course = course;
    }
}
