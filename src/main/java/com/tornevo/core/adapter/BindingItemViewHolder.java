package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

import itembindings.CardItemBinding2;

/**
 * Holder whose binding is built from the item view, once, at creation.
 */
public final class BindingItemViewHolder extends w0_2 {
    public final CardItemBinding2 binding;

    public BindingItemViewHolder(View view) {
        super(view);
        this.binding = CardItemBinding2.bind(view);
    }
}
