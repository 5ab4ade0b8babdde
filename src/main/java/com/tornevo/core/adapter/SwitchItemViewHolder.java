/*
 * Looks up the avatar, title, icon, switch and container row of a home-section item once, when
 * RecyclerView creates the holder. It also wires click listeners for the switch and the row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SwitchItemViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView avatarView;
    public final ImageView iconView;
    public final HomeSectionAdapter adapter;
    public final Switch toggleSwitch;
    public final TextView titleView;

    public SwitchItemViewHolder(HomeSectionAdapter homeSectionAdapter, View view) {
        super(view);
        this.adapter = homeSectionAdapter;
        this.avatarView = (CircleImageView)view.findViewById(2131362893);
        this.titleView = (TextView)view.findViewById(2131364461);
        this.iconView = (ImageView)view.findViewById(2131362547);
        RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(2131363132);
        Switch switch_ = (Switch)view.findViewById(2131364205);
        this.toggleSwitch = switch_;
        // Visibility 8 is View.GONE, so the switch is hidden and takes no layout space until other
        // code shows it.
        switch_.setVisibility(8);
        switch_.setOnClickListener(new PositionClickListener(0));
        // The row's listener receives this holder and code 8, while the switch's listener receives
        // only code 0.
        relativeLayout.setOnClickListener(new DispatchClickListener(this, 8));
    }
}
