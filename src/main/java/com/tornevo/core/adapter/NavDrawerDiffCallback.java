package com.tornevo.core.adapter;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Objects;

/**
 * Diff callback: a compares full equality, b matches items by type only.
 */
public final class NavDrawerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((NavDrawerModel) obj).equals((NavDrawerModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NavDrawerModel first = (NavDrawerModel) obj;
        NavDrawerModel second = (NavDrawerModel) obj2;
        return Objects.equals(first.getType(), second.getType());
    }
}
