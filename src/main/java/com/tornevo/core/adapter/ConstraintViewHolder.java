/*
 * Holds a row's ConstraintLayout and three text views; the constructor leaves all four null, so
 * they must be assigned before the holder is bound.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder{
    public ConstraintLayout layout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;

    public ConstraintViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
