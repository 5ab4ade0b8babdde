package com.tornevo.core.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

/**
 * Diff rules for records: rows match by quality, and contents match by full equality.
 */
public final class EncryptedRecordDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((EncryptedRecordModel) oldItem).equals((EncryptedRecordModel) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Records with the same quality are treated as the same row, so duplicates of one quality
        // may be animated as moves.
        return checks.PreconditionChecks.areEqual(((EncryptedRecordModel) oldItem).getQuality(), ((EncryptedRecordModel) newItem).getQuality());
    }
}
