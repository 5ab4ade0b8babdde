package quizPosition;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

/**
 * Callbacks implemented by SectionReportFragment and TestAnalysisFragment.
 */
public interface TestAnalysisListener {
    void showAnalysis(TestAnalysisModel testAnalysisModel);
    void showRank(RankModel model);
}
