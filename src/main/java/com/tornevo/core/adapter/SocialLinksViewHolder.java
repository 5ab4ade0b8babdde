/*
 * Row holder that binds a SocialLinkBinding from its item view once at construction, so the holder
 * reuses that binding every time its row is rebound.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SocialLinksViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.SocialLinkBinding binding;

    public SocialLinksViewHolder(View view) {
        super(view);
        com.tornevo.core.databinding.SocialLinkBinding socialLinkBinding = com.tornevo.core.databinding.SocialLinkBinding.bind(view);
        binding = socialLinkBinding;
    }
}
