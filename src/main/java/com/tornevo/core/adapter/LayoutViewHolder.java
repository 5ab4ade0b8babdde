/*
 * Wraps an already inflated CardBinding and uses its root as the item view; the cast requires that
 * root to be a LinearLayout.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public LayoutViewHolder(CardBinding cardBinding) {
        super((LinearLayout) cardBinding.root);
        this.binding = cardBinding;
    }
}
