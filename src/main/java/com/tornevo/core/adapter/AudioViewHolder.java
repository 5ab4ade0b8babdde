/*
 * Wraps a RecyclerView row view; the public binding field stays null until assigned, since the
 * constructor only passes the view up.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public LinearLayoutBinding binding;

    public AudioViewHolder(View view) {
        super(view);
    }
}
