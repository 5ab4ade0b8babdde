/*
 * Row holder whose constructor binds the view with SocialLinkBinding.bind and keeps that binding
 * for reuse on every bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialLinkBinding;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final SocialLinkBinding binding;

    public PromoViewHolder(View view) {
        super(view);
        this.binding = SocialLinkBinding.bind(view);
    }
}
