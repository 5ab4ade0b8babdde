/*
 * Holds an inflated row with no bound data; QuizTitleAdapter uses it for null items.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder3 extends RecyclerView.ViewHolder {
    public EmptyViewHolder3(View view) {
        super(view);
    }
}
