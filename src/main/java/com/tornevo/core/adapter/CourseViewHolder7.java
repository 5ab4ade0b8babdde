package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for YoutubeClassAdapter rows; all child views are looked up by ID with no null checks, so a
 * missing ID leaves that field null.
 */
public final class CourseViewHolder7 extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final YoutubeClassAdapter adapter;
    public final TextView subtitleView;
    public final LinearLayout infoLayout;
    public final Button secondaryButton;
    public final Button primaryButton;
    public final LinearLayout footerLayout;
    public final ImageView imageView;

    public CourseViewHolder7(YoutubeClassAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(2131364849);
        this.subtitleView = view.findViewById(2131364846);
        this.infoLayout = view.findViewById(2131363025);
        this.imageView = view.findViewById(2131362885);
        this.footerLayout = view.findViewById(2131364854);
        this.primaryButton = view.findViewById(2131364753);
        this.secondaryButton = view.findViewById(2131364737);
    }
}
