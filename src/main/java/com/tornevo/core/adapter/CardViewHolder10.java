/*
 * Row holder whose constructor binds the item view through CardItemBinding2.bind and keeps the
 * resulting binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder10 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardItemBinding2 binding;

    public CardViewHolder10(View view) {
        super(view);
        this.binding = com.tornevo.core.databinding.CardItemBinding2.bind(view);
    }
}
