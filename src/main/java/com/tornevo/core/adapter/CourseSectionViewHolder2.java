/*
 * Looks up the views of one section row once, so the adapter binds them without repeated lookups;
 * the nested recyclerView lists the section's questions.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Section row of the test question overview: title with an expand arrow, answered/marked/other
 * counts, progress and the nested question list that the container click shows or hides.
 */
public final class CourseSectionViewHolder2 extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView detailView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public CourseSectionViewHolder2(View view) {
        super(view);
        this.container = view.findViewById(R.id.section_container);
        this.titleView = (TextView) view.findViewById(R.id.section_title);
        // Despite its name, this field holds the marked count view, section_marked_count.
        this.subtitleView = (TextView) view.findViewById(R.id.section_marked_count);
        // Holds the answered count view, section_answered_count.
        this.countView = (TextView) view.findViewById(R.id.section_answered_count);
        // Holds the count of the remaining questions, section_other_count.
        this.detailView = (TextView) view.findViewById(R.id.section_other_count);
        this.progressBar = (ProgressBar) view.findViewById(R.id.section_progress);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.section_questions);
    }
}
