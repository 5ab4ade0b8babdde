/*
 * Every alert button that uses this listener just dismisses its dialog; neither the pressed button
 * nor kind changes the outcome.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;

/**
 * An alert button that only closes its alert ("Ok", "No", "Back"). kind only tells the alerts
 * apart.
 */
public final class AlertDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public AlertDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
