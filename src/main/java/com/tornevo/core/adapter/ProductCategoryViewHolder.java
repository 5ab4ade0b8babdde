/*
 * Resolves a category row's container and title once per holder, so rebinding only updates their
 * content.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Row of a product category title.
 */
public final class ProductCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ProductCategoryViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final View container;
        public final View title;

        /**
         * container and title are found as LinearLayout and TextView but kept typed as View, so
         * their specific methods need a cast; root is the row itself.
         */
        Views(View view) {
            this.root = view;
            this.container = (LinearLayout) view.findViewById(R.id.category_row);
            this.title = (TextView) view.findViewById(R.id.category_title);
        }
    }
}
