/*
 * Row holder whose LiveClassItemBinding starts null; whoever creates the holder must assign
 * binding before any code reads it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class FieldBindingHolder extends RecyclerView.ViewHolder {
    public LiveClassItemBinding binding;

    public FieldBindingHolder(View itemView) {
        super(itemView);
    }
}
