// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A pie (or, with setMaxAngle(180), a half pie) of the first slice set: one coloured slice per
// entry, sized by its share of the total, with an optional hole, slice names, values and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import chartdata.EntrySet;
import chartdata.PieChartData;
import chartdata.PieSlice;
import chartdata.PieSliceSet;
import charthighlights.ChartHighlight;

public class PieChart extends Chart<PieChartData> {
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private final float[] centerTextOffset = new float[2];
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float maxAngle = 360f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Kept as set: this stand-in does not spin the pie by dragging. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = coefficient;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Kept as set: no centre text is given to this chart by the app. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffset[0] = x;
        centerTextOffset[1] = y;
    }

    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** Kept as set: this stand-in does not spin the pie by dragging. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Nothing is clamped here, whereas MPAndroidChart's setMaxAngle keeps the angle between 90 and
     * 360 degrees.
     */
    public void setMaxAngle(float degrees) {
        maxAngle = degrees;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected EntrySet<?> setAt(int index) {
        return (EntrySet<?>) data.dataSets.get(index);
    }

    private PieSliceSet slices() {
        return data.dataSets.isEmpty() ? null : (PieSliceSet) data.dataSets.get(0);
    }

    private float total(PieSliceSet set) {
        float total = 0f;
        for (PieSlice slice : set.entries) total += Math.abs(slice.getValue());
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieSliceSet set = slices();
        if (set == null) return;
        String[] names = new String[set.entries.size()];
        for (int i = 0; i < names.length; i++) names[i] = set.entries.get(i).label == null ? "" : set.entries.get(i).label;
        float legendHeight = drawLegend(canvas, set, names);
        float left = getPaddingLeft() + extraOffsets[0] * density;
        float top = getPaddingTop() + extraOffsets[1] * density;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * density;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * density - legendHeight;
        float radius = Math.max(0f, Math.min(right - left, (bottom - top) * (maxAngle <= 180f ? 2f : 1f)) / 2f);
        float cx = (left + right) / 2f;
        float cy = maxAngle <= 180f ? bottom : (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total(set);
        if (total <= 0f) return;
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.entries.size(); i++) {
            PieSlice slice = set.entries.get(i);
            float sweep = Math.abs(slice.getValue()) / total * maxAngle * phase;
            fillPaint.setColor(set.colorAt(i));
            // A picked slice is only drawn fainter here, whereas MPAndroidChart pushes it outward
            // by the slice set's selection shift.
            fillPaint.setAlpha(isHighlighted(i) ? 200 : 255);
            float gap = sweep > 1f ? Math.min(set.spacing / Math.max(1f, radius) * 57.3f, sweep / 2f) : 0f;
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, fillPaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float labelRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.65f;
            float lx = cx + (float) Math.cos(middle) * labelRadius;
            float ly = cy + (float) Math.sin(middle) * labelRadius;
            if (drawEntryLabels && !names[i].isEmpty()) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(names[i], lx, ly, textPaint);
                ly += entryLabelTextSize * density;
            }
            if (set.drawValues && data.valueTextSize > 0f) {
                float shown = usePercentValues ? Math.abs(slice.getValue()) / total * 100f : slice.getValue();
                String text = data.valueFormatter != null ? data.valueFormatter.getFormattedValue(shown)
                        : (usePercentValues ? String.format("%.1f %%", shown) : String.valueOf(shown));
                textPaint.setColor(data.valueTextColor);
                textPaint.setTextSize(data.valueTextSize * density);
                canvas.drawText(text, lx, ly, textPaint);
            }
            angle += sweep;
        }
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        if (drawHole) {
            fillPaint.setColor(transparentCircleColor);
            fillPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, fillPaint);
            fillPaint.setColor(holeColor);
            fillPaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, fillPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) return false;
        for (ChartHighlight highlight : highlighted) if (highlight.entryIndex == index) return true;
        return false;
    }

    @Override
    protected ChartHighlight entryAt(float x, float y) {
        PieSliceSet set = slices();
        if (set == null) return null;
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > oval.width() / 2f || (drawHole && distance < oval.width() / 2f * holeRadiusPercent / 100f)) return null;
        double touched = (Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720) % 360;
        float total = total(set);
        float angle = 0f;
        for (int i = 0; i < set.entries.size(); i++) {
            angle += Math.abs(set.entries.get(i).getValue()) / total * maxAngle;
            if (touched <= angle) return new ChartHighlight(i, 0);
        }
        return null;
    }
}
