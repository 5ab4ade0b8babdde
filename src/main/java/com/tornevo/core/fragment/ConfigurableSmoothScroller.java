/*
 * Smooth scroller for a RecyclerView whose speed is fixed by a mode given at construction: mode 1
 * uses a base value of 3500, and any other mode uses 50.
 */
package com.tornevo.core.fragment;

import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ConfigurableSmoothScroller extends LinearSmoothScroller {

    public final float scrollSpeed;
    public final int speedMode;

    public ConfigurableSmoothScroller(int speedMode, FragmentActivity context) {
        super(context);
        this.speedMode = speedMode;
        switch (speedMode) {
            case 1:
                scrollSpeed = 3500f;
                break;
            default:
                scrollSpeed = 50f;
                break;
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (speedMode) {
            case 0:
                return scrollSpeed / displayMetrics.densityDpi;
            default:
                return scrollSpeed / displayMetrics.densityDpi;
        }
    }
}
