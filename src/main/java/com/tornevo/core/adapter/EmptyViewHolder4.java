/*
 * Row holder with no fields of its own; it only wraps the given view.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder4 extends RecyclerView.ViewHolder {
    public EmptyViewHolder4(View view) {
        super(view);
    }
}
