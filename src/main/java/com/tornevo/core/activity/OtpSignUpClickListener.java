/*
 * Routes a click to OTPSignUpActivity: type 0 sends the OTP, and any other type verifies it. The
 * stored activity and the clicked view are passed on.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OtpSignUpClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final OTPSignUpActivity activity;

    public OtpSignUpClickListener(OTPSignUpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OTPSignUpActivity.onSendOtpClick(activity, view);
                return;
            default:
                OTPSignUpActivity.onVerifyOtpClick(activity, view);
                return;
        }
    }
}
