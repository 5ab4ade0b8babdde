/*
 * Validates a share card layout by checking two child views in turn, then builds a
 * SocialLinkBinding from the card root and the name view. If either view is missing, it throws
 * NullPointerException naming the first missing view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialLinkBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public final SocialLinkBinding binding;

    public ShareViewHolder(@NonNull View view) {
        super(view);
        int id = 2131362042;
        if ((TextView) ViewBindings.findChildViewById(view, 2131362042) != null) {
            CardView card = (CardView) view;
            TextView name = (TextView) ViewBindings.findChildViewById(view, 2131364461);
            if (name != null) {
                this.binding = new SocialLinkBinding(card, card, name, 24);
                return;
            }
            // Set only after the name lookup fails, so the message names that view rather than the
            // one checked first.
            id = 2131364461;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
