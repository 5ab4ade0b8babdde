/*
 * Moves EligibilityCalculatorActivity's progress bar and percentage label as text changes. The
 * kind selects which pair of percentages to show. Only afterTextChanged acts; the before and
 * during callbacks exist because TextWatcher requires them.
 */
package com.tornevo.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class ProgressTextWatcher implements TextWatcher {

    public final int kind;
    public final EligibilityCalculatorActivity activity;

    public ProgressTextWatcher(EligibilityCalculatorActivity eligibilityCalculatorActivity, int kind) {
        this.kind = kind;
        this.activity = eligibilityCalculatorActivity;
    }

    private final void ignoreTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextInsert(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                // Kind 0 sets the first step: empty text shows 0% and any text shows 25%. For
                // example, typing "a" sets the progress to 25.
                int length = editable.toString().length();
                // Both kinds write the same two views, so the field edited last decides what the
                // bar shows. The bar does not reflect a total of filled fields.
                EligibilityCalculatorActivity activity = this.activity;
                if (length == 0) {
                    activity.layoutProgress.setProgress(0);
                    activity.layoutPercentage.setText("0%");
                } else {
                    activity.layoutProgress.setProgress(25);
                    activity.layoutPercentage.setText("25%");
                }
                return;
            }
            default: {
                // Any other kind sets the next step: empty text gives 50% and non-empty text gives
                // 75%. Clearing this field therefore still leaves 50%.
                int length = editable.toString().length();
                EligibilityCalculatorActivity activity = this.activity;
                if (length == 0) {
                    activity.layoutProgress.setProgress(50);
                    activity.layoutPercentage.setText("50%");
                } else {
                    activity.layoutProgress.setProgress(75);
                    activity.layoutPercentage.setText("75%");
                }
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
