package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

import binding2.GenericItemBinding;

/**
 * Holder whose binding is assigned after construction, so it is null until set.
 */
public final class GenericViewHolder2 extends w0_2 {

    public GenericItemBinding binding;

    public GenericViewHolder2(View itemView) {
        super(itemView);
    }
}
