/*
 * Click listener for the book purchase bottom sheets on the slider course screen. It passes the
 * activity, dialog and view to a static handler chosen by kind.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SliderCourseDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    @Override
    public final void onClick(final View view) {
        // Kind 0 is the normal book dialog, kind 1 the e-book second click, and every other kind
        // the e-book first click.
        switch (this.kind) {
            case 0: {
                SliderCourseActivity.onNormalBookDialogClick(this.activity, this.dialog, view);
                break;
            }
            case 1: {
                SliderCourseActivity.onEBookDialogSecondClick(this.activity, this.dialog, view);
                break;
            }
            default: {
                SliderCourseActivity.onEBookDialogFirstClick(this.activity, this.dialog, view);
                break;
            }
        }
    }
    public SliderCourseDialogClickListener(final SliderCourseActivity activity, final BottomSheetDialog dialog, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}
