package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import holders.ClickableTextHolder;

/**
 * Keeps a reference to its ExpandableAdapter, and the binding root must be a RelativeLayout.
 */
public final class SectionItemViewHolder extends BaseViewHolder {
    public final ExpandableAdapter adapter;
    public final ClickableTextHolder binding;

    public SectionItemViewHolder(ExpandableAdapter adapter, ClickableTextHolder binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
