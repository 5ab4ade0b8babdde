/*
 * Tells DiffUtil how to compare stock tracker entries: two entries are the same item when their
 * ids match, and unchanged when the models are equal by equals.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.StockTrackerDataModel;

import checks.PreconditionChecks;

public final class StockTrackerDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldList = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newList = (StockTrackerDataModel) newItem;
        // Any difference that equals reports makes DiffUtil rebind that row.
        return oldList.equals(newList);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldList = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newList = (StockTrackerDataModel) newItem;
        return PreconditionChecks.areEqual(oldList.getId(), newList.getId());
    }

}
