/*
 * Wraps a LiveClassItemBinding as a RecyclerView holder; the binding's root is cast to CardView,
 * so that layout's root must be a CardView.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class CardBindingViewHolder extends RecyclerView.ViewHolder {
    public final LiveClassItemBinding binding;

    public CardBindingViewHolder(LiveClassItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
