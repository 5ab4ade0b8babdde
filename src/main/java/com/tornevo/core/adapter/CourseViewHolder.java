package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

/**
 * Holds the ListRowViews binding created once when the row view is built.
 */
public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public final ListRowViews binding;

    public CourseViewHolder(View view) {
        super(view);
        this.binding = ListRowViews.bind(view);
    }

}
