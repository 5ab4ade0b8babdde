/*
 * A click listener that only dismisses the dialog it was built with, so one class serves several
 * dialogs.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog when its dismiss or close view is tapped. kind only tells the dialogs apart
 * (0 to 5: the test submit sheets, 12: the player's options dialog).
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing also fires the dialog's own dismiss listener, if one is set, so any follow-up
        // work belongs there.
        dialog.dismiss();
    }
}
