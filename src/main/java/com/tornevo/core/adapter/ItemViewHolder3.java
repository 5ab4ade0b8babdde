/*
 * Caches the name text, content layout and icon views found in a row, and keeps the owning
 * LiveVideoAdapter so row code can reach it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public final LiveVideoAdapter callback;
    public final LinearLayout contentLayout;
    public final TextView nameView;
    public final ImageView iconView;

    public ItemViewHolder3(LiveVideoAdapter callback,
                           View itemView) {
        super(itemView);
        this.callback = callback;
        nameView = itemView.findViewById(2131363303);
        contentLayout = itemView.findViewById(2131362924);
        LinearLayout linearLayout = itemView.findViewById(2131363025);
        iconView = itemView.findViewById(2131363111);
    }
}
