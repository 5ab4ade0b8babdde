package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardBinding;

public final class TestOptionViewHolder extends RecyclerView.ViewHolder {

    public final CardBinding binding;

    /**
     * The binding's root LinearLayout becomes this holder's item view.
     */
    public TestOptionViewHolder(CardBinding cardBinding) {
        super(cardBinding.root);
        this.binding = cardBinding;
    }

    /** Where this row sits in the adapter now (CourseActionClickListener stores it as the selection). */
    public int getCurrentPosition() {
        return getBindingAdapterPosition();
    }
}
