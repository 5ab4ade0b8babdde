/*
 * Builds a CodingTestItemBinding for a row after confirming six child views exist, keeping four of
 * them with the root. Lookups are nested so the first missing view stops the chain, and
 * id0x7f0a0345 is updated before each lookup so the thrown NullPointerException names that view's
 * resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecordItemViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CodingTestItemBinding binding;

    public RecordItemViewHolder(View itemView) {
        super(itemView);
        int id0x7f0a0345 = 2131362885;
        ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362885);
        if (thumbnailView != null) {
            id0x7f0a0345 = 2131363111;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131363111);
            if (deleteIcon != null) {
                id0x7f0a0345 = 2131363132;
                // This view and the next one must exist but are not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131363132) != null) {
                    id0x7f0a0345 = 2131364447;
                    if ((TextView) ViewBindings.findChildViewById(itemView, 2131364447) != null) {
                        id0x7f0a0345 = 2131364461;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, 2131364461);
                        if (titleView != null) {
                            id0x7f0a0345 = 2131364711;
                            TextView descriptionView = (TextView) ViewBindings.findChildViewById(itemView, 2131364711);
                            if (descriptionView != null) {
                                // The root must be a RelativeLayout; otherwise this cast throws
                                // ClassCastException even though every lookup passed.
                                binding = new com.tornevo.core.databinding.CodingTestItemBinding((RelativeLayout) itemView, thumbnailView, deleteIcon, titleView, descriptionView);

                                return;
                            }
                        }
                    }
                }
            }
        }

        // id0x7f0a0345 still holds the failed lookup's id; e.g. if deleteIcon is missing, the
        // message names its resource, since the next id was never stored.
        String name = itemView.getResources().getResourceName(id0x7f0a0345);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
