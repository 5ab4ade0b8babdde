/*
 * Looks up the row's single label once per holder, so rebinding a recycled row only changes its
 * text.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Row of AppListAdapter's notes and books mode: one numbered "name - status" line.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public NoteViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final TextView label;

        /**
         * Only R.id.label is read; a layout without it leaves label null, and the first setText
         * then fails.
         */
        Views(View view) {
            this.label = (TextView) view.findViewById(R.id.label);
        }
    }
}
