/*
 * Row holder that binds its item view through CardBinding.bind and keeps the binding for later
 * use.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder4 extends RecyclerView.ViewHolder {

    public final com.tornevo.core.databinding.CardBinding binding;

    public DetailViewHolder4(View view) {
        super(view);
        binding = com.tornevo.core.databinding.CardBinding.bind(view);
    }
}
