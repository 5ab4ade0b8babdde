package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

/**
 * Holder with no bound views, used where a row needs nothing bound.
 */
public final class EmptyViewHolder7 extends w0_2 {
    public EmptyViewHolder7(View view) {
        super(view);
    }
}
