/*
 * Holds a video row's container, thumbnail and two text views in public fields; the constructor
 * sets none of them, so they stay null until assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView thumbnail;
    public TextView titleText;
    public TextView subtitleText;

    public VideoViewHolder(View view) {
        super(view);
    }
}
