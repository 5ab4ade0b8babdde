/*
 * Row holder built from a CardBinding that is already inflated; the binding's root, cast to
 * CardView, becomes the item view RecyclerView recycles.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

public final class CardViewHolder9 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder9(CardBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
