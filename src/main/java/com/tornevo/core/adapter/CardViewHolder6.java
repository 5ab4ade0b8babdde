/*
 * Row holder that exposes a card, a title and a logo view as public mutable fields; its
 * constructor only hands the row view to RecyclerView.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder6 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public TextView titleView;
    public ImageView logoView;
    public CardViewHolder6(View view) {
        super(view);
    }
}
