/*
 * Holds a row's circular avatar, name text and container; the constructor sets none of them, so
 * they stay null until the code that creates the holder assigns them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarViewHolder extends RecyclerView.ViewHolder{
    public CircleImageView avatar;
    public TextView nameText;
    public LinearLayout container;

    public CircleAvatarViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
