/*
 * Plain RecyclerView holder that exposes a card, a title and an icon view as public fields.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {

    /**
     * The constructor does not set these three fields, so they stay null until code assigns them.
     */
    public CardView cardView;
    public TextView titleView;
    public ImageView iconView;

    public ItemViewHolder5(View itemView) {
        super(itemView);
    }
}
