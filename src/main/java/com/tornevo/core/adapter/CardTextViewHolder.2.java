package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder; its three view fields start null and must be filled by whoever creates it.
 */
public final class CardTextViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView iconView;
    public TextView titleView;

    public CardTextViewHolder(View view) {
        super(view);
    }
}
