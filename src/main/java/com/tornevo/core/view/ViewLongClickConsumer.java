/*
 * Long-click listener that reports each long click as consumed.
 */
package com.tornevo.core.view;

import android.view.View;

public final class ViewLongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
