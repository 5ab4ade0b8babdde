/*
 * Holds a row with three text views that the constructor does not assign; they stay null until
 * other code sets them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    public SummaryViewHolder(View view) {
        super(view);
    }
}
