/*
 * Holds one row view and binds it once in the constructor, so the adapter reads its child views
 * through the final binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.RecordItemBinding;

public final class ItemViewHolder9 extends RecyclerView.ViewHolder {
    public final RecordItemBinding binding;

    public ItemViewHolder9(View view) {
        super(view);
        this.binding = RecordItemBinding.bind(view);
    }
}
