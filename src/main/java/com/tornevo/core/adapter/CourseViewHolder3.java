/*
 * Caches the image, five text views and container of one row, found by ID when the holder is
 * created.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseViewHolder3 extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView titleView, subtitleView, priceView, dateView, statusView;
    public final LinearLayout container;

    public CourseViewHolder3(View itemView) {
        super(itemView);
        // Each view is looked up once per holder, so binding reuses these fields instead of
        // searching the row again; a field is null if the inflated layout lacks that ID.
        thumbnail = itemView.findViewById(2131362893);
        titleView = itemView.findViewById(2131363303);
        subtitleView = itemView.findViewById(2131364192);
        priceView = itemView.findViewById(2131363708);
        dateView = itemView.findViewById(2131363152);
        statusView = itemView.findViewById(2131363241);
        container = itemView.findViewById(2131364736);
    }
}
