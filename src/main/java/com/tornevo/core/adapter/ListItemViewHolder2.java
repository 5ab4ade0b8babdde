/*
 * Row holder for MaterialAdapter that looks up its title, subtitle, image and two container views
 * once by id, so binding code can reuse them without searching the view tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final LinearLayout container;
    public final LinearLayout actionContainer;
    public final MaterialAdapter adapter;

    public ListItemViewHolder2(MaterialAdapter materialAdapter, View view) {
        super(view);
        this.adapter = materialAdapter;
        // findViewById returns null instead of throwing when an id is not in the view tree, so any
        // of these fields can be null if the layout lacks that view.
        this.titleView = (TextView) view.findViewById(2131364849);
        this.subtitleView = (TextView) view.findViewById(2131364637);
        this.imageView = (ImageView) view.findViewById(2131362885);
        this.container = (LinearLayout) view.findViewById(2131364854);
        this.actionContainer = (LinearLayout) view.findViewById(2131363142);
    }
}
