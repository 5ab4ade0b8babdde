/*
 * A single no-argument hook; the screen must already hold whatever its slider shows.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6, DashboardFragment2, TestSeriesSubjectsReceiver and others.
 */
public interface SliderDataCallback extends BaseScreenCallback {
    void setupSlider();
}
