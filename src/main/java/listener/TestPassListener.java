/*
 * Callbacks through which a home screen receives test data: quiz and plain test series lists, the
 * selected series, subjects, test pass subscriptions, and a signal to show the user's own tests.
 */
package listener;

import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface TestPassListener {
    void setMyTest();
    void setQuizTestSeries(List<Object> quizTestSeriesModelList);
    void setSelectedTestSeries(TestSeriesModel selectedTest);
    void setTestPassSubscriptions(TestPassSubscriptionDataModel subscriptionsModel);
    void setTestSeries(List<TestSeriesModel> testSeriesModelList);
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectModels);
}
