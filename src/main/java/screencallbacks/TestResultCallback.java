/*
 * Ends a test result flow in one of three ways: move to the result view with the paper and two
 * solution lists, report that the report failed, or close.
 */
package screencallbacks;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;

/**
 * Callbacks that TestResultViewModel sends to TestActivity.
 */
public interface TestResultCallback extends BaseScreenCallback {
    void close();
    void errorGeneratingReport();
    void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> testQuestionSolutionModelArrayList, List<TestQuestionSolutionModel> testQuestionSolutionModelArrayListApi);
}
