/*
 * Holds the views of one course row for a RecyclerView. The constructor only passes itemView to
 * the superclass, so every field stays null until it is assigned from outside.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CourseItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView titleView;
    public CircleImageView thumbnail;

    public CourseItemViewHolder(View itemView) {
        super(itemView);
    }
}
