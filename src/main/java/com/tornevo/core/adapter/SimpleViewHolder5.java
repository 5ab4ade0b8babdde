/*
 * Plain RecyclerView holder that only wraps the item view and keeps no child references.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder5 extends RecyclerView.ViewHolder {
    public SimpleViewHolder5(View view) {
        super(view);
    }
}
