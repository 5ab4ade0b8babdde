/*
 * Builds a RecyclerView holder for a card that shows an image and a title. It finds both views by
 * id, wraps them in a GenericItemBinding and throws, naming the missing view, if either is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.GenericItemBinding;

public final class CourseImageViewHolder extends RecyclerView.ViewHolder {
    public final GenericItemBinding binding;

    public CourseImageViewHolder(View view) {
        super(view);
        // The item view passed in must be a CardView, and this cast runs before any lookup.
        CardView card = (CardView) view;
        // Look up each child view; the first one missing is reported
        int missingId = 2131362885;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362885);
        if (image != null) {
            missingId = 2131364461;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131364461);
            if (title != null) {
                // The same card is passed twice: once as the root and once as the card field of
                // the binding.
                binding = new GenericItemBinding(image, title, card, card);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
