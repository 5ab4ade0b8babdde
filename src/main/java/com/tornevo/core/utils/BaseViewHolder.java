/*
 * An abstract RecyclerView view holder whose constructor only passes the item view up to its
 * superclass.
 */
package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
