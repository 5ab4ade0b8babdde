/*
 * Routes clicks on OTPAuthenticationActivity's controls through one listener type. The
 * constructor's kind picks the static handler, which receives the activity and the tapped view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {

    public final int kind;
    public final OTPAuthenticationActivity activity;

    public OtpClickListener(OTPAuthenticationActivity oTPAuthenticationActivity, int kind) {
        this.kind = kind;
        this.activity = oTPAuthenticationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds map as 0 verify, 1 resend, 2 edit number and 3 back. Kind 4 and every other value
        // go to the help handler.
        switch (this.kind) {
            case 0:
                OTPAuthenticationActivity.onVerifyClick(this.activity, view);
                return;
            case 1:
                OTPAuthenticationActivity.onResendClick(this.activity, view);
                return;
            case 2:
                OTPAuthenticationActivity.onEditNumberClick(this.activity, view);
                return;
            case 3:
                OTPAuthenticationActivity.onBackClick(this.activity, view);
                return;
            default:
                OTPAuthenticationActivity.onHelpClick(this.activity, view);
                return;
        }
    }
}
