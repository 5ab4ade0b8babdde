/*
 * Wraps a row whose root view is itself a TextView in a TextBinding, passing that same view as
 * both root and text field. Any other root type fails the cast with ClassCastException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TextBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TextViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view;
        this.binding = new TextBinding(29, textView, textView);
    }
}
