/*
 * Pairs a StudyAdapter with one FragmentImageUploadBinding row; the binding's root, cast to
 * LinearLayout, becomes the item view, and the adapter reference lets row code reach adapter
 * state.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class ContentViewHolder3 extends RecyclerView.ViewHolder {
    public final StudyAdapter adapter;
    public final FragmentImageUploadBinding binding;

    public ContentViewHolder3(StudyAdapter adapter, FragmentImageUploadBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
