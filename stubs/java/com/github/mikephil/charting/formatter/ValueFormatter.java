// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Turns a value (or an axis position) into the text written on the chart.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // A whole value drops its ".0" here (3f gives "3"), whereas MPAndroidChart's base
        // formatter returns String.valueOf(value), which gives "3.0".
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
