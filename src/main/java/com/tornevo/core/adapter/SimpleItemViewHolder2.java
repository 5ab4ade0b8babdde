/*
 * Row holder that binds its item view to an ItemBinding after checking each required child in a
 * fixed order. The id being checked is stored in i before each lookup, so a null result ends the
 * chain and the closing NullPointerException names the first missing view. The root LinearLayout
 * fills two binding parameters, and one TextView is required but not kept.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemViewHolder2 extends RecyclerView.ViewHolder {

    public final com.tornevo.core.databinding.ItemBinding binding;

    public SimpleItemViewHolder2(View view) {
        super(view);
        // i always holds the id of the lookup in progress, which is what the message at the end
        // reports.
        int i = 2131362885;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
        if (imageView != null) {
            i = 2131364753;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364753);
            if (textView != null) {
                // The root is cast to LinearLayout only after the first two children are found; a
                // root of another type throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                i = 2131364843;
                // This TextView must exist but is not passed into the binding.
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364843)) != null) {
                    i = 2131364847;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364847);
                    if (imageView2 != null) {
                        i = 2131364849;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364849);
                        if (textView2 != null) {
                            i = 2131364850;
                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364850);
                            if (linearLayout2 != null) {
                                i = 2131364851;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364851);
                                if (textView3 != null) {
                                    // The root layout is passed twice, as the binding's root and
                                    // as its container field.
                                    this.binding = new com.tornevo.core.databinding.ItemBinding(linearLayout, imageView, textView, linearLayout, imageView2, textView2, linearLayout2, textView3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
