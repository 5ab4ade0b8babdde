/*
 * Caches a chapter row's thumbnail and title views and wires two ExamWatchClickListener instances
 * that hold this holder: mode 0 on an inner LinearLayout and mode 1 on the whole row. The adapter
 * is stored as listener, so it can be reached from the holder that each click listener receives.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final ExamSpecialAdapter listener;
    public final ImageView thumbnail;
    public final TextView titleView;

    public ChapterViewHolder(ExamSpecialAdapter adapter, View itemView) {
        super(itemView);
        this.listener = adapter;
        this.thumbnail = itemView.findViewById(2131362910);
        this.titleView = itemView.findViewById(2131364461);
        ((LinearLayout) itemView.findViewById(2131364767)).setOnClickListener(new ExamWatchClickListener(this, 0));
        itemView.setOnClickListener(new ExamWatchClickListener(this, 1));
    }
}
