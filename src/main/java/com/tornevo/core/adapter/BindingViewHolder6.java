/*
 * Holds a row view together with the binding made from it once at construction, so bind code
 * reaches the row's child views through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding2;

public final class BindingViewHolder6 extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    public BindingViewHolder6(View itemView) {
        super(itemView);
        this.binding = CardItemBinding2.bind(itemView);
    }
}
