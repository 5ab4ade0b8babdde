/*
 * Holds a row view plus a public DoubtsFragmentBinding field, which the constructor leaves null
 * for callers to set.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.DoubtsFragmentBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public DoubtsFragmentBinding binding;

    public BindingViewHolder2(View view) { super(view); }
}
