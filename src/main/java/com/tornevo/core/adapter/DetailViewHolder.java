package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import viewbinding.AppCacheManager;

/**
 * Holder that binds every required child at construction and fails fast if any is absent.
 */
public final class DetailViewHolder extends w0_2 {
    public final AppCacheManager binding;

    public DetailViewHolder(final View view) {
        super(view);
        // n is moved to each id before its lookup, so the exception names the first child that is
        // missing.
        int n = 2131362450;
        final TextView textView = (TextView)com.bumptech.glide.d_2.h(2131362450, view);
        if (textView != null) {
            n = 2131362893;
            final ImageView imageView = (ImageView)com.bumptech.glide.d_2.h(2131362893, view);
            if (imageView != null) {
                n = 2131363261;
                final TextView textView2 = (TextView)com.bumptech.glide.d_2.h(2131363261, view);
                if (textView2 != null) {
                    n = 2131363372;
                    final ImageView imageView2 = (ImageView)com.bumptech.glide.d_2.h(2131363372, view);
                    if (imageView2 != null) {
                        n = 2131363642;
                        final TextView textView3 = (TextView)com.bumptech.glide.d_2.h(2131363642, view);
                        if (textView3 != null) {
                            n = 2131363646;
                            final LinearLayout linearLayout = (LinearLayout)com.bumptech.glide.d_2.h(2131363646, view);
                            if (linearLayout != null) {
                                n = 2131364461;
                                final TextView textView4 = (TextView)com.bumptech.glide.d_2.h(2131364461, view);
                                if (textView4 != null) {
                                    n = 2131364711;
                                    final Button button = (Button)com.bumptech.glide.d_2.h(2131364711, view);
                                    if (button != null) {
                                        this.binding = new AppCacheManager((CardView)view, textView, imageView, textView2, imageView2, textView3, linearLayout, textView4, button);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, so the layout and this list of ids must stay in
        // step.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
