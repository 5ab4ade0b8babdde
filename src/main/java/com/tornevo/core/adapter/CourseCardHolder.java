/*
 * Resolves a card row's child views into a ListRowViews binding and fails fast if any required
 * child is missing. The constructor looks up six children in a fixed order, and updates missingId
 * before each lookup, so the exception names the first child that is absent. The root must itself
 * be a CardView, because it is cast before any lookup.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;
import androidx.viewbinding.ViewBindings;

public final class CourseCardHolder extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public CourseCardHolder(View rootView) {
        super(rootView);
        CardView card = (CardView) rootView;
        // id reported when a required view is missing
        int missingId = 2131363261;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131363261);
        if (title != null) {
            missingId = 2131363642;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131363642);
            if (subtitle != null) {
                missingId = 2131364439;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131364439);
                if (image != null) {
                    missingId = 2131364441;
                    // This child and the button checked below are only tested for presence and are
                    // not passed to the binding.
                    if ((CardView) ViewBindings.findChildViewById(rootView, 2131364441) != null) {
                        missingId = 2131364461;
                        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, 2131364461);
                        if (priceText != null) {
                            missingId = 2131364716;
                            if ((Button) ViewBindings.findChildViewById(rootView, 2131364716) != null) {
                                // The root card fills both of the binding's first two slots.
                                this.binding = new ListRowViews(card, card, title, subtitle, image, priceText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/name form, so the message names
        // the missing view.
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
