/*
 * Handles a click by dismissing the dialog it was built with. The mode value changes nothing about
 * the outcome, so any int is accepted.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Read only by the switch in onClick, where each branch makes the same dismiss call.
     */
    public final int mode;

    /**
     * The dialog is held until the listener is released. A null dialog would fail only at click
     * time, not here.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every variant dismisses the dialog.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
