/*
 * A chart marker that shows "Value: " followed by the highlighted entry's value, placed centred
 * above the touched point.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

import chartentries.ChartEntry;
import charthighlights.ChartHighlight;
import chartpoints.ChartPoint;

public class CustomMarkerView extends MarkerView {
    private TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.tvContent = (TextView) findViewById(2131364544);
    }

    @Override
    public void refreshContent(ChartEntry e, ChartHighlight highlight) {
        this.tvContent.setText("Value: " + e.getValue());
        super.refreshContent(e, highlight);
    }

    @Override
    public ChartPoint getOffset() {
        // The marker shifts left by half its width and up by its full height. A 120 by 40 marker
        // gets offset (-60, -40), so its bottom centre sits on the highlighted point.
        return new ChartPoint(-(getWidth() / 2.0f), -getHeight());
    }
}
