/*
 * Holder for a row whose root view is a Button; that button is passed twice, with 12, to a
 * MultiPurposeFragmentHelper, and a non-Button root fails the cast.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import com.tornevo.core.fragment.MultiPurposeFragmentHelper;

public final class ButtonViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiPurposeFragmentHelper binding;

    public ButtonViewHolder2(View view) {
        super(view);
        Button button = (Button) view;
        this.binding = new MultiPurposeFragmentHelper(button, button, 12);
    }
}
