/*
 * Wraps a row view and binds its child views once, at construction, through ListRowViews.bind,
 * keeping the result in a final field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

public final class CourseViewHolder9 extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public CourseViewHolder9(View view) {
        super(view);
        this.binding = ListRowViews.bind(view);
    }
}
