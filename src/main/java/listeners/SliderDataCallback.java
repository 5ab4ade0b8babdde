package listeners;

import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to CourseTabsFragment6, DashboardFragment2, TestSeriesSubjectsReceiver and others.
 */
public interface SliderDataCallback extends BlockListListener {
    void setupSlider();
}
