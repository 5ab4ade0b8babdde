/*
 * Routes each click on the dropdown sign-up screen to one instance method of
 * SignUpWithDropdownExtraFieldsActivity, chosen by the kind fixed at construction. Kinds 0 to 7
 * each call exactly one method. Any other kind matches no case, so the click is ignored.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * The clicks of the sign-up screen with extra fields; kind says which button.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    /**
     * Fixed per listener, so the screen must build one listener per button with that button's
     * number.
     */
    public final int kind;

    public SignUpClickListener(SignUpWithDropdownExtraFieldsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right away, so a click runs one action only.
        switch (kind) {
            case 0:
                activity.captureImage();
                return;
            case 1:
                activity.openTermsPage();
                return;
            case 2:
                activity.openSignIn();
                return;
            case 3:
                activity.onImagePick();
                return;
            case 4:
                activity.pickImageFromGallery();
                return;
            case 5:
                activity.finishActivity();
                return;
            case 6:
                activity.submitSignUp();
                return;
            case 7:
                activity.dialSupport();
                return;
        }
    }
}
