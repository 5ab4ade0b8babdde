/*
 * Holds a row view whose CourseItemBinding is not created here; binding stays null until the code
 * that creates the holder assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseItemBinding;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public CourseItemBinding binding;

    public OptionViewHolder(View view) {
        super(view);
    }
}
