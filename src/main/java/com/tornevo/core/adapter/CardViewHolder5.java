/*
 * Holds one card row: looks up a required image child inside the item view and wraps the card and
 * image in a TextPairBinding, stopping at once if the image is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TextPairBinding;

public final class CardViewHolder5 extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;

    public CardViewHolder5(View view) {
        super(view);
        // The item view is cast to CardView below, so this holder works only with layouts whose
        // root is a CardView; any other root throws ClassCastException.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362909);
        if (imageView != null) {
            this.binding = new TextPairBinding(23, (CardView) view, imageView, false);

        } else {
            // Naming the missing view's resource entry makes a layout mismatch fail here, at
            // holder creation, instead of as a null reference during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362909)));
        }
    }
}
