/*
 * Top-scorer row holder whose binding the constructor leaves null;
 * QuizTitleAdapter2.onCreateViewHolder assigns it right after creating the holder.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TopScorerBinding;

public final class TopScorerViewHolder extends RecyclerView.ViewHolder {
    public TopScorerBinding binding;
    public TopScorerViewHolder(View view) {
        super(view);
    }
}
