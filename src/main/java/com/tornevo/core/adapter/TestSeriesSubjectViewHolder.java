/*
 * Wraps one subject row's view, and the constructor builds exactly one of two bindings from the
 * view type. Code that fills the row must therefore branch on the same view type, or test for
 * null, before it reads a field.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.StudyItemBinding;
import com.tornevo.core.databinding.SubjectBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A subject row of TestSeriesSubjectAdapter. View type 0 (the phone layout) is bound as binding,
 * any other (the tablet layout) as subjectBinding; the other one stays null.
 */
public final class TestSeriesSubjectViewHolder extends RecyclerView.ViewHolder {
    public final StudyItemBinding binding;
    public final SubjectBinding subjectBinding;

    public TestSeriesSubjectViewHolder(View view, int viewType) {
        super(view);
        // The phone binding is put together by hand. The root must be a LinearLayout or the cast
        // throws, and findViewById gives null for any of the three ids the layout lacks; nothing
        // here checks for that.
        this.binding = viewType == 0 ? new StudyItemBinding((LinearLayout) view,
                (LinearLayout) view.findViewById(R.id.container), (CircleImageView) view.findViewById(R.id.image),
                (TextView) view.findViewById(R.id.title)) : null;
        this.subjectBinding = viewType == 0 ? null : SubjectBinding.bind(view);
    }
}
