/*
 * Wraps a row view and resolves its quality button once per holder, so binding code reaches the
 * button through the binding field without repeated lookups.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.Button;

/**
 * Row holding one stream quality button.
 */
public final class HlsQualityViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public HlsQualityViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View button;

        Views(View view) {
            // Found as a Button but kept typed as View, so Button-only calls need a cast.
            this.button = (Button) view.findViewById(R.id.quality_button);
        }
    }
}
