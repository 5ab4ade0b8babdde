/*
 * Builds a RecyclerView row holder that binds its item view to a LiveClassItemBinding by looking
 * up each required child view in a fixed order. Before each lookup the variable i is set to the id
 * being checked, so when any lookup returns null the chain stops and the constructor throws a
 * NullPointerException naming that id's resource. Some children are only checked for presence and
 * are not passed to the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionItemViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.LiveClassItemBinding binding;

    public ActionItemViewHolder(View view) {
        super(view);
        // i is updated before each lookup so the exception at the end reports the first missing
        // view, not the last one tried.
        int i = 2131362885;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
        if (imageView != null) {
            i = 2131362924;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362924);
            if (linearLayout != null) {
                // The root itself is cast to LinearLayout; a root of any other type throws
                // ClassCastException before the remaining checks run.
                LinearLayout linearLayout2 = (LinearLayout) view;
                i = 2131363303;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                if (textView != null) {
                    i = 2131364019;
                    // This ImageButton must exist but is not kept; the same holds for the two
                    // TextViews checked below.
                    if (((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019)) != null) {
                        i = 2131364022;
                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                        if (linearLayout3 != null) {
                            i = 2131364024;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024)) != null) {
                                i = 2131364150;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364150)) != null) {
                                    // Reached only when all seven lookups succeed; the return
                                    // skips the throw.
                                    this.binding = new com.tornevo.core.databinding.LiveClassItemBinding(linearLayout2, imageView, linearLayout, textView, linearLayout3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
