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
    }
}
