/*
 * Wraps a RecyclerView row view and keeps its Button child, looked up by ID once when the holder
 * is built.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder4 extends RecyclerView.ViewHolder {

    public final Button button;

    public ButtonViewHolder4(View itemView) {
        super(itemView);
        button = (Button) itemView.findViewById(2131363686);
    }
}
