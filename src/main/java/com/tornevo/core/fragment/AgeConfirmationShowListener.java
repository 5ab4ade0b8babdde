/*
 * Attached to an AlertDialog and run when the dialog is shown, by which point its window normally
 * exists.
 */
package com.tornevo.core.fragment;

import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * When the age confirmation dialog shows, its window background is made transparent, so only the
 * layout's own background is seen.
 */
public final class AgeConfirmationShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public AgeConfirmationShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = dialog.getWindow();
        // getWindow may return null, in which case the background is left as it is.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
