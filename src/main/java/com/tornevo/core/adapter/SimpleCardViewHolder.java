/*
 * Row holder whose card, image and title fields the constructor leaves null; whoever creates it
 * must assign them before they are read.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleCardViewHolder extends RecyclerView.ViewHolder {
   public CardView cardView;
   public ImageView imageView;
   public TextView titleView;

   public SimpleCardViewHolder(View view) {
      super(view);
   }
}
