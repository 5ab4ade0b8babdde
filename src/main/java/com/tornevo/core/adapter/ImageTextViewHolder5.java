/*
 * Holds a row with four public, non-final view fields that the constructor leaves null, so whoever
 * creates the holder has to set them before they are read.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder5 extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView image;
    public TextView title;
    public TextView subtitle;

    public ImageTextViewHolder5(View itemView) {
        super(itemView);
    }
}
