/*
 * Builds a ListRowViews binding from five required children of a card row: two text views, an
 * AdvancedWebView, a MathView and a plain view. They are looked up in that order, with missingId
 * updated before each lookup, so the first one absent is named in the NullPointerException thrown
 * at the end. The root must be a CardView, since it is passed cast to one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class SectionSummaryViewHolder extends RecyclerView.ViewHolder {

    public final holders.ListRowViews binding;

    public SectionSummaryViewHolder(View view) {
        super(view);
        // Starts at the first lookup's id, so a row with no children at all reports that id.
        int missingId = 2131363423;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363423);
        if (textView != null) {
            missingId = 2131363468;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363468);
            if (textView2 != null) {
                missingId = 2131363704;
                AdvancedWebView advancedWebView = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363704);
                if (advancedWebView != null) {
                    missingId = 2131363705;
                    MathView mathView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363705);
                    if (mathView != null) {
                        missingId = 2131364609;
                        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364609);
                        if (childView != null) {
                            // Reached only when all five lookups succeeded; any null falls through
                            // to the exception below.
                            this.binding = new holders.ListRowViews((CardView) view, textView, textView2, advancedWebView, mathView, childView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
