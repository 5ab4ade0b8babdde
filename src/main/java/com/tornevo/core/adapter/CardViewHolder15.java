/*
 * Row holder wrapping a CardBinding; the binding's root is cast to CardView and used as the item
 * view, so any other root type fails at construction.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder15 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardBinding binding;

    public CardViewHolder15(com.tornevo.core.databinding.CardBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
