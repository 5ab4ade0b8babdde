/*
 * Wraps a RecyclerView row's view in an EmptyStateBinding, created once in the constructor and
 * exposed through the binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final EmptyStateBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
        binding = EmptyStateBinding.bind(itemView);
    }

}
