/*
 * Holder for two row layouts chosen by view type: type 0 binds the view as a StudyItemBinding and
 * any other type as a ListItemBinding. Exactly one of the two fields is non-null, so callers must
 * check the type before using either one.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ListItemBinding;

import com.tornevo.core.databinding.StudyItemBinding;

public final class FlexibleViewHolder extends RecyclerView.ViewHolder {
    public final StudyItemBinding binding;
    public final ListItemBinding extraBinding;

    public FlexibleViewHolder(View view, int viewType) {
        super(view);
        if (viewType == 0) {
            this.binding = StudyItemBinding.bind(view);
            this.extraBinding = null;
        } else {
            this.extraBinding = ListItemBinding.bind(view);
            this.binding = null;
        }
    }
}
