package com.tornevo.core.adapter;

import androidx.recyclerview.widget.w0_2;

import com.google.android.material.card.MaterialCardView;

import bindings.ToolbarBinding;

/**
 * Holder whose root is the binding's MaterialCardView; it keeps the adapter so click handlers can
 * reach it.
 */
public final class SectionViewHolder extends w0_2 {
    public final SectionAdapter adapter;
    public final ToolbarBinding binding;

    public SectionViewHolder(SectionAdapter sectionAdapter, ToolbarBinding toolbarBinding) {
        super((MaterialCardView) toolbarBinding.root);
        this.adapter = sectionAdapter;
        this.binding = toolbarBinding;
    }
}
