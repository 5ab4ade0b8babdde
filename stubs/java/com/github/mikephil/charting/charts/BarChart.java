// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Bars for the entries of each bar set, on a value axis from the minimum (or 0) to the largest
// value plus the top room, with optional value texts and x axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import chartapi.DataSetSpec;
import chartdata.BarChartData;
import chartdata.BarPoint;
import chartdata.EntrySet;
import charthighlights.ChartHighlight;
import chartparts.XAxisSettings;
import chartparts.YAxisSettings;

public class BarChart extends Chart<BarChartData> {
    private final XAxisSettings xAxis = new XAxisSettings();
    private final YAxisSettings axisLeft = new YAxisSettings();
    /**
     * axisRight is only kept and never drawn, whereas MPAndroidChart's BarChart draws a right
     * value axis unless it is disabled.
     */
    private final YAxisSettings axisRight = new YAxisSettings();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxisSettings getXAxis() {
        return xAxis;
    }

    public YAxisSettings getAxisLeft() {
        return axisLeft;
    }

    public YAxisSettings getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Value texts are written only while the chart has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** Kept as set: this stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected EntrySet<?> setAt(int index) {
        return (EntrySet<?>) data.dataSets.get(index);
    }

    private void measureRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMax = 0f;
        int count = 0;
        for (DataSetSpec spec : data.dataSets) {
            for (Object entry : ((EntrySet<?>) spec).entries) {
                BarPoint bar = (BarPoint) entry;
                xMin = Math.min(xMin, bar.x);
                xMax = Math.max(xMax, bar.x);
                yMax = Math.max(yMax, bar.getValue());
                count++;
            }
        }
        if (count == 0) {
            xMin = 0f;
            xMax = 0f;
        }
        yMin = axisLeft.customMinimum ? axisLeft.minimum : 0f;
        yMax = yMax + (yMax - yMin) * axisLeft.topSpace / 100f;
        if (yMax <= yMin) yMax = yMin + 1f;
        axisLeft.maximum = yMax;
        axisLeft.range = Math.abs(yMax - yMin);
    }

    private float left() {
        return getPaddingLeft() + (axisLeft.enabled ? 32 * density : 4 * density);
    }

    private float step() {
        return (getWidth() - getPaddingRight() - left()) / (xMax - xMin + 1f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        measureRange();
        float top = getPaddingTop() + 16 * density;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.enabled ? 18 * density : 4 * density);
        float left = left();
        float right = getWidth() - getPaddingRight();
        float step = step();
        if (drawGridBackground) {
            fillPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, fillPaint);
        }
        textPaint.setTextSize(data.valueTextSize * density);
        int entries = 0;
        for (DataSetSpec spec : data.dataSets) entries += ((EntrySet<?>) spec).entries.size();
        for (int s = 0; s < data.dataSets.size(); s++) {
            EntrySet<?> set = (EntrySet<?>) data.dataSets.get(s);
            for (int i = 0; i < set.entries.size(); i++) {
                BarPoint bar = (BarPoint) set.entries.get(i);
                float centre = left + (bar.x - xMin + 0.5f) * step;
                float half = step * data.barWidth / 2f;
                float valueY = bottom - (bar.getValue() - yMin) / (yMax - yMin) * (bottom - top) * phase;
                if (drawBarShadow) {
                    fillPaint.setColor(Color.LTGRAY);
                    canvas.drawRect(centre - half, top, centre + half, bottom, fillPaint);
                }
                // Picked bars look the same as the others, because highlighted, highlightColor and
                // highlightAlpha are never read, whereas MPAndroidChart draws an overlay on the
                // picked bar.
                fillPaint.setColor(set.colorAt(i));
                canvas.drawRect(centre - half, Math.min(valueY, bottom), centre + half, bottom, fillPaint);
                if (set.drawValues && data.valueTextSize > 0f && entries <= maxVisibleValueCount) {
                    String text = data.valueFormatter != null ? data.valueFormatter.getFormattedValue(bar.getValue()) : String.valueOf(bar.getValue());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, centre, drawValueAboveBar ? valueY - 4 * density : valueY + textPaint.getTextSize(), textPaint);
                }
                if (xAxis.enabled) {
                    // One label is written under every bar and xAxis.labelCount, granularity and
                    // labelPosition are never read, whereas MPAndroidChart places and spaces its
                    // labels by them.
                    String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getFormattedValue(bar.x) : String.valueOf((int) bar.x);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, centre, bottom + 14 * density, textPaint);
                }
            }
        }
        // Only the label texts are drawn, with no axis line or grid lines, and drawGridLines is
        // never read, whereas MPAndroidChart draws grid lines by default.
        if (axisLeft.enabled) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            int labels = Math.max(2, axisLeft.labelCount);
            for (int i = 0; i < labels; i++) {
                float value = yMin + (yMax - yMin) * i / (labels - 1);
                float y = bottom - (bottom - top) * i / (labels - 1);
                String text = axisLeft.valueFormatter != null ? axisLeft.valueFormatter.getFormattedValue(value) : String.valueOf((int) value);
                canvas.drawText(text, left - 4 * density, y, textPaint);
            }
        }
    }

    @Override
    protected ChartHighlight entryAt(float x, float y) {
        if (data.dataSets.isEmpty()) return null;
        measureRange();
        float position = (x - left()) / step() + xMin - 0.5f;
        // Only the first bar set is searched, so bars of later sets can never be picked, whereas
        // MPAndroidChart can pick a bar from any set.
        EntrySet<?> set = (EntrySet<?>) data.dataSets.get(0);
        for (int i = 0; i < set.entries.size(); i++) {
            if (Math.abs(((BarPoint) set.entries.get(i)).x - position) <= data.barWidth / 2f) return new ChartHighlight(i, 0);
        }
        return null;
    }
}
