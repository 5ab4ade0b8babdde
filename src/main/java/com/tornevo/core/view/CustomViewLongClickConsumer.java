/*
 * Long-click listener that reports each long click as consumed.
 */
package com.tornevo.core.view;

import android.view.View;

/**
 * Returning true marks the long click as handled.
 */
public final class CustomViewLongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
