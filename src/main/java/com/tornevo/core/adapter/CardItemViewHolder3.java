package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card holder that keeps its owning adapter for click handling; root must be a CardView.
 */
public final class CardItemViewHolder3 extends RecyclerView.ViewHolder {
    public final binding2.DetailCardBinding binding;
    public final TestPaperAdapter owner;

    public CardItemViewHolder3(TestPaperAdapter owner, binding2.DetailCardBinding binding) {
        super((CardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
