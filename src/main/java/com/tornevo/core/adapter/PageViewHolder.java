/*
 * Holds the four views of a page row; the constructor sets none of them, so they stay null until
 * the code creating the holder assigns them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public TextView pageNumber;
    public TextView title;
    public ImageView viewIcon;
    public ImageView detailsIcon;

    public PageViewHolder(View view) {
        super(view);
    }
}
