/*
 * Forwards a view click to one of four static AadhaarActivity handlers, passing the activity
 * stored at construction. The action code fixed in the constructor picks which handler runs.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class AadhaarClickListener implements View.OnClickListener {
    public final AadhaarActivity activity;

    public AadhaarClickListener(AadhaarActivity aadhaarActivity, int action) {
        this.action = action;
        this.activity = aadhaarActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AadhaarActivity.onFrontImageClick(activity, view);
                return;
            }
            case 1: {
                AadhaarActivity.onBackImageClick(activity, view);
                return;
            }
            case 2: {
                AadhaarActivity.onSubmitClick(activity, view);
                return;
            }
            // Any action other than 0, 1 or 2, including a negative one, reaches onSkipClick.
            default: {
                AadhaarActivity.onSkipClick(activity, view);
                return;
            }

        }
    }

    // Selects which handler this listener forwards to
    public final int action;
}
