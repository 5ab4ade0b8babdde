/*
 * Builds a CardBinding2 from a row whose root is a CardView, checking three children by resource
 * ID in order and throwing a NullPointerException that names the first one missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding2;

public final class CardImageViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding2 binding;

    public CardImageViewHolder(View view) {
        super(view);
        // missingId tracks the ID being sought, so the message below names the child that failed.
        int missingId = 2131362869;
        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869);
        // The RelativeLayout is only checked for presence; it is not passed to the binding.
        if (relativeLayout != null) {
            missingId = 2131362893;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                missingId = 2131364461;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                if (textView != null) {
                    // The same CardView fills both arguments after the text view.
                    this.binding = new CardBinding2(imageView, textView, cardView, cardView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
