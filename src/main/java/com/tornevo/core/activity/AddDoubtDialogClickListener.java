/*
 * Forwards a click to one of three static AddDoubtActivity handlers, passing along the Dialog
 * captured at construction so the chosen handler can act on it. The action code picks the handler.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;

public final class AddDoubtDialogClickListener implements View.OnClickListener {
    public final AddDoubtActivity activity;
    public final Dialog dialog;

    public AddDoubtDialogClickListener(Dialog dialog, AddDoubtActivity addDoubtActivity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = addDoubtActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AddDoubtActivity.onCameraOptionClick(dialog, activity, view);
                return;
            case 1:
                AddDoubtActivity.onGalleryOptionClick(dialog, activity, view);
                return;
            // Every action other than 0 and 1 reaches onCancelOptionClick.
            default:
                AddDoubtActivity.onCancelOptionClick(dialog, activity, view);
                return;
        }
    }

    // Selects which handler this listener forwards to
    public final int action;
}
