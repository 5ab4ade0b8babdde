/*
 * Single click listener class for the sign-in screen. Each instance holds the activity and a kind,
 * and passes the click and view to the matching static handler. The handlers cover OTP resend and
 * verify, country code, terms, privacy, help, the phone, email and Google sign-in routes, skip,
 * register and login.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OTPSignInClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 11 map in switch order and any other value reaches onLoginClick. A
     * new handler therefore needs a new explicit case before the default.
     */
    public final int kind;
    public final OTPSignInActivity activity;
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                OTPSignInActivity.onResendOtpClick(this.activity, view);
                break;
            }
            case 1: {
                OTPSignInActivity.onVerifyOtpClick(this.activity, view);
                break;
            }
            case 2: {
                OTPSignInActivity.onCountryCodeClick(this.activity, view);
                break;
            }
            case 3: {
                OTPSignInActivity.onTermsClick(this.activity, view);
                break;
            }
            case 4: {
                OTPSignInActivity.onGoogleSignInClick(this.activity, view);
                break;
            }
            case 5: {
                OTPSignInActivity.onBackClick(this.activity, view);
                break;
            }
            case 6: {
                OTPSignInActivity.onPrivacyClick(this.activity, view);
                break;
            }
            case 7: {
                OTPSignInActivity.onHelpClick(this.activity, view);
                break;
            }
            case 8: {
                OTPSignInActivity.onEmailSignInClick(this.activity, view);
                break;
            }
            case 9: {
                OTPSignInActivity.onSkipClick(this.activity, view);
                break;
            }
            case 10: {
                OTPSignInActivity.onPhoneSignInClick(this.activity, view);
                break;
            }
            case 11: {
                OTPSignInActivity.onRegisterClick(this.activity, view);
                break;
            }
            default: {
                OTPSignInActivity.onLoginClick(this.activity, view);
                break;
            }
        }
    }
    /**
     * Keeps a strong reference to the activity for as long as the view holds this listener.
     */
    public OTPSignInClickListener(final OTPSignInActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
