package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps the button row binding, whose root view is the item view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final j1.ButtonRowBinding binding;

    public BindingViewHolder(j1.ButtonRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
