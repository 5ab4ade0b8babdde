package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding;

/**
 * The view has to match the CardItemBinding layout, or bind fails.
 */
public final class ItemBindingViewHolder
extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public ItemBindingViewHolder(View view) {
        super(view);
        this.binding = CardItemBinding.bind(view);
        // card_item is also a whole screen (course lists, request form), so the test title row's
        // own parts are hidden in it until a row shows them.
        for (View part : new View[]{binding.titleText, binding.card, binding.timeText, binding.attemptLayout}) part.setVisibility(View.VISIBLE);
    }
}
