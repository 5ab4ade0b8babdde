/*
 * Holds a row view and caches its Button, found once by resource ID at construction so binding
 * code skips repeated lookups.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final Button button;

    public ButtonViewHolder(View view) {
        super(view);
        this.button = (Button) view.findViewById(2131363686);
    }
}
