/*
 * Holds one row whose SimpleItemBinding is made once from the inflated view at construction and
 * reused each time the holder is rebound.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.SimpleItemBinding binding;

    public TopicViewHolder(View view) {
        super(view);
        this.binding = com.tornevo.core.databinding.SimpleItemBinding.bind(view);
    }
}
