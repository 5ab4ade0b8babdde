/*
 * Keeps a ToolbarBinding and the SectionAdapter that made it. It hands the binding's root, cast to
 * MaterialCardView, to ViewHolder as its item view.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.ToolbarBinding;

/**
 * Holder whose root is the binding's MaterialCardView; it keeps the adapter so click handlers can
 * reach it.
 */
public final class CardViewHolder11 extends RecyclerView.ViewHolder {
    public final SectionAdapter adapter;
    public final ToolbarBinding binding;

    public CardViewHolder11(SectionAdapter sectionAdapter, ToolbarBinding toolbarBinding) {
        // If the binding's root is not a MaterialCardView, this cast throws ClassCastException
        // before the fields are set.
        super((MaterialCardView) toolbarBinding.root);
        this.adapter = sectionAdapter;
        this.binding = toolbarBinding;
    }
}
