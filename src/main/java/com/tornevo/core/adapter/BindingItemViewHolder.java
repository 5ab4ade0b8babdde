/*
 * Holds a CardItemBinding2 created from the item view once, in the constructor, so binding code
 * reaches child views through it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding2;

public final class BindingItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    public BindingItemViewHolder(View view) {
        super(view);
        this.binding = CardItemBinding2.bind(view);
    }
}
