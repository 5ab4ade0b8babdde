package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.StudyItemBinding;
import com.tornevo.core.databinding.SubjectBinding;

/**
 * A subject row of TestSeriesSubjectAdapter. View type 0 (the phone layout) is bound as binding,
 * any other (the tablet layout) as subjectBinding; the other one stays null.
 */
public final class TestSeriesSubjectViewHolder extends RecyclerView.ViewHolder {
    public final StudyItemBinding binding;
    public final SubjectBinding subjectBinding;

    public TestSeriesSubjectViewHolder(View view, int viewType) {
        super(view);
        this.binding = viewType == 0 ? StudyItemBinding.bind(view) : null;
        this.subjectBinding = viewType == 0 ? null : SubjectBinding.bind(view);
    }
}
