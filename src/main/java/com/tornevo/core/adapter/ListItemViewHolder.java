/*
 * Holds a blog row view; the constructor only passes the view up, leaving binding null until
 * assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemBlogBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ItemBlogBinding binding;

    public ListItemViewHolder(View view) {
        super(view);
    }
}
