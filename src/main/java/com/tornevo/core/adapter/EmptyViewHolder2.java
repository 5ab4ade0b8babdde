/*
 * Wraps an item view without looking up or binding any of its children.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public EmptyViewHolder2(View itemView) {
        super(itemView);
    }
}
