/*
 * Bare row holder that keeps no views and only passes the row view up to its superclass.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder2 extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder2(View view) {
        super(view);
    }
}
