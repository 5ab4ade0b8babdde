/*
 * Holder whose CardBinding is not set by the constructor, so whoever creates it must assign
 * binding before it is used.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.databinding.CardBinding;

public final class HelpViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CardBinding binding;

    public HelpViewHolder(View view) {
        super(view);
    }
}
