/*
 * Binds the given row view through ItemBinding.bind at construction and keeps the owning adapter,
 * so the row's click handling can reach adapter state from the holder.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemBinding;

/**
 * Row of one study pass in ContentListAdapter; the owner adapter is handed to the click action.
 */
public final class StudyPassViewHolder extends RecyclerView.ViewHolder {
    public final ContentListAdapter owner;
    public final ItemBinding binding;

    public StudyPassViewHolder(ContentListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.binding = ItemBinding.bind(view);
    }
}
