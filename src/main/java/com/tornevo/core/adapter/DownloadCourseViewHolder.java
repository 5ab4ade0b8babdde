/*
 * All view fields start null, because the constructor looks nothing up; the adapter must assign
 * layout, title and image before binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of one downloaded course: image and name inside a clickable layout; the adapter looks the
 * views up and sets them after creating the holder.
 */
public final class DownloadCourseViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView title;
    public ImageView image;

    public DownloadCourseViewHolder(View view) {
        super(view);
    }
}
