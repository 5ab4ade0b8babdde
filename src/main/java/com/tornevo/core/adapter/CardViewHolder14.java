/*
 * Holds a card, icon and title view for one row. The constructor leaves all three null, so the
 * code that creates the holder must assign them before binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder14 extends RecyclerView.ViewHolder {
    public CardView card;

    public ImageView iconImage;

    public TextView titleText;

    public CardViewHolder14(View view) {
        super(view);
    }
}
