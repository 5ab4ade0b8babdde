/*
 * Turns a finger lift on a row into a click on a chosen view. Kind 0 clicks a QuestionViewHolder's
 * option view; any other kind clicks the root of a LayoutViewHolder's binding. onTouch always
 * returns false, so the touched view still handles the event itself.
 */
package com.tornevo.core.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchClickListener implements View.OnTouchListener {
    public final int kind;

    public final RecyclerView.ViewHolder holder;

    public TouchClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                QuestionViewHolder questionHolder = (QuestionViewHolder)holder;
                // Only ACTION_UP triggers the click; move, down and other actions pass through
                // untouched.
                if (event.getAction() != MotionEvent.ACTION_MOVE && event.getAction() == MotionEvent.ACTION_UP) {
                    questionHolder.optionView.performClick();
                }
                return false;
            default:
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((LinearLayout)((LayoutViewHolder)holder).binding.rootView).performClick();

                }
                return false;
        }
    }
}
