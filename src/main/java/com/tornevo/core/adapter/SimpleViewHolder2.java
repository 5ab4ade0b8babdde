/*
 * Row holder that only wraps the item view, for rows with no child views to cache.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder2 extends RecyclerView.ViewHolder {
    public SimpleViewHolder2(View itemView) {
        super(itemView);
    }
}
