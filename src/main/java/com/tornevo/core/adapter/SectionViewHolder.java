/*
 * Row holder whose SocialLinkBinding starts null; TestSectionAdapter assigns it right after
 * construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialLinkBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public SocialLinkBinding binding;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
