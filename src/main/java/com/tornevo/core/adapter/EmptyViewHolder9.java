/*
 * Holds a list row view and exposes no child views, so a bind has nothing to fill.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder9 extends RecyclerView.ViewHolder {
    public EmptyViewHolder9(View view) {
        super(view);
    }
}
