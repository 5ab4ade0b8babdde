/*
 * Row holder that adds nothing to RecyclerView.ViewHolder and only wraps the given view.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder8 extends RecyclerView.ViewHolder {

    public EmptyViewHolder8(View view) {
        super(view);
    }
}
