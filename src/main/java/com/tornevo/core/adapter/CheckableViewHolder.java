/*
 * Bare row holder: the constructor leaves binding null, so whoever creates it must assign binding
 * before any bind code reads it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ToolbarBinding;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {

    public ToolbarBinding binding;

    public CheckableViewHolder(View view) {
        super(view);
    }
}
