/*
 * Binds a live poll row by finding four required children, two text views, a progress bar and an
 * image, in order, then wrapping them with the root RelativeLayout in LivePollItemBinding. Before
 * each lookup, missingId is set to that id, so a missing child stops the search and the
 * NullPointerException names the first absent one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {

    public final com.tornevo.core.databinding.LivePollItemBinding binding;

    public ProgressViewHolder2(View view) {
        super(view);
        int missingId = 2131363484;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363484);
        if (textView != null) {
            missingId = 2131363554;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363554);
            if (textView2 != null) {
                missingId = 2131363671;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                if (progressBar != null) {
                    missingId = 2131363992;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363992);
                    if (imageView != null) {
                        // The root cast throws ClassCastException if the inflated layout's root is
                        // not a RelativeLayout, even after all four children are found.
                        this.binding = new com.tornevo.core.databinding.LivePollItemBinding((RelativeLayout) view, textView, textView2, progressBar, imageView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
