/*
 * Holds a StudyItemBinding field that the constructor leaves null for the caller to assign.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public StudyItemBinding binding;

    public TitleViewHolder(View view) {
        super(view);
    }
}
