/*
 * Caches a search result row's three views when the holder is created, so binding a result only
 * sets values and never searches the view tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Row of a YouTube search result: thumbnail, title and channel url.
 */
public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView channelUrl;

    public YoutubeVideoViewHolder(View view) {
        super(view);
        // findViewById gives null for an id the inflated layout lacks, and nothing checks here, so
        // the row layout must contain all three ids.
        this.thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
        this.title = (TextView) view.findViewById(R.id.video_title);
        this.channelUrl = (TextView) view.findViewById(R.id.video_channel);
    }
}
