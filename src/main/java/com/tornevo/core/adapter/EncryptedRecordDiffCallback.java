package com.tornevo.core.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

/**
 * Diff rules for records: rows match by quality, and contents match by equals.
 */
public final class EncryptedRecordDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return checks.PreconditionChecks.areEqual(((EncryptedRecordModel) oldItem).getQuality(), ((EncryptedRecordModel) newItem).getQuality());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The model keeps Object's equals, so a record of a newly submitted list is always
        // rebound in its row.
        return ((EncryptedRecordModel) oldItem).equals((EncryptedRecordModel) newItem);
    }
}
