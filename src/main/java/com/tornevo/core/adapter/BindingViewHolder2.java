package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

import databinding.DoubtsFragmentBinding;

/**
 * Holder whose binding is assigned after construction, so it may be null until set.
 */
public final class BindingViewHolder2 extends w0_2 {
    public DoubtsFragmentBinding binding;

    public BindingViewHolder2(View view) { super(view); }
}
