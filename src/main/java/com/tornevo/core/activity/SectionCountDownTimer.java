/*
 * Drives the TestActivity clock only through its static helpers. Each tick calls setMillisLeft and
 * then callUpdateUI. The finish calls the same pair with zero, then callSubmitTest.
 */
package com.tornevo.core.activity;

import android.os.CountDownTimer;

/**
 * The test's (or section's) countdown (kind 3), ticking once a second: each tick stores the time
 * left on the test screen and redraws its timer; at zero the test is submitted.
 */
public final class SectionCountDownTimer extends CountDownTimer {
    public final TestActivity activity;
    public final int kind;

    public SectionCountDownTimer(TestActivity activity, long millisLeft, int kind) {
        // The interval is 1000 ms, so a 90000 ms start gives about 90 ticks before onFinish.
        super(millisLeft, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TestActivity.setMillisLeft(activity, millisUntilFinished);
        TestActivity.callUpdateUI(activity);
    }

    @Override
    public void onFinish() {
        // Zero is written before the redraw and the submit, so neither shows the small leftover
        // the last tick may have reported.
        TestActivity.setMillisLeft(activity, 0L);
        TestActivity.callUpdateUI(activity);
        TestActivity.callSubmitTest(activity);
    }
}
