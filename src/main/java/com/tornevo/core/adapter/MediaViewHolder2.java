/*
 * Holds a media row; the thumbnail, menu button and title fields start null and must be assigned
 * after the holder is built.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageButton menuButton;
    public TextView titleView;
    public MediaViewHolder2(View view) {
        super(view);
    }
}
