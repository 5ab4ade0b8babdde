/*
 * Checks once, at creation, that a course row's layout has six required children, and keeps four
 * views in a CourseItemBinding for later binds. Lookups run in a fixed order and stop at the first
 * absent child, whose resource name goes into the exception.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.tornevo.core.databinding.CourseItemBinding;

public final class TopLooserViewHolder extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public TopLooserViewHolder(View view) {
        super(view);
        int i = 2131362885;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = 2131363132;
            // This LinearLayout, like the TextView and CardView checked below, only has to exist;
            // none of the three is kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                i = 2131364447;
                if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                    i = 2131364461;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = 2131364497;
                        if ((CardView) ViewBindings.findChildViewById(view, i) != null) {
                            i = 2131364711;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout, so a different root type fails
                                // here with a ClassCastException instead of the missing-view
                                // message.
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
