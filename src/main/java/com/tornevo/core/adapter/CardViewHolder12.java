/*
 * Row holder that checks a card row for two required child views, an ImageView and a TextView. It
 * wraps them with the root CardView in a CardBinding2, and fails fast with the absent view's
 * resource name when either one is missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.CardBinding2;

public final class CardViewHolder12 extends RecyclerView.ViewHolder {

    public final CardBinding2 binding;

    public CardViewHolder12(View view) {
        super(view);
        // Tracks the view ID reported when a required child view is missing
        int missingId = 2131362893;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
        if (imageView != null) {
            // The root view itself is cast to CardView, so a row layout with any other root type
            // throws ClassCastException here.
            final CardView cardView = (CardView) view;
            final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364461);
            if (textView != null) {
                // The same CardView object is passed for two constructor parameters.
                this.binding = new CardBinding2(imageView, textView, cardView, cardView);
                return;
            }
            missingId = 2131364461;
        }
        // By now missingId holds the image ID if the image lookup failed, or the text ID if only
        // the text lookup failed. getResourceName turns that ID into a package:type/entry name for
        // the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
