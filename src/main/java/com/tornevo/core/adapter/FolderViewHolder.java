package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ClickableTextHolder;

/**
 * Holder whose child views are bound through ClickableTextHolder.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ClickableTextHolder binding;

    public FolderViewHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder, so later binds reuse these view references.
        binding = ClickableTextHolder.bind(itemView);
    }
}
