package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import allDoubtsTitle.SocialLinkBinding;
import com.bumptech.glide.d_2;

/**
 * Holds the binding for a share row; the constructor throws if a required child view cannot be
 * found.
 */
public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public final SocialLinkBinding binding;

    public ShareViewHolder(@NonNull View view) {
        super(view);
        int id = 2131362042;
        if ((TextView) d_2.h(2131362042, view) != null) {
            CardView card = (CardView) view;
            TextView name = (TextView) d_2.h(2131364461, view);
            if (name != null) {
                this.binding = new SocialLinkBinding(card, card, name, 24);
                return;
            }
            id = 2131364461;
        }
        // id still names the view whose lookup failed, so the message reports that resource's
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
