package com.tornevo.core.adapter;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.EmptyStateBinding;

/**
 * Card holder for exam categories; the root of the binding must be a MaterialCardView.
 */
public final class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TestSeriesCategoryAdapter adapter;
    public final EmptyStateBinding binding;

    public ExamCategoryViewHolder(TestSeriesCategoryAdapter testSeriesCategoryAdapter, EmptyStateBinding emptyStateBinding) {
        // The cast throws if the binding's root is any other view type.
        super((MaterialCardView) emptyStateBinding.root);
        this.adapter = testSeriesCategoryAdapter;
        this.binding = emptyStateBinding;
    }
}
