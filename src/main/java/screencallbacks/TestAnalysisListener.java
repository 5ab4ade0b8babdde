/*
 * Analysis and rank display callbacks, each reachable under two names.
 */
package screencallbacks;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

/**
 * Callbacks implemented by SectionReportFragment and TestAnalysisFragment.
 */
public interface TestAnalysisListener extends BaseScreenCallback {
    void showAnalysis(TestAnalysisModel testAnalysisModel);
    void showRank(RankModel model);

    /** The name TestViewModel delivers a rank under; it is shown like showRank. */
    default void setRank(RankModel model) {
        // Forwarding keeps one implementation per result: implementers write only showRank, and an
        // override of setRank would stop this forward.
        showRank(model);
    }

    /** The name TestViewModel delivers an analysis under; it is shown like showAnalysis. */
    default void setTestAnalysis(TestAnalysisModel testAnalysisModel) {
        showAnalysis(testAnalysisModel);
    }
}
