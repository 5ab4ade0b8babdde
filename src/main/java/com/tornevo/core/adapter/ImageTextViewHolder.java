/*
 * Builds a RecyclerView holder for a row made of an image and a text. It finds both by id, wraps
 * them with the root RelativeLayout in a LinearLayoutBinding, and throws with the missing view's
 * resource name if either lookup returns null.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutBinding binding;

    public ImageTextViewHolder(View view) {
        super(view);
        // Look up each child view; the first one missing is reported
        int missingId = 2131362014;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362014);
        if (image != null) {
            missingId = 2131362253;
            TextView text = (TextView) ViewBindings.findChildViewById(view, 2131362253);
            if (text != null) {
                // Both views were found; the root must be a RelativeLayout, or this cast fails
                // even though the children exist.
                binding = new LinearLayoutBinding((RelativeLayout) view, image, text);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
