/*
 * Holds a list item view for RecyclerView together with a StudyItemBinding that the constructor
 * leaves null for later assignment.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;

public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
    public StudyItemBinding binding;

    public PlainItemViewHolder(View view) {
        super(view);
    }
}
