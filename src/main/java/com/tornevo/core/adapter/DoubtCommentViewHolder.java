/*
 * Caches the child views of one comment row in a Views object at construction, so binding code
 * reaches them through binding without repeated lookups. Each view is cast to its widget type
 * during lookup but stored as a plain View, so callers must cast it again to use text or image
 * methods.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Row of one doubt comment: author, text, time, optional image, audio and delete icons.
 */
public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public DoubtCommentViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        public final View titleView;
        public final View mainContent;
        public final View headerText;
        public final View container;
        public final View mediaView;
        public final View actionIcon;
        public final View sideView;

        Views(View view) {
            this.root = view;
            // The casts check widget types when the holder is made, so a layout whose view has
            // another type fails at creation rather than at bind time.
            this.titleView = (TextView) view.findViewById(R.id.comment_user);
            this.mainContent = (TextView) view.findViewById(R.id.comment_text);
            this.headerText = (TextView) view.findViewById(R.id.comment_time);
            this.container = (CardView) view.findViewById(R.id.comment_image_card);
            this.mediaView = (ImageView) view.findViewById(R.id.comment_image);
            this.actionIcon = (ImageView) view.findViewById(R.id.comment_delete);
            this.sideView = (ImageView) view.findViewById(R.id.comment_audio);
        }
    }
}
