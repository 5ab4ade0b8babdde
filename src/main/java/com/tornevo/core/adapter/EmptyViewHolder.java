/*
 * Wraps a given view as a row; the binding field is not assigned here, so it stays null unless set
 * from outside.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.ItemBlogBinding binding;

    public EmptyViewHolder(View view) {
        super(view);
    }
}
