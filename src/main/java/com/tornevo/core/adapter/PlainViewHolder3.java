/*
 * Holds a row view for RecyclerView with no binding or extra state.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder3 extends RecyclerView.ViewHolder {
    public PlainViewHolder3(View view) {
        super(view);
    }
}
