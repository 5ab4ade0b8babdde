package com.tornevo.core.adapter;

import com.tornevo.core.model.Tile;

/**
 * Identity uses full equality; contents are considered the same when the types match, even if
 * other fields differ.
 */
public final class TileDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // Contents match when both tiles have the same type.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Tile oldTile = (Tile) oldItem;
        Tile newTile = (Tile) newItem;
        // Null-safe comparison, so two tiles with null types count as matching.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldTile.getType(), newTile.getType());
    }

    // Items match when the tiles are equal.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Tile) oldItem).equals((Tile) newItem);
    }
}
