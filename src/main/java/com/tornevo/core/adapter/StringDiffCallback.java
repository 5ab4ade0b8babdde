/*
 * Compares list items as strings for DiffUtil: two items are the same, and unchanged, exactly when
 * the strings are equal. Non-String items fail the cast.
 */
package com.tornevo.core.adapter;

public final class StringDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        return ((String) first).equals((String) second);
    }

    @Override
    public final boolean areContentsTheSame(Object first, Object second) {
        return ((String) first).equals((String) second);
    }
}
