/*
 * Test-creation screens get section and series lists, errors and messages; every method is
 * abstract, so every implementer must supply each one.
 */
package listeners;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CreateTestViewModel sends to FragmentCreateTestSection and FragmentCreateTestSeries.
 */
public interface CreateTestListener extends BaseScreenCallback {
    /**
     * List<?> here and the raw List below leave the element type open to the caller.
     */
    void displayTestSeriesList(List<?> testSeriesList);
    void onError(String value);
    void onSectionsLoaded(List sections);
    void onSeriesLoaded(List series);
    void onTestSectionsLoaded(List list);
    void onTestSeriesLoaded(List list);
    void showMessage(String message);
    void showTestSeries(List<?> testSeriesList);
}
