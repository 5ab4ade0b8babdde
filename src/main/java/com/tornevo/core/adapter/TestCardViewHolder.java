/*
 * Builds a card row's binding by finding six required TextViews inside the given view in a fixed
 * order, then wrapping them in a ListRowViews with the root cast to MaterialCardView. Lookups stop
 * at the first missing view. Construction then fails with a NullPointerException naming that
 * view's resource, so the holder never exists with a partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import holders.ListRowViews;

public final class TestCardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public TestCardViewHolder(View view) {
        super(view);
        // Id of the child view reported if a required view is missing.
        int missingId = 2131361913;
        TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361913);
        if (textView1 != null) {
            // Each step sets missingId before its lookup, so on failure it holds the id that was
            // just not found. For example, if the first two views exist and the third is absent,
            // the message names the third id's resource.
            missingId = 2131363148;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363148);
            if (textView2 != null) {
                missingId = 2131363399;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363399);
                if (textView3 != null) {
                    missingId = 2131363409;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363409);
                    if (textView4 != null) {
                        missingId = 2131363954;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363954);
                        if (textView5 != null) {
                            missingId = 2131364584;
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364584);
                            if (textView6 != null) {
                                this.binding = new ListRowViews((MaterialCardView) view, textView1, textView2, textView3, textView4, textView5, textView6);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
