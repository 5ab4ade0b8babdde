package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding2;

/**
 * Same checks as CardViewHolder, except the container at the first id must be a RelativeLayout; a
 * different view type there throws ClassCastException.
 */
public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final CardBinding2 binding;

    public CardViewHolder2(View view) {
        super(view);
        int id = 2131362869;
        if ((RelativeLayout) com.bumptech.glide.d_2.h(2131362869, view) != null) {
            id = 2131362893;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131362893, view);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                TextView textView = (TextView) com.bumptech.glide.d_2.h(2131364461, view);
                if (textView != null) {
                    binding = new CardBinding2(imageView, textView, cardView, cardView);
                    return;
                }
                // Set only when the text view is missing, so the error names it.
                id = 2131364461;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
