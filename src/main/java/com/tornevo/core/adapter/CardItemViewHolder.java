/*
 * Holds one row view with its card, title and icon children, found once at construction so binding
 * code can reuse them without searching again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final TextView titleView;
    public final ImageView iconView;

    public CardItemViewHolder(View view) {
        super(view);

        // A child absent from the layout leaves its field null; a child of another view type
        // throws ClassCastException on the cast.
        cardView = (CardView) view.findViewById(R.id.cardView);
        titleView = (TextView) view.findViewById(R.id.title);
        iconView = (ImageView) view.findViewById(R.id.icon);
    }
}
