/*
 * Row holder whose public view fields are never set by the constructor, which only hands the row
 * view to RecyclerView.ViewHolder, so every field stays null until other code assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;
    public LinearLayout container;

    public BasicItemViewHolder(View view) {
        super(view);
    }
}
