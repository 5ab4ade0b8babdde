/*
 * Holds one quiz card for QuizTitleAdapter; its CardItemBinding3 is made once when the holder is
 * created and reused on every rebind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class QuizTitleViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardItemBinding3 binding;

    public QuizTitleViewHolder(View view) {
        super(view);
        this.binding = com.tornevo.core.databinding.CardItemBinding3.bind(view);
    }
}
