/*
 * Holds a container, a title and an icon view for a row. All three are null after construction and
 * must be assigned by whoever creates the holder before it is bound.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder4 extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public TextView titleText;

    public ImageView iconImage;

    public ImageTextViewHolder4(View view) {
        super(view);
    }
}
