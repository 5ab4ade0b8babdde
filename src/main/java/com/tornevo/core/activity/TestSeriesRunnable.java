/*
 * Runs one of three static TestSeriesActivity steps as a Runnable, picked by the action code fixed
 * at construction.
 */
package com.tornevo.core.activity;

public final class TestSeriesRunnable implements Runnable {
    public final TestSeriesActivity activity;

    public TestSeriesRunnable(TestSeriesActivity testSeriesActivity, int action) {
        this.action = action;
        this.activity = testSeriesActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TestSeriesActivity.refreshTestSeries(this.activity);
                return;
            case 1:
                TestSeriesActivity.showTestSeries(this.activity);
                return;
            // Codes other than 0 and 1 run hideRefreshing.
            default:
                TestSeriesActivity.hideRefreshing(this.activity);
                return;
        }
    }

    // Selects which activity step runs
    public final int action;
}
