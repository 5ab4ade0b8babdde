/*
 * Wraps a course chat row. Through Views it looks up the thumbnail and name once when the holder
 * is made, and root keeps the row view itself.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Row of a course that has a chat: thumbnail and course name.
 */
public final class CourseChatViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public CourseChatViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final ImageView thumbnail;
        public final TextView name;

        Views(View view) {
            this.root = view;
            // The casts check widget types at construction. A wrong type throws
            // ClassCastException, while a missing id leaves the field null.
            this.thumbnail = (ImageView) view.findViewById(R.id.course_thumbnail);
            this.name = (TextView) view.findViewById(R.id.course_name);
        }
    }
}
