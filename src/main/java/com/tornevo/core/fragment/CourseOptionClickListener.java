/*
 * Handles taps on the purchase options in a course's bottom sheet for CourseDetailFragment2, with
 * action selecting the option. Every option first dismisses the sheet. Actions 0 and 2, and any
 * unlisted value, set one purchase flag on the fragment and start its payment flow for the course.
 * Action 1 instead sets the book flag and opens BookOrderDetailActivity with the course.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseOptionClickListener implements View.OnClickListener {

    public final CourseDetailFragment2 fragment;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    /**
     * Both constructors fill the same four fields; they differ only in the order in which the
     * fragment and the dialog are passed.
     */
    public CourseOptionClickListener(CourseDetailFragment2 fragment, BottomSheetDialog dialog, CourseModel course, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
    }

    public final int action;

    @Override
    public void onClick(View v) {
        // In each payment branch the flag is written before startPaymentFlow is called.
        switch (action) {
            default: {
                dialog.dismiss();
                fragment.studyMaterialPurchaseFlag = 1;
                fragment.startPaymentFlow(course);
                break;
            }
            // Action 0 sets bookPurchaseFlag to 0. Action 2 sets studyMaterialPurchaseFlag to 0,
            // and any unlisted action sets it to 1.
            case 0: {
                fragment.bookPurchaseFlag = 0;
                dialog.dismiss();
                fragment.startPaymentFlow(course);
                break;
            }
            case 1: {
                fragment.bookPurchaseFlag = 1;
                dialog.dismiss();
                // The wait dialog is dismissed before the order screen opens, because this branch
                // starts no payment.
                fragment.dismissPleaseWaitDialog();
                Bundle bundle = new Bundle();
                // The course is passed as a Serializable extra under the key "courseModel".
                bundle.putSerializable("courseModel", course);
                Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                dialog.dismiss();
                fragment.studyMaterialPurchaseFlag = 0;
                fragment.startPaymentFlow(course);
                break;
            }
        }
    }

    public CourseOptionClickListener(BottomSheetDialog dialog, CourseDetailFragment2 fragment, CourseModel course, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }
}
