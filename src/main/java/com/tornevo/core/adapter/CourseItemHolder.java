/*
 * Resolves a row view's children into a CartItemViews binding, failing fast if any required child
 * is missing. Ten lookups run in a fixed nesting order, and missingId is updated before each one,
 * so the thrown NullPointerException names the first child that is absent rather than a later one.
 * Two of the lookups, the card at 443 and the LinearLayout at 460, only check that the child
 * exists; the other eight found views go into the binding. Unlike CourseCardHolder, the root is
 * cast to CardView only after every lookup succeeds, so a root of the wrong type shows up as a
 * ClassCastException only once every child is present.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import itembinding.CartItemViews;

public final class CourseItemHolder extends RecyclerView.ViewHolder {
    public final CartItemViews binding;

    public CourseItemHolder(View view) {
        super(view);
        // id reported when a required view is missing
        int missingId = 2131362127;
        if ((CardView) ViewBindings.findChildViewById(view, 2131362127) != null) {
            missingId = 2131362448;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362448);
            if (title != null) {
                missingId = 2131362449;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131362449);
                if (subtitle != null) {
                    missingId = 2131362893;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362893);
                    if (image != null) {
                        missingId = 2131363006;
                        TextView description = (TextView) ViewBindings.findChildViewById(view, 2131363006);
                        if (description != null) {
                            missingId = 2131363642;
                            TextView validity = (TextView) ViewBindings.findChildViewById(view, 2131363642);
                            if (validity != null) {
                                missingId = 2131363646;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363646) != null) {
                                    missingId = 2131363811;
                                    ImageView star = (ImageView) ViewBindings.findChildViewById(view, 2131363811);
                                    if (star != null) {
                                        missingId = 2131364461;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, 2131364461);
                                        if (price != null) {
                                            missingId = 2131364609;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131364609);
                                            if (statusText != null) {
                                                // The root is cast here and becomes the binding's
                                                // first argument, followed by the eight views found
                                                // above in lookup order.
                                                this.binding = new CartItemViews((CardView) view, title, subtitle, image, description, validity, star, price, statusText);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name gives the missing view's full package:type/name in the message.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
