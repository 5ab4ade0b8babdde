/*
 * Holds a row view plus a CardItemBinding slot that stays null until the adapter assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding;

/**
 * Card of one navigation live class; NavigationLiveClassAdapter builds the CardItemBinding and sets
 * it after creating the holder.
 */
public final class BindingViewHolder8 extends RecyclerView.ViewHolder {
    /**
     * This field is not final because it is set after construction. Reading it before then gives
     * null.
     */
    public CardItemBinding binding;

    public BindingViewHolder8(View view) {
        super(view);
    }
}
