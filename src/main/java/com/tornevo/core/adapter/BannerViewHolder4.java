/*
 * Validates and wraps a card row layout. The constructor looks up seven child views by id in a
 * fixed order and, when all are present, packs the card root and six of them into a ListRowViews
 * binding. The first lookup that returns null stops the chain and ends in an exception naming that
 * view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import holders.ListRowViews;

public final class BannerViewHolder4 extends RecyclerView.ViewHolder {
    public final ListRowViews binding;

    public BannerViewHolder4(@NonNull View view) {
        super(view);
        // The root view itself is the card, so the layout's root must be a CardView or this cast
        // throws ClassCastException.
        CardView card = (CardView) view;
        // id always holds the id of the lookup in progress, so whichever check fails, the message
        // below names that exact view.
        int id = 2131362911;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362911);
        if (firstImage != null) {
            id = 2131362912;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362912);
            if (secondImage != null) {
                id = 2131363644;
                // This layout is only checked for presence; it is not passed into the binding.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363644) != null) {
                    id = 2131364136;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131364136);
                    if (firstText != null) {
                        id = 2131364461;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131364461);
                        if (secondText != null) {
                            id = 2131364629;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131364629);
                            if (thirdText != null) {
                                id = 2131364712;
                                View lastView = ViewBindings.findChildViewById(view, 2131364712);
                                if (lastView != null) {
                                    this.binding = new ListRowViews(card, firstImage, secondImage, firstText, secondText, thirdText, lastView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
