/*
 * Closes the dialog and then finishes EmiActivity when the dialog's control is clicked.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class EmiDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final EmiActivity activity;
    public final Dialog dialog;

    public EmiDialogClickListener(EmiActivity emiActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = emiActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches run the same two steps, so kind has no effect on the result. The dialog is
        // cancelled first, while its activity is still running.
        switch (this.kind) {
            case 0:
                this.dialog.cancel();
                this.activity.finish();
                return;
            default:
                this.dialog.cancel();
                this.activity.finish();
                return;
        }
    }
}
