/*
 * Builds a card binding for a row by checking three required children in order: a labels layout, a
 * thumbnail image and a text view. It throws a NullPointerException naming the first one that is
 * missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class ImageCardViewHolder3 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardBinding2 binding;

    public ImageCardViewHolder3(View view) {
        super(view);

        RelativeLayout relativeLayout = (RelativeLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.labels_layout);
        // The labels layout is looked up only to confirm it exists; it is not passed into the
        // binding.
        int id = 2131362869;
        if (relativeLayout != null) {
            ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.thumbnail_imageview);
            id = 2131362893;
            if (imageView != null) {
                // The item view must itself be a CardView. The same instance fills two constructor
                // positions of the binding below.
                CardView cardView = (CardView)view;
                TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.pdf_textview);
                id = 2131364461;
                if (textView != null) {
                    this.binding = new com.tornevo.core.databinding.CardBinding2(imageView, textView, cardView, cardView);
                    return;
                }
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
