/*
 * A Runnable that makes the palette of the test screen behind the given touch listener clickable
 * again.
 */
package com.tornevo.core.activity;

/**
 * Posted with a delay after a blocked palette touch (kind 6 or 7): makes the test screen's
 * palette clickable again.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final TestTouchListener listener;
    public final int kind;

    public DelayedTaskRunnable(TestTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Reaches the activity through the listener's activity field, so the listener must already
        // hold it.
        TestActivity.setPaletteClickable(listener.activity, true);
    }
}
