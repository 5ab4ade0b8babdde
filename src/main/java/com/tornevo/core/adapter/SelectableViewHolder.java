/*
 * Checks a selectable row's layout once, when RecyclerView creates the holder, so later binds can
 * use the cached views without further lookups. Children are looked up in a fixed order, and the
 * first missing one stops construction with an exception.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;
import androidx.viewbinding.ViewBindings;

/**
 * Holder for a selectable row that builds a ListRowViews binding from five required
 * children.
 */
public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public SelectableViewHolder(View view) {
        super(view);
        // i always holds the ID of the lookup in progress, so the exception at the end names
        // exactly the child that was not found.
        int i = 2131362178;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = 2131362449;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = 2131362893;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = 2131363642;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = 2131364461;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root itself is cast to CardView, so any other root type fails
                            // here with a ClassCastException rather than the missing-view error.
                            binding = new ListRowViews((CardView) view, checkBox, textView, imageView, textView2, textView3);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
