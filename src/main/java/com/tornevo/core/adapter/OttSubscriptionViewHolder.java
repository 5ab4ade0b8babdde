/*
 * Looks up a plan card's container and five text views once per holder. The field names do not
 * follow the ids, so binding code must use the mapping set in the constructor.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Card of an OTT subscription plan: name, price, validity label, MRP and discount.
 */
public final class OttSubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public OttSubscriptionViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final View card;
        public final View extraView;
        public final View title;
        public final View actionView;
        public final View subtitle;
        public final View mediaView;

        /**
         * Mapping: extraView is the name, title the price, actionView the validity, subtitle the
         * MRP and mediaView the discount. All are typed View, so setting text needs a cast to
         * TextView.
         */
        Views(View view) {
            this.root = view;
            this.card = (LinearLayout) view.findViewById(R.id.plan_card);
            this.extraView = (TextView) view.findViewById(R.id.plan_name);
            this.title = (TextView) view.findViewById(R.id.plan_price);
            this.actionView = (TextView) view.findViewById(R.id.plan_validity);
            this.subtitle = (TextView) view.findViewById(R.id.plan_mrp);
            this.mediaView = (TextView) view.findViewById(R.id.plan_discount);
        }
    }
}
