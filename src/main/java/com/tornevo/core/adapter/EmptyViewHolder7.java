/*
 * Wraps an item view for RecyclerView without binding or looking up children.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder7 extends RecyclerView.ViewHolder {
    public EmptyViewHolder7(View view) {
        super(view);
    }
}
