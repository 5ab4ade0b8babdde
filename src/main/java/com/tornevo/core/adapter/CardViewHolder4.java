/*
 * Holds a row built from FragmentImageUploadBinding; the binding's root is cast to CardView, so
 * that layout's root must be a CardView.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class CardViewHolder4 extends RecyclerView.ViewHolder {
    public final FragmentImageUploadBinding binding;

    public CardViewHolder4(FragmentImageUploadBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
