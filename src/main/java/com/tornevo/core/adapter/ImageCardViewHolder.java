/*
 * Binds an image card row into an EmptyStateBinding. It checks four child ids in order and throws
 * a NullPointerException that names the first missing one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.tornevo.core.databinding.EmptyStateBinding;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final EmptyStateBinding binding;

    public ImageCardViewHolder(View view) {
        super(view);
        // missingId tracks the lookup in progress, so the message names the id that failed.
        int missingId = R.id.gest;
        // The gest container is required, but it is not kept in the binding.
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.gest)) != null) {
            missingId = R.id.cover_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cover_image);
            if (imageView != null) {
                missingId = R.id.imgPlaylist;
                CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgPlaylist);
                if (cardView != null) {
                    missingId = R.id.tv_test_series_title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_series_title);
                    if (textView != null) {
                        // The root is cast to LinearLayout, and the final argument 12 is passed to
                        // the binding as given.
                        this.binding = new EmptyStateBinding((LinearLayout) view, imageView, cardView, textView, 12);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
