/*
 * Keeps a ButtonRowBinding and hands its root view to RecyclerView as the row's view.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.ButtonRowBinding binding;

    public BindingViewHolder(com.tornevo.core.databinding.ButtonRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
