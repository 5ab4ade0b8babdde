/*
 * Row holder built from a FragmentImageUploadBinding whose root is used as the item view.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FragmentImageUploadBinding;

public final class CourseViewHolder4 extends RecyclerView.ViewHolder {
    public final FragmentImageUploadBinding binding;

    public CourseViewHolder4(FragmentImageUploadBinding fragmentImageUploadBinding) {
        // The cast requires the binding's root to be a LinearLayout; any other root type throws
        // ClassCastException before the holder exists.
        super((LinearLayout) fragmentImageUploadBinding.root);
        this.binding = fragmentImageUploadBinding;
    }
}
