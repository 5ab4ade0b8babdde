package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TestSeriesItemBinding;

/**
 * Holds a TestSeriesItemBinding and the MultiViewAdapter that handles this row's events.
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final TestSeriesItemBinding binding;
    public final MultiViewAdapter callback;

    public ListItemHolder(MultiViewAdapter callback, TestSeriesItemBinding itemBinding) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(itemBinding.root);
        this.callback = callback;
        this.binding = itemBinding;
    }
}
