/*
 * Forwards a click on the opening screen to one of fourteen static handlers on OpeningActivity,
 * chosen by the type fixed at construction. One listener class therefore serves sign-up, sign-in,
 * OTP registration and the social and contact links.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OpeningActivityClickListener implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final OpeningActivity activity;

    public OpeningActivityClickListener(OpeningActivity openingActivity, int type) {
        this.type = type;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 12 map to named handlers, and any value outside that range, negatives
        // included, reaches the email handler in the default branch, so a new handler needs its
        // own case before the default.
        switch (this.type) {
            case 0:
                OpeningActivity.onSignUpClick(this.activity, view);
                return;

            case 1:
                OpeningActivity.onWhatsappClick(this.activity, view);
                return;

            case 2:
                OpeningActivity.onWebClick(this.activity, view);
                return;

            case 3:
                OpeningActivity.onLinkedinClick(this.activity, view);
                return;

            case 4:
                OpeningActivity.onTelephoneClick(this.activity, view);
                return;

            case 5:
                OpeningActivity.onSignInClick(this.activity, view);
                return;

            case 6:
                OpeningActivity.onSocialLinksClick(this.activity, view);
                return;

            case 7:
                OpeningActivity.onOtpRegisterClick(this.activity, view);
                return;

            case 8:
                OpeningActivity.onFacebookClick(this.activity, view);
                return;

            case 9:
                OpeningActivity.onInstagramClick(this.activity, view);
                return;

            case 10:
                OpeningActivity.onYoutubeClick(this.activity, view);
                return;

            case 11:
                OpeningActivity.onTelegramClick(this.activity, view);
                return;

            case 12:
                OpeningActivity.onTwitterClick(this.activity, view);
                return;

            default:
                OpeningActivity.onEmailClick(this.activity, view);
                return;
        }
    }
}
