/*
 * Recycled list row holder whose card, icon, arrow and title fields start null; the constructor
 * only hands the row view to RecyclerView, so callers must assign them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder7 extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView iconView;
    public ImageView arrowView;
    public TextView titleView;

    public CardViewHolder7(View view) {
        super(view);
    }
}
