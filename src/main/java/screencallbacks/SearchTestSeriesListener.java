/*
 * Lets search results hand over the chosen test or quiz series and whether it is the user's own,
 * and ask to move to the test title screen.
 */
package screencallbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

/**
 * Callbacks implemented by SearchResultsFragment.
 */
public interface SearchTestSeriesListener {
    void moveToTestTitleFragment();
    void setMyTest(boolean data);
    void setSelectedQuizSeries(QuizTestSeriesDataModel testSeries);
    void setSelectedTestSeries(TestSeriesModel testSeries);
}
