/*
 * Row holder that keeps a DetailCardBinding and a TestPaperAdapter reference; the binding's root
 * is cast to CardView for the item view, so a root of any other type throws ClassCastException at
 * construction.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardItemViewHolder3 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.DetailCardBinding binding;
    public final TestPaperAdapter owner;

    public CardItemViewHolder3(TestPaperAdapter owner, com.tornevo.core.databinding.DetailCardBinding binding) {
        super((CardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
