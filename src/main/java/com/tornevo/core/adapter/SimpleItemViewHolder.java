/*
 * Holds one row view for a RecyclerView and builds its SimpleItemBinding as soon as the holder is
 * created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.SimpleItemBinding binding;

    public SimpleItemViewHolder(final View view) {
        super(view);
        binding = com.tornevo.core.databinding.SimpleItemBinding.bind(view);
    }
}
