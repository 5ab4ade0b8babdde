/*
 * Forwards a click to the actionView of a SimpleItemBinding by calling callOnClick, which runs
 * that view's click listener without the usual click feedback.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.databinding.SimpleItemBinding;

public final class TextClickForwarder implements View.OnClickListener {
    public final int kind;
    public final SimpleItemBinding target;

    public TextClickForwarder(SimpleItemBinding target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind value reaches the same call.
        switch (this.kind) {
            case 0:
                ((TextView) target.actionView).callOnClick();
                break;
            default:
                ((TextView) target.actionView).callOnClick();
                break;
        }
    }
}
