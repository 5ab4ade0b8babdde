/*
 * Looks up the plan row's text views once at construction and keeps them, with the root, in a
 * nested Views object that is read on each bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.TextView;

/**
 * Row of a course subscription plan in AppListAdapter: name, price, validity, struck-through
 * MRP and discount tag.
 */
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public SubscriptionViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final View contentView;
        public final View detailView;
        public final View footerView;
        public final View tagText;
        public final View noteText;

        Views(View view) {
            // root is the item view itself, not a looked-up child.
            this.root = view;
            // Field names don't follow the ids: contentView holds the plan name, detailView the
            // price, footerView the validity, tagText the discount and noteText the MRP.
            this.contentView = (TextView) view.findViewById(R.id.plan_name);
            this.detailView = (TextView) view.findViewById(R.id.plan_price);
            this.footerView = (TextView) view.findViewById(R.id.plan_validity);
            this.tagText = (TextView) view.findViewById(R.id.plan_discount);
            this.noteText = (TextView) view.findViewById(R.id.plan_mrp);
        }
    }
}
