/*
 * Runs on QuizTestSeriesFragment2's behalf once its list is set up. Kind 0 records the current
 * wall-clock time in the adapter, and every other kind does nothing.
 */
package com.tornevo.core.fragment;

/**
 * Started by QuizTestSeriesFragment2 once its list is set up: kind 0 stamps the adapter's update
 * time, against which the rows judge their start and end windows.
 */
public final class QuizTestSeriesTask implements Runnable {
    public final QuizTestSeriesFragment2 fragment;
    public final int kind;

    public QuizTestSeriesTask(QuizTestSeriesFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            // The time is in milliseconds since the epoch, taken when run executes rather than
            // when the task was built.
            this.fragment.recyclerAdapter.lastUpdateTime = System.currentTimeMillis();
        }
    }
}
