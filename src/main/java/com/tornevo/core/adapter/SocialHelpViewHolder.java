/*
 * Builds a SocialHelpBinding from a CardView root and two required children, an image and a text.
 * If either child is missing, it throws a NullPointerException naming that resource's id, so a
 * layout mismatch shows up as soon as the holder is created.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialHelpBinding;

public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {
    public final SocialHelpBinding binding;

    public SocialHelpViewHolder(View view) {
        super(view);
        ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
        if (imageView != null) {
            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364392);
            if (textView != null) {
                // The root must be a CardView; this binding constructor takes the root first and
                // then the two children.
                this.binding = new SocialHelpBinding((CardView)view, imageView, textView);
                return;
            }
            String resourceName = view.getResources().getResourceName(2131364392);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(2131362885);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
