/*
 * Wraps a chat room row. Views looks up the room's name, placeholder, avatar and time once when
 * the holder is made, and keeps the row root.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Row of a folder course chat room: name, avatar or placeholder, and time.
 */
public final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ChatRoomViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View root;
        /**
         * These fields are typed as plain View, so callers must cast them to TextView,
         * LinearLayout or CircleImageView before using type-specific methods.
         */
        public final View name;
        public final View placeholder;
        public final View image;
        public final View time;

        Views(View view) {
            this.root = view;
            // Each cast checks the widget type at construction, and a view of another type throws
            // ClassCastException. A missing id gives null, which passes the cast.
            this.name = (TextView) view.findViewById(R.id.room_name);
            this.placeholder = (LinearLayout) view.findViewById(R.id.room_placeholder);
            this.image = (CircleImageView) view.findViewById(R.id.room_image);
            this.time = (TextView) view.findViewById(R.id.room_time);
        }
    }
}
