/*
 * Wraps an already inflated row view for RecyclerView recycling; it finds no child views and binds
 * nothing itself.
 */
package com.tornevo.core.youtube;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of MultiTypeAdapter's YouTube list kind; it holds only the inflated row view.
 */
public final class YoutubeViewHolder extends RecyclerView.ViewHolder {
    public YoutubeViewHolder(View view) {
        super(view);
    }
}
