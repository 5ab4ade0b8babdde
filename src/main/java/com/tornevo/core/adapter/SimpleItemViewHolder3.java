package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Toolbar holder; binding is assigned after construction.
 */
public final class SimpleItemViewHolder3 extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.ToolbarBinding binding;

    public SimpleItemViewHolder3(View view) {
        super(view);
    }
}
