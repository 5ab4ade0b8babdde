/*
 * Caches the row's only view, the quality button, in binding when the holder is made.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Row holding one encrypted recording quality button.
 */
public final class EncryptedRecordViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public EncryptedRecordViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        public final View button;

        Views(View view) {
            // Stored as a plain View, so callers must cast it to reach button-specific methods.
            this.button = view.findViewById(R.id.quality_button);
        }
    }
}
