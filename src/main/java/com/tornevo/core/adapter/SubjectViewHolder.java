/*
 * Builds a CardBinding for a subject row by looking up seven child views in turn, and fails
 * construction if any one is missing. Each lookup runs only after the one before it succeeded, and
 * the id being sought is stored in i before each lookup, so the exception names the first id that
 * is absent. The owning MaterialAdapter is kept for the code that handles this row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final MaterialAdapter owner;

    public SubjectViewHolder(MaterialAdapter materialAdapter, View view) {
        super(view);
        this.owner = materialAdapter;
        // i starts at the first id so that a failure on the very first lookup also reports the
        // right resource name.
        int i = 2131362885;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
        if (imageView != null) {
            i = 2131362924;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362924);
            if (linearLayout != null) {
                i = 2131363025;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363025);
                if (linearLayout2 != null) {
                    i = 2131363111;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                    if (imageView2 != null) {
                        i = 2131363303;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                        if (textView != null) {
                            i = 2131364150;
                            // This view is only checked for presence and is not kept, so the
                            // CardBinding gets six child views plus the row view as its root.
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364150)) != null) {
                                i = 2131364447;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364447);
                                if (textView2 != null) {
                                    // The row view is cast to LinearLayout, so the row layout's
                                    // root must be one; returning here is the only way to finish
                                    // construction, and every other path reaches the throw.
                                    this.binding = new CardBinding((LinearLayout) view, imageView, linearLayout, linearLayout2, imageView2, textView, textView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required child view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
