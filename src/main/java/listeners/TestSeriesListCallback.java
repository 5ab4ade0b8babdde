/*
 * Receives test series lists, quiz series, the chosen series and two argument-free signals,
 * setMyTest and setLayoutForNoConnection.
 */
package listeners;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/**
 * Callbacks that TestSeriesAdapter2 and TestSeriesViewModel send to FreeTestSeriesFragment, HomeFragment3, MyTestSeriesFragment and others.
 */
public interface TestSeriesListCallback extends screencallbacks.BaseScreenCallback {
    void setLayoutForNoConnection();
    void setMyTest();
    /**
     * Accepts a list of any QuizTestSeriesDataModel subtype, so callers need not copy it into a
     * base-typed list.
     */
    void setQuizTestSeries(List<? extends QuizTestSeriesDataModel> quizTestSeries);
    void setSelectedTestSeries(TestSeriesModel testSeriesModel);
    void setTestSeries(List<TestSeriesModel> testSeries);
}
