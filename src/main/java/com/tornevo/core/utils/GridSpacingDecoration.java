/*
 * Spreads equal gutters around grid items in a RecyclerView. Each item gets left and right offsets
 * based on its column, top spacing if it is in the first row, and bottom spacing always.
 */
package com.tornevo.core.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int itemPosition = recyclerView.getChildAdapterPosition(view);
        int count = itemPosition % this.spanCount;

        // Left shrinks and right grows across the columns so adjacent offsets sum to spacing. For
        // example, with spanCount 3 and spacing 30, column 0 gets 30/10, column 1 gets 20/20 and
        // column 2 gets 10/30.
        rect.left = this.spacing - count * this.spacing / spanCount;
        rect.right = (count + 1) * this.spacing / spanCount;

        // Only the first row gets top spacing and every row gets bottom spacing, so each vertical
        // gap equals spacing.
        if (itemPosition < spanCount)
            rect.top = spacing;
        rect.bottom = spacing;
    }
}
