/*
 * Holds references to a row's logo, container, texts and tick image.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LogoViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves these fields null, so they must be assigned before any bind code
     * reads them.
     */
    public CircleImageView logo;
    public LinearLayout mainContainer;
    public TextView model;
    public TextView name;
    public ImageView tick;

    public LogoViewHolder(View view) {
        super(view);
    }
}
