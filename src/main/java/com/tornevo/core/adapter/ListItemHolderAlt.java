/*
 * Uses the binding's root as the holder's item view, so the binding must already be inflated when
 * the holder is built; the adapter reference is kept for the code that handles this row.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TestSeriesItemBinding;

/**
 * Holds a TestSeriesItemBinding and its MultiViewAdapter. Its shape matches ListItemHolder.
 */
public final class ListItemHolderAlt extends RecyclerView.ViewHolder {
    public final TestSeriesItemBinding binding;
    public final MultiViewAdapter callback;

    public ListItemHolderAlt(MultiViewAdapter multiViewAdapter, TestSeriesItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.callback = multiViewAdapter;
        this.binding = listItemBinding;
    }
}
