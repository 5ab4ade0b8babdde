package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

import bindings.StudyItemBinding;

/**
 * The binding starts null and is set later, so any code using it must allow for null.
 */
public final class TitleViewHolder extends w0_2 {
    public StudyItemBinding binding;

    public TitleViewHolder(View view) {
        super(view);
    }
}
