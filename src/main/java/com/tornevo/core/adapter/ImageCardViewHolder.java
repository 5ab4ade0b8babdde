package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import com.tornevo.core.R;

import itembindings.EmptyStateBinding;

/**
 * Holder for an image card row; it checks four child views and throws, naming the first one
 * missing.
 */
public final class ImageCardViewHolder extends w0_2 {
    public final EmptyStateBinding binding;

    public ImageCardViewHolder(View view) {
        super(view);
        int missingId = R.id.gest;
        // The gest layout is only checked for presence; the root view itself is cast to
        // LinearLayout for the binding.
        if (((LinearLayout) com.bumptech.glide.d_2.h(R.id.gest, view)) != null) {
            missingId = R.id.cover_image;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(R.id.cover_image, view);
            if (imageView != null) {
                missingId = R.id.imgPlaylist;
                CardView cardView = (CardView) com.bumptech.glide.d_2.h(R.id.imgPlaylist, view);
                if (cardView != null) {
                    missingId = R.id.tv_test_series_title;
                    TextView textView = (TextView) com.bumptech.glide.d_2.h(R.id.tv_test_series_title, view);
                    if (textView != null) {
                        // 12 is passed through to the binding constructor unchanged.
                        this.binding = new EmptyStateBinding((LinearLayout) view, imageView, cardView, textView, 12);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
