/*
 * Holds references to a detail row's containers, texts and icons; the constructor sets none of
 * them, so each field stays null until code outside the holder assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder6 extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public ImageView icon;
    public TextView extraText;
    public LinearLayout extraContainer;
    public ImageView statusIcon;

    public DetailViewHolder6(View view) {
        super(view);
    }
}
