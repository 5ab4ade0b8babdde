/*
 * Wraps a card row in a CardBinding2 made by bind when the holder is created, so binding code
 * reaches the row's child views through one final field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding2;

public final class ViewBindingHolder2 extends RecyclerView.ViewHolder{
    public final CardBinding2 binding;

    public ViewBindingHolder2(@NonNull View view) {
        super(view);
        final CardBinding2 bind = CardBinding2.bind(view);
        this.binding = bind;
    }
}
