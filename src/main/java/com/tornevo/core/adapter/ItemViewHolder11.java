package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import layouts.LiveClassItemBinding;

/**
 * Holder that binds a live class item layout, failing fast if any required child view is absent.
 */
public final class ItemViewHolder11 extends RecyclerView.ViewHolder {
    public final LiveClassItemBinding binding;

    public ItemViewHolder11(View view) {
        super(view);
        // missingId tracks the next view looked up, so the exception names the first one not
        // found.
        int missingId = R.id.clInstruction;
        View instructionView = com.bumptech.glide.d_2.h(R.id.clInstruction, view);
        if (instructionView != null) {
            missingId = R.id.description;
            TextView descriptionView = (TextView) com.bumptech.glide.d_2.h(R.id.description, view);
            if (descriptionView != null) {
                missingId = R.id.title;
                TextView titleView = (TextView) com.bumptech.glide.d_2.h(R.id.title, view);
                if (titleView != null) {
                    missingId = R.id.viewLink;
                    TextView viewLinkView = (TextView) com.bumptech.glide.d_2.h(R.id.viewLink, view);
                    if (viewLinkView != null) {
                        // The root view must be a LinearLayout or this cast throws.
                        this.binding = new LiveClassItemBinding((LinearLayout) view, instructionView, descriptionView, titleView, viewLinkView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
