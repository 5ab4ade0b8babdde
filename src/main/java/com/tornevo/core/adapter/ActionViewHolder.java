/*
 * Holds one exam item row. It keeps the row's binding and its owning ExamSpecialAdapter2, and
 * gives the first and second action views ExamSpecialClickListener instances with codes 0 and 1.
 * Each listener holds this holder, so a tap can reach both the binding and the adapter.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ExamSpecialAdapter2 parent;
    public final com.tornevo.core.databinding.ExamSpecialItemBinding binding;

    public ActionViewHolder(ExamSpecialAdapter2 examSpecialAdapter2, com.tornevo.core.databinding.ExamSpecialItemBinding examSpecialItemBinding) {
        super(examSpecialItemBinding.root);
        this.parent = examSpecialAdapter2;
        this.binding = examSpecialItemBinding;
        examSpecialItemBinding.firstAction.setOnClickListener(new ExamSpecialClickListener(this, 0));
        examSpecialItemBinding.secondAction.setOnClickListener(new ExamSpecialClickListener(this, 1));
    }
}
