/*
 * Wraps an inflated upload binding as a row, using its root as the item view and keeping the
 * adapter that made it so listeners on this card can reach it.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

/**
 * The card row of StudyAdapter (the card layout of the upload binding); the adapter reference is
 * kept for the card's click listeners.
 */
public final class StudyCardHolder extends RecyclerView.ViewHolder {
    public final StudyAdapter adapter;
    public final FragmentImageUploadBinding binding;

    public StudyCardHolder(StudyAdapter adapter, FragmentImageUploadBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
