/*
 * Holder for one row backed by an EmptyStateBinding and rooted at its card view; it keeps the
 * owning categories adapter and the binding so binding code can use them.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class MaterialCardHolder extends RecyclerView.ViewHolder {
    public final TestSeriesCategoriesAdapter adapter;
    public static final int viewType = 0;
    public final EmptyStateBinding binding;

    public MaterialCardHolder(TestSeriesCategoriesAdapter adapter, EmptyStateBinding binding) {
        super((MaterialCardView) binding.card);
        this.adapter = adapter;
        this.binding = binding;
    }
}
