/*
 * Holds one row view together with the CardItemBinding3 made from it once at construction, so
 * binding code reaches child views through binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding3;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {

    public final CardItemBinding3 binding;

    public BindingViewHolder3(View view) {
        super(view);
        CardItemBinding3 itemBinding = CardItemBinding3.bind(view);
        this.binding = itemBinding;
    }
}
