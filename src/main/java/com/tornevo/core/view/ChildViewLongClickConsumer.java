/*
 * Long-click listener that reports each long click as consumed.
 */
package com.tornevo.core.view;

import android.view.View;

public final class ChildViewLongClickConsumer implements View.OnLongClickListener {
    /**
     * Returning true marks the long click as handled.
     */
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
