package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ClickableTextHolder;

/**
 * Holder that binds the item view as a ClickableTextHolder.
 */
public final class CourseViewHolder2 extends RecyclerView.ViewHolder {
    public final ClickableTextHolder binding;

    public CourseViewHolder2(View view) {
        super(view);
        this.binding = ClickableTextHolder.bind(view);
    }
}
