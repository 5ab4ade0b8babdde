/*
 * Forwards a click to one of three static ForgotPasswordActivity handlers, picked by the action
 * code fixed at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int action) {
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ForgotPasswordActivity.onSendOtpClick(this.activity, view);
                return;
            case 1:
                ForgotPasswordActivity.onResetClick(this.activity, view);
                return;
            // Any action other than 0 and 1 falls through to onBackClick, so an out-of-range code
            // behaves like the back handler.
            default:
                ForgotPasswordActivity.onBackClick(this.activity, view);
                return;
        }
    }

    // Selects which handler this listener forwards to
    public final int action;
}
