/*
 * Hands the result screen a test's analysis model and its rank model, adding two callbacks to
 * those of screencallbacks.TestAnalysisListener.
 */
package listeners;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

/**
 * Callbacks implemented by TestResultFragment.
 */
public interface TestResultListener extends screencallbacks.TestAnalysisListener {
    void showAnalysis(TestAnalysisModel testAnalysisModel);
    void showRank(RankModel rankModel);
}
