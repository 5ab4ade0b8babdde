package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import views.LinearLayoutBinding;

/**
 * Holder binding an image and a text view inside a RelativeLayout root. Both children are
 * required.
 */
public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutBinding binding;

    public ImageTextViewHolder(View view) {
        super(view);
        // Look up each child view; the first one missing is reported
        int missingId = 2131362014;
        ImageView image = (ImageView) d_2.h(2131362014, view);
        if (image != null) {
            missingId = 2131362253;
            TextView text = (TextView) d_2.h(2131362253, view);
            if (text != null) {
                // The root view must be a RelativeLayout, or this cast throws.
                binding = new LinearLayoutBinding((RelativeLayout) view, image, text);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
