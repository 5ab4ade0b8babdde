/*
 * Forwards clicks to one of two OnBoardingActivity handlers, chosen by the type given at
 * construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OnBoardingClickListener implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity onBoardingActivity, int type) {
        this.type = type;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the primary handler; any other value goes to the secondary one.
        switch (this.type) {
            case 0:
                OnBoardingActivity.onPrimaryButtonClick(this.activity, view);
                return;
            default:
                OnBoardingActivity.onSecondaryButtonClick(this.activity, view);
                return;
        }
    }
}
