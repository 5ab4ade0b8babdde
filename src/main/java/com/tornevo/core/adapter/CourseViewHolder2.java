package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

/**
 * Holder that binds the item view as a ListRowViews.
 */
public final class CourseViewHolder2 extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public CourseViewHolder2(View view) {
        super(view);
        this.binding = ListRowViews.bind(view);
    }
}
