/*
 * Plain holder with a mutable binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ListItemBinding;

/**
 * Row of a live class video; AppListAdapter binds the list item layout and sets it after creating
 * the holder.
 */
public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned; a bind that reads it first fails with NullPointerException.
     */
    public ListItemBinding binding;

    public LiveVideoViewHolder(View view) {
        super(view);
    }
}
