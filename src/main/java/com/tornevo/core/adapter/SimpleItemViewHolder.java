package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a simple item's view binding, created from the item view.
 */
public final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    public final recordedEnabled.SimpleItemBinding binding;

    public SimpleItemViewHolder(final View view) {
        super(view);
        binding = recordedEnabled.SimpleItemBinding.bind(view);
    }
}
