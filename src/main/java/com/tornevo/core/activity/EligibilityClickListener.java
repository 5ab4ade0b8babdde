/*
 * Dispatches clicks on EligibilityCalculatorActivity buttons to its static handlers. The kind
 * passed to the constructor chooses calculate (0), reset (1) or back (anything else).
 */
package com.tornevo.core.activity;

import android.view.View;

public final class EligibilityClickListener implements View.OnClickListener {

    public final int kind;
    public final EligibilityCalculatorActivity activity;

    public EligibilityClickListener(EligibilityCalculatorActivity eligibilityCalculatorActivity, int kind) {
        this.kind = kind;
        this.activity = eligibilityCalculatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EligibilityCalculatorActivity.onCalculateClick(this.activity, view);
                return;
            case 1:
                EligibilityCalculatorActivity.onResetClick(this.activity, view);
                return;
            // Any kind other than 0 or 1, including negatives, reaches the back handler.
            default:
                EligibilityCalculatorActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
