package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ListItemBinding;

/**
 * Holds a ListItemBinding and the MultiViewAdapter that handles this row's events.
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;
    public final MultiViewAdapter callback;

    public ListItemHolder(MultiViewAdapter callback, ListItemBinding itemBinding) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(itemBinding.root);
        this.callback = callback;
        this.binding = itemBinding;
    }
}
