/*
 * Holds one live-video row's views, looked up once by resource id when the holder is created, so
 * later binding can reuse them without searching the view tree again. It also keeps the owning
 * LiveVideoAdapter.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ExamViewHolder extends RecyclerView.ViewHolder {
    public final LiveVideoAdapter adapter;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final ImageView statusIcon;
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final TextView subtitleView;
    public final TextView detailView;
    public final LinearLayout footerLayout;
    public final TextView badgeView;

    public ExamViewHolder(LiveVideoAdapter liveVideoAdapter, View view_item) {
        super(view_item);
        this.adapter = liveVideoAdapter;
        // findViewById returns null for an id missing from the inflated row, so the item layout
        // must contain every id looked up here for the fields to be usable.
        this.thumbnailView = view_item.findViewById(2131362885);
        this.titleView = view_item.findViewById(2131364849);
        this.statusIcon = view_item.findViewById(2131363111);
        TextView textView = view_item.findViewById(2131364846);
        this.containerOne = view_item.findViewById(2131364854);
        this.containerTwo = view_item.findViewById(2131362394);
        this.subtitleView = view_item.findViewById(2131364753);
        this.detailView = view_item.findViewById(2131364754);
        this.footerLayout = view_item.findViewById(2131363025);
        this.badgeView = view_item.findViewById(2131361944);
    }
}
