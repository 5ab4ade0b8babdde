/*
 * Bare row holder that keeps only the inflated view, with no binding or extra fields.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder6 extends RecyclerView.ViewHolder {
    public SimpleViewHolder6(View view) {
        super(view);
    }
}
