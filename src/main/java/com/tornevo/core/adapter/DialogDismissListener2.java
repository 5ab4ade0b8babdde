/*
 * Closes the owning adapter's dialog when a view is clicked. The mode is stored, but every branch
 * of the switch does the same thing, so each value dismisses owner.dialog.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int mode;
    public final RecordListAdapter2 owner;

    public DialogDismissListener2(RecordListAdapter2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any mode, including values other than 0 and 1, reaches a dismiss call.
        switch (mode) {
            case 0:
                this.owner.dialog.dismiss();
                break;
            case 1:
                this.owner.dialog.dismiss();
                break;
            default:
                this.owner.dialog.dismiss();
        }
    }
}
