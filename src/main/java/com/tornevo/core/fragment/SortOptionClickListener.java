/*
 * Handles taps on the options of a bottom sheet shown by CourseDetailFragment: it records the
 * choice on the fragment, closes the sheet, then opens a payment flow. Indices 0 and 1 set
 * bookSelected to 0 or 1; index 2 and every other index set studyMaterialSelected to 0 or 1.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int index;
    public final CourseDetailFragment fragment;
    public final BottomSheetDialog dialog;

    /**
     * This overload always uses index 1, so a click sets bookSelected to 1 and opens the book
     * payment.
     */
    public SortOptionClickListener(CourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel model) {
        this.index = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public SortOptionClickListener(CourseDetailFragment fragment, BottomSheetDialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(index == 0){
            fragment.bookSelected = 0;
            dialog.dismiss();
            fragment.openPaymentDialog();
        }else if(index == 1){
            fragment.bookSelected = 1;
            dialog.dismiss();
            // Index 1 is the only path into openBookPayment; all others open openPaymentDialog.
            fragment.openBookPayment();
        }else if(index == 2){
            dialog.dismiss();
            fragment.studyMaterialSelected = 0;
            fragment.openPaymentDialog();
        }else{
            dialog.dismiss();
            fragment.studyMaterialSelected = 1;
            fragment.openPaymentDialog();
        }
    }
}
