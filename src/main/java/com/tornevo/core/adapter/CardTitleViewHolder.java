/*
 * Wraps the title row view. Through Views, it also wraps the row's single item_text TextView,
 * found once at construction so binding only sets text.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Title row of the test submit summary: one line of text.
 */
public final class CardTitleViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public CardTitleViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final TextView itemText;

        Views(View view) {
            // findViewById gives null when the layout lacks item_text, so that problem only shows
            // once text is set on it.
            this.itemText = (TextView) view.findViewById(R.id.item_text);
        }
    }
}
