/*
 * Keeps the ListRowViews that ListRowViews.bind builds from the row view once, at construction, so
 * each later bind reuses it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

/**
 * Holder whose child views are bound through ListRowViews.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public FolderViewHolder(View itemView) {
        super(itemView);
        binding = ListRowViews.bind(itemView);
    }
}
