/*
 * Handles a click on a dialog button by the action code fixed at construction: code 2 shows a
 * short toast of a string resource, using the adapter's activity as context, and leaves the dialog
 * open, while every other code dismisses the dialog held by the VideoRecordAdapter.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionType;
    public final VideoRecordAdapter dialog;

    public DialogButtonClickListener(VideoRecordAdapter dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        switch (action) {
            case 0:
                this.dialog.dialog.dismiss();
                return;
            case 1 : 
                this.dialog.dialog.dismiss();
                return;
            case 2 : 
                Toast.makeText(this.dialog.activity, AppUtils.getString(2132018766), 0).show();
                return;
            case 3 :
                this.dialog.dialog.dismiss();
                return;
            default:
                this.dialog.dialog.dismiss();
                return;
        }
    }
}
