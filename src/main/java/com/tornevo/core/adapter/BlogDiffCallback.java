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
        return ((NewBlogsDataModel) oldItem).equals((NewBlogsDataModel) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Items with the same id count as the same row even when their contents differ, so the row
        // is rebound, not reinserted.
        NewBlogsDataModel oldModel = (NewBlogsDataModel) oldItem;
        NewBlogsDataModel newModel = (NewBlogsDataModel) newItem;
        return PreconditionChecks.areEqual(oldModel.getId(), newModel.getId());
    }
}
