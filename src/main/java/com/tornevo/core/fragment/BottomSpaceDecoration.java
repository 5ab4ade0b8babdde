/*
 * Gives only the last adapter item a 200-pixel bottom offset and sets every other item's bottom
 * offset to 0, leaving the other sides untouched.
 */
package com.tornevo.core.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {

            outRect.bottom = 200;
        } else {

            outRect.bottom = 0;
        }
    }
}
