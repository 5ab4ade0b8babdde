package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import holders.ClickableTextHolder;

/**
 * Holds the ClickableTextHolder binding created once when the row view is built.
 */
public final class CourseViewHolder extends RecyclerView.ViewHolder {

    public final ClickableTextHolder binding;

    public CourseViewHolder(View view) {
        super(view);
        this.binding = ClickableTextHolder.bind(view);
    }

}
