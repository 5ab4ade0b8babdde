/*
 * Adds test series callbacks to TestSeriesListCallback: lists, the selected series, the user's own
 * tests and a no-connection layout.
 */
package listener;

import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Callbacks implemented by TestSeriesListFragment.
 */
public interface TestSeriesDataCallback extends listeners.TestSeriesListCallback {
    void setLayoutForNoConnection();
    void setMyTest();
    void setQuizTestSeries(List list);
    void setSelectedTestSeries(TestSeriesModel testSeriesModel);
    void setTestSeries(List list);
}
