/*
 * A two-way contract for test series screens. They receive test titles, PDFs and subjective tests
 * in one call, along with live titles, the series, the test mode, and loading and no-connection
 * states. They answer whether a test paper or subjective attempt is present and return it.
 * getTestAttemptsCount and testAttemptCountSuccess carry a title and isReattempt, while
 * testAttemptCountFailure carries only the title.
 */
package screencallbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Callbacks that TestSeriesAdapter, TestSeriesViewModel, TestSubjectiveClickListener and others send to NewTestTitleActivity and QuizTestSeriesFragment2.
 */
public interface QuizTestTitleCallback extends screencallbacks.BaseScreenCallback {
    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt);
    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    boolean isTestPaperPresent(TestTitleModel testTitleModel);
    boolean isTestSubjectivePresent(TestSubjectiveModel testTitleModel);
    void loadingData(boolean loading);
    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
    void selectTestTitle(TestTitleModel testTitleModel);
    void setLayoutForNoConnection();
    void setTestMode(int testMode);
    /**
     * All three kinds of test arrive together in one call.
     */
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void setTestTitleForLive(List<TestTitleModel> list);
    /**
     * Overloaded by the default setView below; the argument's static type picks the method, so a
     * bare null needs a cast.
     */
    void setView(TestSeriesModel testSeriesModel);
    /** Screens of a quiz test series get the selected series here; the others do not use it. */
    default void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }
    void testAttemptCountFailure(TestTitleModel testTitleModel);
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt);
}
