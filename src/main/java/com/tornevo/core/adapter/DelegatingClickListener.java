/*
 * Forwards a click to a button inside a CourseCardViewHolder2: mode 0 targets the button of
 * fallbackBinding, and any other mode targets the button of binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {

    public final CourseCardViewHolder2 holder;
    public final int mode;

    public DelegatingClickListener(CourseCardViewHolder2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                // callOnClick runs that button's own listener directly; the chosen binding must be
                // non-null when the click arrives.
                this.holder.fallbackBinding.button.callOnClick();
                return;
            default:
                this.holder.binding.button.callOnClick();
                return;
        }
    }
}
