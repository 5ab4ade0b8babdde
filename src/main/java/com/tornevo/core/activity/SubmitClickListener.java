/*
 * One listener class serves the three submit sheets. The kind fixed at construction routes each
 * click to the matching static confirm method of TestActivity. That method receives the sheet, so
 * it can close it as part of submitting.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The submit button of the test's submit summary sheets; kind says which sheet: 0 the UI2 sheet,
 * 1 the full sheet, 2 the new sheet. The sheet closes and the test is submitted.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final BottomSheetDialog dialog;
    public final int kind;

    public SubmitClickListener(TestActivity activity, BottomSheetDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind other than 0, 1 or 2 matches no case, so the click does nothing.
        switch (kind) {
            case 0:
                TestActivity.callConfirmUi2Submit(activity, dialog, view);
                return;
            case 1:
                TestActivity.callConfirmFullSubmit(activity, dialog, view);
                return;
            case 2:
                TestActivity.callConfirmNewUiSubmit(activity, dialog, view);
                return;
        }
    }
}
