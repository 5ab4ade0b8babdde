/*
 * Row holder whose public view fields for icon, price, status, date, subtitle, title, card and
 * button start out null; the constructor assigns none of them, so the code creating it must fill
 * them before binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder3 extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView priceView;
    public TextView statusView;
    public TextView dateView;
    public TextView subtitleView;
    public TextView titleView;
    public CardView cardView;
    public Button button;

    public DetailViewHolder3(View itemView) {
        super(itemView);
    }
}
