/*
 * Holds a nested RecyclerView and a title view for one row. Both stay null until the creating code
 * assigns them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView list;

    public TextView titleText;

    public NestedListViewHolder(View view) {
        super(view);
    }
}
