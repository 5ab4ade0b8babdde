/*
 * Wraps the row view only, giving the adapter a separate holder type for that row with nothing to
 * bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "add index" row at a null entry of the market index list; it shows the placeholder layout
 * and binds nothing.
 */
public final class AddIndexViewHolder extends RecyclerView.ViewHolder {
    public AddIndexViewHolder(View view) {
        super(view);
    }
}
