/*
 * Keeps a row's title, subtitle, nested RecyclerView and container as public fields; the
 * constructor assigns none, so they stay null until set from outside.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public RecyclerView recyclerView;
    public LinearLayout container;

    public NestedListViewHolder2(View view) {
        super(view);
    }
}
