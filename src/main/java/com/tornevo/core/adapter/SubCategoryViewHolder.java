/*
 * Looks nothing up itself: card, title and badge are null after construction and must be set from
 * outside before any bind uses them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a book sub-category; AppListAdapter looks up the card, title and badge and sets them after
 * creating the holder.
 */
public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public View card;
    public TextView title;
    public View badge;

    public SubCategoryViewHolder(View view) {
        super(view);
    }
}
