/*
 * Passes a click on one view to the text view held by a ListRowViews row, running that view's own
 * click listener.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import holders.ListRowViews;

public final class ClickForwarder implements View.OnClickListener {
    public final ListRowViews target;
    public final int kind;

    public ClickForwarder(ListRowViews clickableTextHolder, int i) {
        this.kind = i;
        this.target = clickableTextHolder;
    }

    @Override
    public final void onClick(View view) {
        // Both kind values take the same path.
        switch (kind) {
            case 0:
                ((TextView) target.textView).callOnClick();
                return;
            default:
                ((TextView) target.textView).callOnClick();
                return;
        }
    }
}
