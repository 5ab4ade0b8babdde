package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding2;

/**
 * Binds a card row; construction fails fast if any required child view is absent from the layout.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding2 binding;

    public CardViewHolder(View view) {
        super(view);
        // id always holds the view currently being looked up, so the exception names exactly the
        // missing one.
        int id = 2131362869;
        if ((LinearLayout) com.bumptech.glide.d_2.h(2131362869, view) != null) {
            id = 2131362893;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131362893, view);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                TextView textView = (TextView) com.bumptech.glide.d_2.h(2131364461, view);
                if (textView != null) {
                    binding = new CardBinding2(imageView, textView, cardView, cardView);
                    return;
                }
                // Reached only when the text view is missing, so the error reports that id.
                id = 2131364461;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
