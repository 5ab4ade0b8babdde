/*
 * DiffUtil item callback for nav drawer models: items match when equals says so, and contents
 * match when their types are equal under Objects.equals, which also treats two null types as
 * equal.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Objects;

public final class NavDrawerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((NavDrawerModel) oldItem).equals((NavDrawerModel) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NavDrawerModel first = (NavDrawerModel) oldItem;
        NavDrawerModel second = (NavDrawerModel) newItem;
        return Objects.equals(first.getType(), second.getType());
    }
}
