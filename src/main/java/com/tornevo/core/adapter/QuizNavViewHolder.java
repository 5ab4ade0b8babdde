/*
 * Plain holder with four mutable view fields.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the test question navigator: question number, question text and the wrong-answer icon;
 * AppListAdapter sets the views after creating the holder.
 */
public final class QuizNavViewHolder extends RecyclerView.ViewHolder {
    /**
     * All four stay null until assigned, so each must be set before the adapter binds a question
     * to the row.
     */
    public TextView question;
    public TextView number;
    public View container;
    public View incorrectIcon;

    public QuizNavViewHolder(View view) {
        super(view);
    }
}
