/*
 * Row holder for an item with a GifImageView beside image, text, button and container views; the
 * constructor only passes the row view on, so every public field starts null until other code
 * assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class GifItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public GifImageView gifView;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;
    public LinearLayout container;

    public GifItemViewHolder(View view) {
        super(view);
    }
}
