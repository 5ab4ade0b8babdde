package com.tornevo.core.adapter;

import android.view.View;

import support.CardBinding;

public final class HelpViewHolder extends androidx.recyclerview.widget.w0_2 {
    /**
     * Left null by the constructor and must be assigned before use.
     */
    public CardBinding binding;

    public HelpViewHolder(View view) {
        super(view);
    }
}
