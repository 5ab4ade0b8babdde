package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the card layout when the holder is created.
 */
public final class DetailViewHolder4 extends RecyclerView.ViewHolder {

    public final recordedUpcomingPosition.CardBinding binding;

    public DetailViewHolder4(View view) {
        super(view);
        binding = recordedUpcomingPosition.CardBinding.bind(view);
    }
}
