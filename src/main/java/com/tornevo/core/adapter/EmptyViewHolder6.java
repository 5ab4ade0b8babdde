/*
 * Wraps a row view in a RecyclerView holder that binds no child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder6 extends RecyclerView.ViewHolder {
    public EmptyViewHolder6(View view) {
        super(view);
    }
}
