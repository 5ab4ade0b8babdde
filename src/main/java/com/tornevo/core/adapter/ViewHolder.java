/*
 * Row holder whose PendingItemBinding is left unset by the constructor and must be assigned by the
 * code that creates it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding;

public final class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the creator assigns it; reading its views before then throws
     * NullPointerException.
     */
    public com.tornevo.core.databinding.PendingItemBinding binding;

    public ViewHolder(View view) {
        super(view);
    }
}
