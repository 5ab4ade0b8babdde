/*
 * Click listener bound to one fixed position in a QuizFragment; a click forwards that position to
 * onPositionClick. Every value of type reaches the same call, so type does not change the
 * behaviour.
 */
package com.tornevo.core.fragment;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int type;
    public final QuizFragment target;
    public final int position;

    public PositionClickListener(QuizFragment target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0 -> this.target.onPositionClick(this.position);
            case 1 -> this.target.onPositionClick(this.position);
            default -> this.target.onPositionClick(this.position);
        }
    }
}
