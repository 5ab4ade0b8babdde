// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// What PieChart and BarChart share: the data, the description and legend, the grow-in animation
// (animateY) and telling a listener which entry a tap picked.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import chartanim.ChartEasing;
import chartdata.EntrySet;
import chartparts.ChartLegend;
import charthighlights.ChartHighlight;

public abstract class Chart<D> extends View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final Description description = new Description();
    private final ChartLegend legend = new ChartLegend();
    protected D data;
    protected float phase = 1f;
    protected boolean highlightPerTap = true;
    protected ChartHighlight[] highlighted;
    private OnChartValueSelectedListener listener;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
    }

    public void setData(D data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        // Redraws at once, whereas MPAndroidChart's notifyDataSetChanged only recalculates and
        // leaves the redraw to a later invalidate().
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Marks the given entries as picked; null clears the marks. */
    public void highlightValues(ChartHighlight[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    public void animateY(int durationMillis) {
        // Uses a curve that starts and ends slowly, whereas MPAndroidChart's animateY without an
        // easing runs linearly.
        animateY(durationMillis, ChartEasing.defaultCurve);
    }

    public void animateY(int durationMillis, ChartEasing easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = easing.ease((float) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (description.enabled && !description.text.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), textPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** The picked entry at a tap, or null when the tap missed every entry. */
    protected abstract ChartHighlight entryAt(float x, float y);

    /** Draws the legend row at the bottom left; returns the height it took. */
    protected float drawLegend(Canvas canvas, EntrySet<?> set, String[] names) {
        if (!legend.enabled || names.length == 0) return 0f;
        float size = 10 * density;
        float y = getHeight() - getPaddingBottom() - size - legend.offsetY;
        float x = getPaddingLeft();
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < names.length; i++) {
            fillPaint.setColor(set.colorAt(i));
            canvas.drawRect(x, y, x + size, y + size, fillPaint);
            x += size + 4 * density;
            canvas.drawText(names[i], x, y + size, textPaint);
            x += textPaint.measureText(names[i]) + legend.entrySpacing * density;
        }
        return size + 8 * density + legend.offsetY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        ChartHighlight picked = entryAt(event.getX(), event.getY());
        // Tapping the picked entry again picks it again, whereas in MPAndroidChart a second tap on
        // the highlighted value clears the highlight.
        highlightValues(picked == null ? null : new ChartHighlight[]{picked});
        if (listener != null) {
            if (picked == null) {
                listener.onNothingSelected();
            } else {
                EntrySet<?> set = setAt(picked.dataSetIndex);
                listener.onValueSelected(set.entries.get(picked.entryIndex), picked);
            }
        }
        performClick();
        return true;
    }

    protected abstract EntrySet<?> setAt(int index);

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
