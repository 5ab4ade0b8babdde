/*
 * Holds a row whose PendingItemBinding is not created here; binding stays null until other code
 * assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PendingViewHolder extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.PendingItemBinding binding;

    public PendingViewHolder(View view) {
        super(view);
    }
}
