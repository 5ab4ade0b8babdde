/*
 * Row holder whose DoubtsFragmentBinding field starts null; the constructor does not bind it, so
 * callers must set it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder5 extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.DoubtsFragmentBinding binding;

    public CourseViewHolder5(View view) {
        super(view);
    }
}
