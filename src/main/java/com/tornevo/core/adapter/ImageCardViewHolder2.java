/*
 * Row holder that requires three child views in a card row: a LinearLayout, an ImageView and a
 * TextView. It builds a CardBinding2 from the last two plus the root CardView. Lookups run in
 * order and stop at the first one that returns null, and that view's resource name goes into a
 * NullPointerException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.CardBinding2;

public final class ImageCardViewHolder2 extends RecyclerView.ViewHolder {

    public final CardBinding2 binding;

    public ImageCardViewHolder2(View view) {
        super(view);
        // Tracks the view ID reported when a required child view is missing
        int missingId = 2131362869;
        final LinearLayout averageRatings = (LinearLayout) ViewBindings.findChildViewById(view, 2131362869);
        if (averageRatings != null) {
            // missingId moves to the next ID only once the previous lookup has succeeded, so a
            // failure always reports the first absent view.
            missingId = 2131362893;
            final ImageView ratingsPhoto = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
            if (ratingsPhoto != null) {
                final CardView cardView = (CardView) view;
                final TextView textSubscribe = (TextView) ViewBindings.findChildViewById(view, 2131364461);
                if (textSubscribe != null) {
                    // The LinearLayout must exist but is not kept in the binding, and the CardView
                    // is passed for two parameters.
                    this.binding = new CardBinding2(ratingsPhoto, textSubscribe, cardView, cardView);
                    return;
                }
                missingId = 2131364461;
            }
        }
        // For example, if the LinearLayout is present but the ImageView is not, missingId is still
        // 2131362893 when this line runs.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
