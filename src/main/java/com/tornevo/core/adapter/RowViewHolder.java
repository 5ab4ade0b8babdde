/*
 * Row holder exposing a title, an action button and a container as public fields; the constructor
 * assigns none of them, so its creator must set them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public Button actionButton;
    public RelativeLayout container;

    public RowViewHolder(View itemView) {
        super(itemView);
    }
}
