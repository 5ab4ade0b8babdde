/*
 * Row holder that binds its view to an EmptyStateBinding after finding three TextViews and one
 * plain View in order. A NullPointerException naming the first missing child is thrown if any
 * lookup fails.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder2 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.EmptyStateBinding binding;

    public TextItemViewHolder2(View view) {
        super(view);
        // i tracks the id being checked so the error names the exact missing child.
        int i = 2131363598;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363598);
        if (textView != null) {
            i = 2131364467;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364467);
            if (textView2 != null) {
                i = 2131364682;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364682);
                if (textView3 != null) {
                    i = 2131364718;
                    // This child is looked up without a cast, so a view of any type satisfies the
                    // check.
                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364718);
                    if (view2 != null) {
                        // The root is cast to LinearLayout only here, after all four children are
                        // found.
                        this.binding = new com.tornevo.core.databinding.EmptyStateBinding((LinearLayout) view, textView, textView2, textView3, view2);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
