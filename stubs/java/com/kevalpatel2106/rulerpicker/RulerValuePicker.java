// Stand-in for kevalpatel2106's ruler-picker (not the real library): written from this app's
// callers. A ruler from the minimum to the maximum value with a mark at the selected value; a touch
// or drag along it picks the value under the finger and tells the listener.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 100;
    private int value = 0;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.GRAY);
        tickPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.BLACK);
        markPaint.setStrokeWidth(4f);
    }

    public void setMinMaxValue(int minValue, int maxValue) {
        this.min = minValue;
        this.max = Math.max(minValue, maxValue);
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    /** Moves the mark to the value (kept within the range); the listener is not told. */
    public void selectValue(int selectedValue) {
        value = Math.max(min, Math.min(max, selectedValue));
        invalidate();
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private float xOf(int v) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : usable * (v - min) / (float) (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        int step = Math.max(1, (max - min) / 50);
        for (int v = min; v <= max; v += step) {
            boolean major = (v - min) % (step * 10) == 0;
            float x = xOf(v);
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), tickPaint);
            if (major) canvas.drawText(String.valueOf(v), x, height * 0.8f, tickPaint);
        }
        float x = xOf(value);
        canvas.drawLine(x, 0, x, height * 0.6f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float usable = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            int picked = min + Math.round((event.getX() - getPaddingLeft()) / usable * (max - min));
            picked = Math.max(min, Math.min(max, picked));
            if (picked != value) {
                value = picked;
                invalidate();
                // Only onValueChange is ever called; the real picker also reports values passed
                // while scrolling.
                if (listener != null) listener.onValueChange(value);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
