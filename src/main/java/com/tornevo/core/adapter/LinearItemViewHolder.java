/*
 * Row holder for a SectionInputAdapter row that keeps the parent adapter and a LinearLayoutBinding
 * whose LinearLayout root serves as the item view.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {

    public final SectionInputAdapter parentAdapter;
    public final LinearLayoutBinding binding;

    public LinearItemViewHolder(final SectionInputAdapter parentAdapter,
                                final LinearLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
