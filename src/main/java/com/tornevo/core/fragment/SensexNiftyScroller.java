/*
 * Smooth scroller for the ticker row that moves at a fixed, slow speed per pixel.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SensexNiftyScroller extends LinearSmoothScroller {
    public final float speedFactor;

    public SensexNiftyScroller(Activity activity) {
        super(activity);
        this.speedFactor = 3500.0f;
    }

    /**
     * Returns milliseconds per pixel; at densityDpi 480 that is 3500/480, about 7.3 ms.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.speedFactor / displayMetrics.densityDpi;
    }
}
