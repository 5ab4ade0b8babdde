/*
 * callOnClick runs whatever listener the card's itemView has, so the badge needs no logic of its
 * own; any kind other than 1 ignores the tap.
 */
package com.tornevo.core.adapter;

import android.view.View;

/**
 * The live badge of a course card (kind 1): a tap on it does what a tap on the card does.
 */
public final class GifListener implements View.OnClickListener {
    public final CourseCardViewHolder2 holder;
    public final int kind;

    public GifListener(CourseCardViewHolder2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            holder.itemView.callOnClick();
        }
    }
}
