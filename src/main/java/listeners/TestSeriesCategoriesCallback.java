/*
 * Receives each part of the test series categories screen through its own setter: the categories,
 * subject lists, test pass subscriptions, quiz test series and the chosen series. Subject delivery
 * also comes in through TestSeriesSubjectsReceiver.
 */
package listeners;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import java.util.List;

/**
 * Callbacks implemented by TestSeriesCategoriesFragment.
 */
public interface TestSeriesCategoriesCallback extends screencallbacks.BaseScreenCallback, listeners.TestSeriesSubjectsReceiver {
    void setQuizTestSeries(List quizTestSeriesModels);
    void setSelectedTestSeries(TestSeriesModel testSeries);
    void setTestSeries(List<TestSeriesSubjectDataModel> subjectList);
    void setTestSeriesByExamId(List testPassSubscriptions);
    void setTestSeriesCategories(List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> dataList);
    /**
     * This matches TestSeriesSubjectsReceiver's method exactly, so one implementation answers both
     * interfaces.
     */
    void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjectList);
}
