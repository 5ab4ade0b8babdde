/*
 * Wraps a row view and builds its card binding in the constructor, so the binding is ready before
 * any bind call.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardBinding2 binding;

    public ItemViewHolder7(View itemView) {
        super(itemView);
        binding = com.tornevo.core.databinding.CardBinding2.bind(itemView);
    }
}
