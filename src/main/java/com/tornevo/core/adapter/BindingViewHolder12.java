/*
 * Row holder that binds a ButtonRowBinding to the row view once, at construction, so each later
 * bind reuses the child views found here.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ButtonRowBinding;

public final class BindingViewHolder12 extends RecyclerView.ViewHolder {

    public final ButtonRowBinding binding;

    public BindingViewHolder12(View view) {
        super(view);
        this.binding = ButtonRowBinding.bind(view);
    }
}
