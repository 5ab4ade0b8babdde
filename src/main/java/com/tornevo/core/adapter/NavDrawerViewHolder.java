/*
 * Resolves a drawer row's icon and title once when the holder is created, so each rebind of the
 * recycled row only sets their content through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Row of the navigation drawer: icon and title.
 */
public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public NavDrawerViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final ImageView icon;
        public final TextView title;

        /**
         * root is the row view itself; an id absent from the inflated layout leaves that field
         * null.
         */
        Views(View view) {
            this.root = view;
            this.icon = (ImageView) view.findViewById(R.id.nav_icon);
            this.title = (TextView) view.findViewById(R.id.nav_title);
        }
    }
}
