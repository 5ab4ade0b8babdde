/*
 * Holds a media row and caches its title, container and icon views, each looked up once by
 * resource ID at construction. findViewById returns null for an absent ID, so a missing view shows
 * up only when its field is used.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView title;

    public MediaViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(2131364277);
        this.container = (RelativeLayout) view.findViewById(2131364275);
        this.icon = (ImageView) view.findViewById(2131364276);
    }
}
