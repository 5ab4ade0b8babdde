/*
 * Dispatches clicks on the extra-fields sign-up screen to the static handlers of
 * SignUpWithExtraFieldsActivity, which take the activity and the clicked view. The kind is fixed
 * when the listener is built, and the switch picks one handler per click.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * Dispatches sign-up screen clicks by kind, with each kind mapped to one button handler.
 */
public final class SignUpExtraFieldsClickListener implements View.OnClickListener {

    public final int kind;
    public final SignUpWithExtraFieldsActivity activity;

    /**
     * The constructor takes the activity first and the kind second, the reverse of the field
     * order; both are final, so a listener always calls the same handler.
     */
    public SignUpExtraFieldsClickListener(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int kind) {
        this.kind = kind;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns after its handler, so exactly one handler runs for each click.
        switch (this.kind) {
            case 0:
                SignUpWithExtraFieldsActivity.onSignUpClick(this.activity, view);
                return;
            case 1:
                SignUpWithExtraFieldsActivity.onCameraClick(this.activity, view);
                return;
            case 2:
                SignUpWithExtraFieldsActivity.onGalleryClick(this.activity, view);
                return;
            case 3:
                SignUpWithExtraFieldsActivity.onBackClick(this.activity, view);
                return;
            case 4:
                SignUpWithExtraFieldsActivity.onProfileImageClick(this.activity, view);
                return;
            case 5:
                SignUpWithExtraFieldsActivity.onDateOfBirthClick(this.activity, view);
                return;
            case 6:
                SignUpWithExtraFieldsActivity.onLoginClick(this.activity, view);
                return;
            // Kinds 0 to 6 map to specific buttons, and any other value is handled as a click on
            // the terms link.
            default:
                SignUpWithExtraFieldsActivity.onTermsClick(this.activity, view);
                return;
        }
    }
}
