/*
 * Holds only the chart kind it was created for; the constructor stores it and sets up nothing
 * else.
 */
package com.tornevo.core.fragment;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Chart tap listener of the test analysis screen. The comparison chart (kind 0) only shows the
 * bars, so a tap on an entry, or beside all of them, changes nothing.
 */
public final class ChartTapListener implements OnChartValueSelectedListener {
    public final int kind;

    public ChartTapListener(int kind) {
        this.kind = kind;
    }
}
