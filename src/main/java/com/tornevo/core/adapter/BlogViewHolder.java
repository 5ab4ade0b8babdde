/*
 * Binds the row once when the holder is created, so a recycled holder reuses the same ItemBinding
 * instead of looking its views up on every bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemBinding;

/**
 * Card of one blog in ContentListAdapter: thumbnail, title and the share action.
 */
public final class BlogViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BlogViewHolder(View view) {
        super(view);
        this.binding = ItemBinding.bind(view);
    }
}
