package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for YoutubeClassAdapter teacher rows; a missing ID leaves that field null and is not checked.
 */
public final class TeacherViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final TextView nameView;

    public final LinearLayout layout;

    public final YoutubeClassAdapter adapter;

    public TeacherViewHolder(YoutubeClassAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.nameView = (TextView) view.findViewById(2131363303);
        this.imageView =  view.findViewById(2131362885);
        this.layout =  view.findViewById(2131362924);
    }
}
