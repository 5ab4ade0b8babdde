package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import checks.PreconditionChecks;

/**
 * Diff callback for blog items: contents are compared by equals, identity by id.
 */
public final class BlogDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return PreconditionChecks.areEqual(((NewBlogsDataModel) oldItem).getId(), ((NewBlogsDataModel) newItem).getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Called for items with the same id: a row whose contents differ is rebound, not
        // reinserted.
        NewBlogsDataModel oldModel = (NewBlogsDataModel) oldItem;
        NewBlogsDataModel newModel = (NewBlogsDataModel) newItem;
        return oldModel.equals(newModel);
    }
}
