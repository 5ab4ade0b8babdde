package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import ui.CourseItemBinding;

/**
 * Holder that checks the inflated row has every required child before building the binding.
 */
public final class TopLooserViewHolder extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public TopLooserViewHolder(View view) {
        super(view);
        // i always holds the ID currently being checked, so the exception below names the first
        // one that is missing.
        int i = 2131362885;
        ImageView imageView = (ImageView) d_2.h(i, view);
        if (imageView != null) {
            i = 2131363132;
            // These views are checked for presence only and are not passed to the binding.
            if ((LinearLayout) d_2.h(i, view) != null) {
                i = 2131364447;
                if ((TextView) d_2.h(i, view) != null) {
                    i = 2131364461;
                    TextView textView = (TextView) d_2.h(i, view);
                    if (textView != null) {
                        i = 2131364497;
                        if ((CardView) d_2.h(i, view) != null) {
                            i = 2131364711;
                            TextView textView2 = (TextView) d_2.h(i, view);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout, so the row layout's root must
                                // be one.
                                binding = new CourseItemBinding((LinearLayout) view, imageView, textView, textView2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
