// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Turns a value (or an axis position) into the text written on the chart; a is that text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String a(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
