package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one progress row whose four children are found up front; the root must be a
 * RelativeLayout.
 */
public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {

    public final binding2.LivePollItemBinding binding;

    public ProgressViewHolder2(View view) {
        super(view);
        // Updated before each lookup so the thrown message names exactly the child that was
        // missing.
        int missingId = 2131363484;
        TextView textView = (TextView) com.bumptech.glide.d_2.h(2131363484, view);
        if (textView != null) {
            missingId = 2131363554;
            TextView textView2 = (TextView) com.bumptech.glide.d_2.h(2131363554, view);
            if (textView2 != null) {
                missingId = 2131363671;
                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.h(2131363671, view);
                if (progressBar != null) {
                    missingId = 2131363992;
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131363992, view);
                    if (imageView != null) {
                        // Built only after every lookup succeeded, so binding never holds a null
                        // child.
                        this.binding = new binding2.LivePollItemBinding((RelativeLayout) view, textView, textView2, progressBar, imageView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
