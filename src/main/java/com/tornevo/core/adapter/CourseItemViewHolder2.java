/*
 * The constructor only passes the row to the superclass, so card, title, subtitle and thumbnail
 * stay null until something assigns them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseItemViewHolder2 extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;
    public TextView subtitle;
    public ImageView thumbnail;

    public CourseItemViewHolder2(View view) {
        super(view);

    }
}
