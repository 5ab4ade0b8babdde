/*
 * Row holder exposing a card, a title and a thumbnail; the constructor only passes the view to
 * ViewHolder, leaving all three fields null.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;
    public ImageView thumbnail;

    public CardViewHolder2(View view) {
        super(view);
    }
}
