/*
 * Returning true marks every touch as handled, whatever the motion event. The tab's own click and
 * selection handling therefore never runs.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on a section tab, so the tab cannot be tapped (kind 0 on all tabs, kind 1
 * on one); sections then change only through the section flow of the test.
 */
public final class TabTouchListener implements View.OnTouchListener {
    public final TestActivity activity;
    public final int kind;

    public TabTouchListener(TestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The lint warning about touch listeners that never call performClick is suppressed, because
     * the tab is meant to ignore taps.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
