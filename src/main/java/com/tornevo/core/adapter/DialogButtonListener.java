/*
 * Click handler whose action code picks the response: 0, 1, 2 and any other value dismiss the
 * dialog held by the RecordListAdapter, while 3 shows a short toast in that adapter's activity and
 * leaves the dialog open.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;

    public final RecordListAdapter dialog;

    public DialogButtonListener(RecordListAdapter dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dialog.dismiss();
                break;
            case 1:
                this.dialog.dialog.dismiss();
                break;
            case 2:
                this.dialog.dialog.dismiss();
                break;
            case 3:
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.dialog.activity, AppUtils.getStringRes(2132018766), 0).show();
                break;
            default:
                this.dialog.dialog.dismiss();
                break;
        }
    }
}
