/*
 * Callbacks for a test title screen: it receives test, PDF and subjective lists, answers whether a
 * stored paper or attempt exists, and hears the result of an attempt-count request.
 */
package listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Callbacks implemented by QuizTestSeriesFragment, QuizTestSeriesFragment3, TestSeriesDetailFragment and others.
 */
public interface TestTitleCallback extends screencallbacks.QuizTestTitleCallback {
    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean reattempt);
    /**
     * The get methods return the stored paper or subjective attempt for a model, and the matching
     * is methods say whether one exists, so callers can check before they fetch.
     */
    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    boolean isTestPaperPresent(TestTitleModel testTitleModel);
    boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel);
    void loadingData(boolean loading);
    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
    void selectTestTitle(TestTitleModel testTitleModel);
    void setLayoutForNoConnection();
    void setTestMode(int testMode);
    /**
     * Title, PDF and subjective lists arrive in one call, so the screen can build all three at
     * once; live tests arrive separately through setTestTitleForLive.
     */
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void setTestTitleForLive(List<TestTitleModel> testTitleModels);
    void setView(QuizTestSeriesDataModel quizTestSeriesDataModel);
    /**
     * Both outcomes hand back the TestTitleModel, so the screen knows which title the count
     * belongs to; only success also carries the reattempt flag.
     */
    void testAttemptCountFailure(TestTitleModel testTitleModel);
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean reAttempt);
}
