/*
 * Wraps a quiz item row's view. Its binding field starts null, so it has to be assigned after
 * construction and before use.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QuizItemBinding;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {
    public QuizItemBinding binding;

    public BannerViewHolder2(View view) {
        super(view);
    }
}
