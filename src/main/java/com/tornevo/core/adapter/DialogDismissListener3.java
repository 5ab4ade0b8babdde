/*
 * Click handler that closes the owning MaterialAdapter's dialog. Every action code, unknown ones
 * included, leads to the same dismiss call.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {

    public final int action;
    public final MaterialAdapter owner;

    public DialogDismissListener3(MaterialAdapter materialAdapter, int action) {
        this.action = action;
        this.owner = materialAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // owner.dialog must be non-null when the click arrives, or dismiss throws a
                // NullPointerException.
                this.owner.dialog.dismiss();
                return;
            case 1:
                this.owner.dialog.dismiss();
                return;
            case 2:
                this.owner.dialog.dismiss();
                return;
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }
}
