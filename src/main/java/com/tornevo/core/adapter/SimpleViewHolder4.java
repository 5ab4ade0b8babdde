/*
 * Holds a row view and a LiveClassItemBinding field that the constructor leaves null for outside
 * code to assign.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class SimpleViewHolder4 extends RecyclerView.ViewHolder {
    public LiveClassItemBinding binding;

    public SimpleViewHolder4(View view) {
        super(view);
    }
}
