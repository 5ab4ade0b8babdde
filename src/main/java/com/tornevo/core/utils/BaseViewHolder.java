package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

/**
 * Common base for this app's RecyclerView view holders.
 */
public abstract class BaseViewHolder extends w0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
