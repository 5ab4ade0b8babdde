/*
 * Forwards a click on the age-confirmation dialog to the owning fragment's callback. Mode 0
 * reports confirmation and closes the fragment; any other mode reports decline and does not close
 * it here. The same dialog instance is handed to the callback in both cases.
 */
package com.tornevo.core.fragment;

import android.view.View;

public final class AgeConfirmationClickListener implements View.OnClickListener {
    public final int mode;
    public final AgeConfirmationDialogFragment ageFragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AgeConfirmationClickListener(AgeConfirmationDialogFragment ageConfirmationDialogFragment, androidx.appcompat.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.ageFragment = ageConfirmationDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AgeVerificationCallback listener = this.ageFragment.listener;
                if (listener != null) {
                    listener.onAgeConfirmed(this.dialog);
                }
                // Dismissal runs even when no callback is set, so a confirm click closes the
                // fragment either way.
                this.ageFragment.dismiss();
                return;
            default:
                AgeVerificationCallback listener2 = this.ageFragment.listener;
                if (listener2 != null) {
                    listener2.onAgeDeclined(this.dialog);
                    return;
                }
                return;
        }
    }
}
