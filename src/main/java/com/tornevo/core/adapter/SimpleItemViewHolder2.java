package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the item binding; fails fast when a required child view is missing.
 */
public final class SimpleItemViewHolder2 extends RecyclerView.ViewHolder {

    public final binding2.ItemBinding binding;

    public SimpleItemViewHolder2(View view) {
        super(view);
        // Updated before each lookup so the thrown message names the first missing view.
        int i = 2131362885;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131362885, view);
        if (imageView != null) {
            i = 2131364753;
            TextView textView = (TextView) com.bumptech.glide.d_2.h(2131364753, view);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = 2131364843;
                // Checked for presence only; it is not stored in the binding.
                if (((TextView) com.bumptech.glide.d_2.h(2131364843, view)) != null) {
                    i = 2131364847;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(2131364847, view);
                    if (imageView2 != null) {
                        i = 2131364849;
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.h(2131364849, view);
                        if (textView2 != null) {
                            i = 2131364850;
                            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.h(2131364850, view);
                            if (linearLayout2 != null) {
                                i = 2131364851;
                                TextView textView3 = (TextView) com.bumptech.glide.d_2.h(2131364851, view);
                                if (textView3 != null) {
                                    // The root layout is passed twice, as root and as a named
                                    // container.
                                    this.binding = new binding2.ItemBinding(linearLayout, imageView, textView, linearLayout, imageView2, textView2, linearLayout2, textView3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here with the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
