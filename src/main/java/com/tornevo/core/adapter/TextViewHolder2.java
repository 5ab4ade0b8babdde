/*
 * Row holder whose item view must itself be a TextView; it is cast and passed twice, after 29,
 * into the TextBinding kept as binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.TextBinding binding;

    public TextViewHolder2(View view) {
        super(view);
        TextView tv = (TextView) view;
        binding = new com.tornevo.core.databinding.TextBinding(29, tv, tv);
    }
}
