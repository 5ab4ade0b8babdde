/*
 * Touch listener on an option row that turns a finger lift into a click on the row's content
 * layout. Both kinds run identical steps.
 */
package com.tornevo.core.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class LayoutTouchClickListener implements View.OnTouchListener {

    public final int kind;

    public final TestOptionViewHolder holder;

    public LayoutTouchClickListener(TestOptionViewHolder testOptionViewHolder, int kind) {
        this.kind = kind;
        this.holder = testOptionViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Action 2 (ACTION_MOVE) does nothing; action 1 (ACTION_UP) calls performClick on
                // binding.content, so the content's own click handler runs.
                int action = motionEvent.getAction();
                TestOptionViewHolder testOptionViewHolder = this.holder;
                if (action == 2) {
                } else if (motionEvent.getAction() == 1) {
                    ((LinearLayout) testOptionViewHolder.binding.content).performClick();
                }
                break;
            default:
                int action2 = motionEvent.getAction();
                TestOptionViewHolder testOptionViewHolder2 = this.holder;
                if (action2 == 2) {
                } else if (motionEvent.getAction() == 1) {
                    ((LinearLayout) testOptionViewHolder2.binding.content).performClick();
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs after this listener.
        return false;
    }
}
