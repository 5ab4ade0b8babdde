/*
 * Wraps an inflated row view and binds a SimpleItemBinding to it once at construction, so callers
 * reach child views through the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.SimpleItemBinding binding;

    public RecordViewHolder(View view) {
        super(view);
        com.tornevo.core.databinding.SimpleItemBinding itemBinding = com.tornevo.core.databinding.SimpleItemBinding.bind(view);
        this.binding = itemBinding;
    }
}
