// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// The small text written in the corner of a chart; off when enabled is false.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;
    /**
     * This stub starts with empty text, whereas MPAndroidChart starts with "Description Label".
     */
    public String text = "";
}
