/*
 * Counts up rather than down. The countdown length is Long.MAX_VALUE, so onTick fires every second
 * for as long as the screen keeps the timer. Each tick advances the shared minute and second cells
 * and the activity's total time.
 */
package com.tornevo.core.activity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts the time spent on the current question, starting from the minutes and seconds already
 * spent (held in one-element arrays the timer advances): every second it adds one to the screen's
 * time consumed and shows mm:ss in the question timer. It runs until the screen cancels it.
 */
public final class QuestionCountDownTimer extends CountDownTimer {
    public final TestActivity activity;
    /**
     * One-element arrays, so the caller sees the minutes and seconds after the timer advances
     * them.
     */
    public final int[] minutes;
    public final int[] seconds;

    public QuestionCountDownTimer(TestActivity activity, int[] minutes, int[] seconds) {
        super(Long.MAX_VALUE, 1000L);
        this.activity = activity;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        seconds[0]++;
        // Rolls over at 60, e.g. 02:59 ticks to 03:00. Minutes have no cap, so 100 minutes shows
        // as three digits.
        if (seconds[0] == 60) {
            seconds[0] = 0;
            minutes[0]++;
        }
        TestActivity.setTimeConsumed(activity, TestActivity.getTimeConsumed(activity) + 1);
        TestActivity.getQuesTimer(activity).setText(String.format(Locale.getDefault(), "%02d:%02d", minutes[0], seconds[0]));
    }

    @Override
    public void onFinish() {
        // Reached only if the whole Long.MAX_VALUE span runs out; CountDownTimer.cancel does not
        // call onFinish.
        TestActivity.callUpdateTime(activity);
    }
}
