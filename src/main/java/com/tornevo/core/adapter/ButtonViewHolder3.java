/*
 * Wraps a row whose root view is itself a Button and hands that button twice, with code 12, to
 * MultiPurposeFragmentHelper. The cast throws ClassCastException if the root is any other view.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.MultiPurposeFragmentHelper;

public final class ButtonViewHolder3 extends RecyclerView.ViewHolder {

    public final MultiPurposeFragmentHelper binding;

    public ButtonViewHolder3(View view) {
        super(view);
        Button button = (Button) view;
        this.binding = new MultiPurposeFragmentHelper(button, button, 12);
    }
}
