package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

/**
 * Live class item holder that checks its required children on creation.
 */
public final class RecordItemViewHolder extends RecyclerView.ViewHolder {
    public final itembinding.LiveClassItemBinding binding;

    public RecordItemViewHolder(View itemView) {
        super(itemView);
        // Tracks the id being checked so a failure names the first missing view.
        int id0x7f0a0345 = 2131362885;
        ImageView thumbnailView = (ImageView) d_2.h(2131362885, itemView);
        if (thumbnailView != null) {
            id0x7f0a0345 = 2131363111;
            ImageView deleteIcon = (ImageView) d_2.h(2131363111, itemView);
            if (deleteIcon != null) {
                id0x7f0a0345 = 2131363132;
                if ((LinearLayout) d_2.h(2131363132, itemView) != null) {
                    id0x7f0a0345 = 2131364447;
                    if ((TextView) d_2.h(2131364447, itemView) != null) {
                        id0x7f0a0345 = 2131364461;
                        TextView titleView = (TextView) d_2.h(2131364461, itemView);
                        if (titleView != null) {
                            id0x7f0a0345 = 2131364711;
                            TextView descriptionView = (TextView) d_2.h(2131364711, itemView);
                            if (descriptionView != null) {
                                // Root must be a RelativeLayout; the LinearLayout and first
                                // TextView are only checked for presence.
                                binding = new itembinding.LiveClassItemBinding((RelativeLayout) itemView, thumbnailView, deleteIcon, titleView, descriptionView);

                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is absent.
        String name = itemView.getResources().getResourceName(id0x7f0a0345);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
