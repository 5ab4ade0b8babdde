// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Told when the user taps an entry of a chart, or taps beside all of them. Both have nothing to
// do by default, so a listener takes only what it needs.
package com.github.mikephil.charting.listener;

import chartentries.ChartEntry;
import charthighlights.ChartHighlight;

public interface OnChartValueSelectedListener {
    /**
     * Both methods have empty default bodies here, whereas in MPAndroidChart they are abstract.
     */
    default void onValueSelected(ChartEntry entry, ChartHighlight highlight) {
    }

    default void onNothingSelected() {
    }
}
