package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a social link row.
 */
public final class SocialLinksViewHolder extends RecyclerView.ViewHolder {
    public final allDoubtsTitle.SocialLinkBinding binding;

    public SocialLinksViewHolder(View view) {
        super(view);
        // Binding the view here means a layout without the expected children fails when the holder
        // is made.
        allDoubtsTitle.SocialLinkBinding socialLinkBinding = allDoubtsTitle.SocialLinkBinding.bind(view);
        binding = socialLinkBinding;
    }
}
