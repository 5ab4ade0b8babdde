/*
 * Row holder that checks that the item view, a CardView, has twelve required children and wraps
 * six of them together with the card in a ListRowViews. The children are looked up one after
 * another in a fixed order, and the first absent one ends the chain. The constructor then throws
 * NullPointerException whose message carries that child's resource name. Four text views and two
 * linear layouts are only checked for presence and are not stored.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

public final class StudyCardViewHolder extends RecyclerView.ViewHolder {

    public final ListRowViews binding;

    public StudyCardViewHolder(View view) {
        super(view);
        // Every required child view must be present, otherwise the missing id is reported
        int id = 2131362042;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362042) != null) {
            // The cast happens only after the first child is found, so a root that is not a
            // CardView fails with ClassCastException rather than with the missing-view message.
            CardView cardView = (CardView) view;
            // id is reassigned just before each lookup, so on failure it holds exactly the lookup
            // that returned null; for example, if the third image is absent, id still holds the
            // value set just before that image's lookup.
            id = 2131362450;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362450) != null) {
                id = 2131362893;
                ImageView imageView1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                if (imageView1 != null) {
                    id = 2131362911;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911);
                    if (imageView2 != null) {
                        id = 2131362912;
                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362912);
                        if (imageView3 != null) {
                            id = 2131363261;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363261) != null) {
                                id = 2131363642;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642) != null) {
                                    id = 2131363644;
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363644) != null) {
                                        id = 2131363646;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363646) != null) {
                                            id = 2131364136;
                                            TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364136);
                                            if (textView1 != null) {
                                                id = 2131364461;
                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                                if (textView2 != null) {
                                                    id = 2131364629;
                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131364629);
                                                    if (textView3 != null) {
                                                        // ListRowViews receives the card, then the three
                                                        // images and then the last three text views, in
                                                        // lookup order.
                                                        this.binding = new ListRowViews(cardView, imageView1, imageView2,
                                                                imageView3, textView1, textView2, textView3);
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
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
