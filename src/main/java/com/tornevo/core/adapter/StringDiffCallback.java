package com.tornevo.core.adapter;

/**
 * Diff callback for plain strings: sameness of item and sameness of content both mean equal text.
 */
public final class StringDiffCallback extends androidx.recyclerview.widget.d_2 {
    @Override
    public final boolean a(Object first, Object second) {
        // A non-String item throws a ClassCastException.
        return ((String) first).equals((String) second);
    }

    @Override
    public final boolean b(Object first, Object second) {
        return ((String) first).equals((String) second);
    }
}
