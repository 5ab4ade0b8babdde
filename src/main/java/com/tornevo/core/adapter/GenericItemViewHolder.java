/*
 * Row holder whose public StudyItemBinding is left null by the constructor and stays null until
 * other code assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericItemViewHolder extends RecyclerView.ViewHolder {
    public com.tornevo.core.databinding.StudyItemBinding binding;

    public GenericItemViewHolder(View view) {
        super(view);
    }
}
