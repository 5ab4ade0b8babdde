/*
 * Wraps one card row for a RecyclerView and builds its CardItemBinding from the row's root view,
 * which the constructor casts to CardView. The image, the text and the viewAll button are looked
 * up in that order through ViewFinder, and the binding is created only when all three are found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.utils.ViewFinder;

import com.tornevo.core.databinding.CardItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public CardViewHolder(View view) {
        super(view);
        int i;
        CardView cardView = (CardView) view;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.ImageView, view);
        if (imageView != null) {
            TextView textView = (TextView) ViewFinder.findChildView(R.id.TextView, view);
            if (textView != null) {
                Button button = (Button) ViewFinder.findChildView(R.id.viewAll, view);
                if (button != null) {
                    this.binding = new CardItemBinding(cardView, cardView, imageView, textView, button);
                    return;
                }
                i = R.id.viewAll;
            } else {
                i = R.id.TextView;
            }
        } else {
            i = R.id.ImageView;
        }
        // i holds the ID of the first child that was not found, and getResourceName turns it into
        // the readable resource name shown in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
